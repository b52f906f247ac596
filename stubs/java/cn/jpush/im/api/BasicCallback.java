package cn.jpush.im.api;

/** Part of the JMessage stand-in (not served): the answer of a call, on the main thread; 0 is success. */
public abstract class BasicCallback {
    public abstract void gotResult(int responseCode, String responseMessage);
}
