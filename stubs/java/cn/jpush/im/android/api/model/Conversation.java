package cn.jpush.im.android.api.model;

import cn.jpush.im.android.api.JMessageClient;

/** Part of the JMessage stand-in (not served): a single chat with one user, kept in memory; no messages travel here. */
public class Conversation {
    private final UserInfo target;
    private final long createdAt = System.currentTimeMillis();

    Conversation(UserInfo target) {
        this.target = target;
    }

    /** The conversation with userName, made when there is none yet. */
    public static Conversation createSingleConversation(String userName, String appKey) {
        Conversation conversation = JMessageClient.getSingleConversation(userName, appKey);
        if (conversation == null) {
            conversation = new Conversation(new UserInfo(userName));
            JMessageClient.add(conversation);
        }
        return conversation;
    }

    public String getTargetId() {
        return target.getUserName();
    }

    /** A UserInfo. */
    public Object getTargetInfo() {
        return target;
    }

    public String getTitle() {
        return target.getNickname().isEmpty() ? target.getUserName() : target.getNickname();
    }

    public String getLatestText() {
        return "";
    }

    public long getLastMsgDate() {
        return createdAt;
    }
}
