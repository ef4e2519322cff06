/*
 * Context that EGLImpl.eglCreateContext hands out; it ignores the handle it is given and has no GL
 * object, since getGL answers null.
 */
package com.google.android.gles_jni;

import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.opengles.GL;

/**
 * Test-side stand-in for Android's EGL context, whose native part can't load on the JVM.
 */
public class EGLContextImpl extends EGLContext {
    public EGLContextImpl(long context) {
    }

    @Override
    public GL getGL() {
        return null;
    }
}
