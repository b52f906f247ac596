package jiguang.chat.jpush;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/** Part of the JChat module stand-in (not served): the open chat-module screens, to close them by class. */
public class ActivityJpushManager {
    private static final ActivityJpushManager INSTANCE = new ActivityJpushManager();
    private final List<Activity> activities = new ArrayList<>();

    public static ActivityJpushManager getInstance() {
        return INSTANCE;
    }

    public void addView(Activity activity) {
        activities.add(activity);
    }

    public void removeView(Activity activity) {
        activities.remove(activity);
    }

    /** Finishes every open screen of that class. */
    public void finishView(Class<?> type) {
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.getClass() == type) {
                activity.finish();
            }
        }
    }
}
