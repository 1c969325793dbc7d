package com.eltemex.zombieknife;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
