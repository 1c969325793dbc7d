package com.google.android.gles_jni;

import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.opengles.GL;

/**
 * Stand-in for Android's EGLContextImpl, which EGL10.EGL_NO_CONTEXT builds: the real one makes a
 * native GLImpl that the JVM host lacks. This one holds only the context's handle.
 */
public class EGLContextImpl extends EGLContext {
	long mEGLContext;

	public EGLContextImpl(long ctx) {
		mEGLContext = ctx;
	}

	@Override
	public GL getGL() {
		return null;
	}
}
