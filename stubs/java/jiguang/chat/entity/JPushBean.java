package jiguang.chat.entity;

/** Part of the JChat module stand-in (not served): a push event for EventBus (none arrive here: there is no push service). */
public class JPushBean {
    public static final int CustomMessage = 1;
    public static final int Notification = 2;
    public static final int OpenNotification = 3;

    /** One of the constants above. */
    public int type;
}
