/*
 * Base for the Robolectric tests. Before each test it builds AndroidLauncher through start-up,
 * then creates and sizes libGDX's surface by hand with a proxy GL10, since no GL thread runs.
 * Tests then drive the game from the test thread: frame draws one frame and drains the main
 * looper, tap and back send Android input events to the game view with frames between them, and
 * states and top read the game's state stack by reflection. ShadowGpu, registered through @Config,
 * lets the GLES20 calls succeed without a GPU.
 */
package tnd.dodo.runawaybird.android;

import static org.robolectric.Shadows.shadowOf;

import android.opengl.GLES20;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.utils.SharedLibraryLoader;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowGLES20;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.util.Stack;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import javax.microedition.khronos.opengles.GL10;

import tnd.dodo.runawaybird.controller.Manager;
import tnd.dodo.runawaybird.controller.Menu;
import tnd.dodo.runawaybird.controller.Play;
import tnd.dodo.runawaybird.controller.State;

/**
 * The host's part: Robolectric stands in for the phone, this class for Android's GL thread and
 * GPU. It launches AndroidLauncher, runs its frames and passes touches and keys to the game view.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AndroidHost.ShadowGpu.class)
public abstract class AndroidHost {
    /** OpenGL ES does nothing here; shaders and programs report that they compiled and linked. */
    @Implements(GLES20.class)
    public static class ShadowGpu extends ShadowGLES20 {
        @Implementation
        protected static void glGetShaderiv(int shader, int pname, IntBuffer params) {
            // Status 1 only for GL_COMPILE_STATUS; every other query, such as an info-log length,
            // reads 0.
            params.put(0, pname == GLES20.GL_COMPILE_STATUS ? 1 : 0);
        }

        @Implementation
        protected static void glGetProgramiv(int program, int pname, IntBuffer params) {
            // Programs get the same treatment: 1 for GL_LINK_STATUS, 0 for every other query.
            params.put(0, pname == GLES20.GL_LINK_STATUS ? 1 : 0);
        }

        @Implementation
        protected static String glGetString(int name) {
            return "";
        }
    }

    protected ActivityController<AndroidLauncher> controller;
    protected AndroidLauncher activity;
    protected AndroidGraphics graphics;
    /**
     * Answers every GL10 call the backend makes while the surface is created and frames are drawn,
     * and draws nothing.
     */
    private final GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[]{GL10.class},
            (proxy, method, args) -> {
                Class<?> type = method.getReturnType();
                // For glGetString the first argument is the name: GL_VERSION gets "OpenGL ES 2.0",
                // and every other name gets an empty string.
                if (type == String.class)
                    return (Integer) args[0] == GL10.GL_VERSION ? "OpenGL ES 2.0" : "";
                // boolean and int results need a value, since a proxy that returns null for a
                // primitive return type throws NullPointerException; void and object calls get
                // null.
                return type == boolean.class ? false : type == int.class ? 0 : null;
            });

    @Before
    public void launch() {
        // Loads libGDX's native library for the JVM running the tests before the activity starts
        // libGDX.
        new SharedLibraryLoader().load("gdx");
        // Robolectric's MediaPlayer needs media info for each data source; here every source lasts
        // 1000 ms and prepares with no delay, so the game's music can load and play.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        controller = Robolectric.buildActivity(AndroidLauncher.class).setup();
        activity = controller.get();
        graphics = (AndroidGraphics) Gdx.graphics;
        // Created and sized by hand, as Android's GL thread would do it; 1280x720 is the game size
        // that tap and every test coordinate assume.
        graphics.onSurfaceCreated(gl, null);
        graphics.onSurfaceChanged(gl, 1280, 720);
    }

    /** Runs one frame about 16 ms after the last, as the GL thread would. */
    protected void frame() {
        try {
            // The sleep gives libGDX's frame clock a real gap, so each frame's delta is about 16
            // ms and not near zero.
            Thread.sleep(16);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        graphics.onDrawFrame(gl);
        // Runs whatever was posted to the main looper during the frame, so its effects are in
        // place before the test checks the activity.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs a lifecycle step, such as controller.pause(), while a GL thread renders, since the
     * activity waits for the GL thread to take a pause or an ending.
     */
    protected void whileRendering(Runnable step) throws InterruptedException {
        AtomicBoolean done = new AtomicBoolean();
        // Frames are drawn on their own thread, the way Android's GL thread keeps drawing while
        // the main thread pauses.
        Thread glThread = new Thread(() -> {
            while (!done.get()) {
                graphics.onDrawFrame(gl);
                Thread.yield();
            }
        });
        glThread.start();
        step.run();
        // The render loop stops only after step returns; join makes sure no frame is still being
        // drawn when the test goes on.
        done.set(true);
        glThread.join();
    }

    /** Runs frames until the condition holds, at most the given number. */
    protected boolean frames(int most, BooleanSupplier until) {
        // The condition is checked before each frame and once after the last. With most = 500, up
        // to 500 frames run and it is tested 501 times; false means it never held.
        for (int i = 0; i < most; i++) {
            if (until.getAsBoolean())
                return true;
            frame();
        }
        return until.getAsBoolean();
    }

    protected void untilMenu() {
        frames(500, () -> top() instanceof Menu);
    }

    /** Taps Play on the menu, then the start dialog. */
    protected Play startRun() {
        tap(640, 255);
        Play play = (Play) top();
        tap(665, 360);
        return play;
    }

    protected Stack<State> states() {
        // Reads the private manager field of the application listener and then its states. The
        // Stack returned is the live one, with the first state pushed at index 0 and the current
        // one on top.
        Manager manager = ReflectionHelpers.getField(activity.getApplicationListener(), "manager");
        return ReflectionHelpers.getField(manager, "states");
    }

    protected State top() {
        return states().peek();
    }

    /** Touches the view at a point of the 1280x720 game, y up from the bottom: a frame after the touch, one after the release. */
    protected void tap(float x, float y) {
        View view = graphics.getView();
        long now = SystemClock.uptimeMillis();
        // MotionEvent y grows downward from the top of the 720-high view, so game y 255 becomes
        // 720 - 255 = 465.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 720 - y, 0));
        frame();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 16, MotionEvent.ACTION_UP, x, 720 - y, 0));
        frame();
    }

    /** Holds Back for the given number of frames, then lets it go. */
    protected void back(int held) {
        View view = graphics.getView();
        view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // These frames let the game see the key as held for that many frames before the release.
        for (int i = 0; i < held; i++)
            frame();
        view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        frame();
    }
}
