package javax.microedition.khronos.egl;

import java.lang.reflect.Proxy;

import javax.microedition.khronos.opengles.GL;

/**
 * Stand-in for Android's EGLContext, whose EGL calls natives that the JVM host lacks. It comes
 * before android-all on the class path. getEGL() answers an EGL10 on which every call does
 * nothing, except that eglChooseConfig finds one config, so libGDX sees that GL ES 2.0 is there.
 */
public abstract class EGLContext {
	private static final EGL EGL_INSTANCE = (EGL) Proxy.newProxyInstance(EGLContext.class.getClassLoader(),
		new Class<?>[] {EGL10.class}, (proxy, method, args) -> {
			if (method.getName().equals("eglChooseConfig") && args[4] != null) {
				((int[]) args[4])[0] = 1;
			}
			Class<?> type = method.getReturnType();
			return type == boolean.class ? Boolean.TRUE : type == int.class ? 0 : null;
		});

	public static EGL getEGL() {
		return EGL_INSTANCE;
	}

	public abstract GL getGL();
}
