package standin;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.utils.SharedLibraryLoader;

import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.util.concurrent.atomic.AtomicInteger;

import javax.microedition.khronos.opengles.GL10;

/**
 * Stand-in for the device's GL thread and GPU, which the JVM host has none of. It does for the
 * activity's AndroidGraphics what Android's GL thread does: the surface is created, then changed
 * to the screen's size, then frames are drawn. GL calls do nothing; shaders compile and link, and
 * every object gets a new id. libGDX's own natives come from its desktop jar.
 */
public class GLThread {
	private static final AtomicInteger ids = new AtomicInteger();

	/**
	 * Answers the GL version, status queries with success, and everything else with nothing.
	 */
	public static final GL10 gl = (GL10) Proxy.newProxyInstance(GLThread.class.getClassLoader(),
		new Class<?>[] {GL10.class, GL20.class}, (proxy, method, args) -> {
			String name = method.getName();
			if (name.equals("glGetString")) {
				return "OpenGL ES 2.0";
			}
			if (name.endsWith("InfoLog")) {
				return "";
			}
			if ((name.equals("glGetShaderiv") || name.equals("glGetProgramiv"))
				&& ((Integer) args[1] == GL20.GL_COMPILE_STATUS || (Integer) args[1] == GL20.GL_LINK_STATUS)) {
				((IntBuffer) args[2]).put(0, 1);
			}
			Class<?> type = method.getReturnType();
			if (type == int.class) {
				return name.startsWith("glGen") || name.startsWith("glCreate") ? ids.incrementAndGet() : 0;
			}
			return type == boolean.class ? Boolean.FALSE : type == float.class ? 0f : null;
		});

	public static void surfaceCreated(AndroidApplication app, int width, int height) {
		new SharedLibraryLoader().load("gdx");
		AndroidGraphics graphics = (AndroidGraphics) app.getGraphics();
		graphics.setGL20((GL20) gl);
		graphics.onSurfaceCreated(gl, null);
		graphics.onSurfaceChanged(gl, width, height);
	}

	public static void frame(AndroidApplication app) {
		((AndroidGraphics) app.getGraphics()).onDrawFrame(gl);
	}
}
