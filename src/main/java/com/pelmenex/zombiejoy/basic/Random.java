package com.pelmenex.zombiejoy.basic;

import com.badlogic.gdx.math.MathUtils;

public class Random {
	/**
	 * A whole number from min to max, both included.
	 */
	public static int integer(int min, int max) {
		return MathUtils.random(min, max);
	}
}
