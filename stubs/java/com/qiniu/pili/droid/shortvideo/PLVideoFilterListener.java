package com.qiniu.pili.droid.shortvideo;

/** Part of the Qiniu short-video stand-in (not served): GL hooks of the editor (no renderer here, so never called). */
public interface PLVideoFilterListener {
    void onSurfaceCreated();

    void onSurfaceChanged(int width, int height);

    void onSurfaceDestroy();

    int onDrawFrame(int texId, int width, int height, long timestampNs, float[] transformMatrix);
}
