package cn.jpush.im.android.api.model;

/** Part of the JMessage stand-in (not served): an IM user; no profile server here, so nickname and avatar are empty. */
public class UserInfo {
    private final String userName;

    public UserInfo(String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return userName;
    }

    public String getNickname() {
        return "";
    }

    public String getAvatar() {
        return "";
    }
}
