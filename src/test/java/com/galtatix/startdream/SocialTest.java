package com.galtatix.startdream;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.example.http_lib.bean.AddAttentionRequestBean;
import com.example.http_lib.bean.VideoPublishRequestBean;
import com.galtatix.module_lib.base.http.ResponseBean;

import java.util.ArrayList;
import java.util.List;


/** What the video and social tests share: other users acting from their own phones, views on screen. */
public abstract class SocialTest extends AppTest {
    protected static final String ME = "13800000001";
    protected static final String AUTHOR = "13800000002";
    protected static final String FRIEND = "13800000003";

    /** Uploads a video as that user and publishes it through the app's own publish request; its id. */
    protected long publish(String phone, String description) {
        return publish(phone, description, null);
    }

    /** The same, as an audition for the role when roleId is not null. */
    protected long publish(String phone, String description, Long roleId) {
        // the author's upload of the video (PublicActivity's step before publishing)
        String key = "video" + server.store.nextId();
        server.store.uploads.put(key, description.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        VideoPublishRequestBean bean = new VideoPublishRequestBean();
        bean.videoAddress = "http://video-cdn.example/" + key;
        bean.cover = "http://video-cdn.example/" + description + ".jpg";
        bean.file = bean.cover;
        bean.videoDescription = description;
        bean.videoType = roleId == null ? 1 : 0;
        bean.roleId = roleId;
        ResponseBean answer = callAs(phone, bean);
        assertEquals(answer.getMsg(), 200, answer.getCode());
        return JSON.parseObject(answer.getData()).getLongValue("videoId");
    }

    /** The user with this phone follows (type 1) or unfollows (2) the other; the concernStatus. */
    protected int follow(String phone, String other, int type) {
        AddAttentionRequestBean bean = new AddAttentionRequestBean();
        bean.concernTargetId = id(other);
        bean.concernType = 1;
        bean.type = type;
        ResponseBean answer = callAs(phone, bean);
        assertEquals(answer.getMsg(), 200, answer.getCode());
        return JSON.parseObject(answer.getData()).getIntValue("concernStatus");
    }

    /** The shown view with this id in the topmost window that has one (screen, dialog or popup), or null. */
    @SuppressWarnings("unchecked")
    protected <T extends View> T shown(int id) {
        List<View> roots = windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            for (View view : tree(roots.get(i))) {
                if (view.getId() == id && view.isShown()) {
                    return (T) view;
                }
            }
        }
        return null;
    }

    /** The text of the shown view with this id, or null while there is none. */
    protected String textOf(int id) {
        TextView view = shown(id);
        return view == null ? null : view.getText().toString();
    }

    /** Taps a view that has no click listener of its own (a radio button, a list row's child). */
    protected void tap(View view) {
        assertNotNull(view);
        view.performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** The item view at a position of the shown list with this id. */
    protected View row(int listId, int position) {
        RecyclerView list = shown(listId);
        return list == null ? null : list.getLayoutManager().findViewByPosition(position);
    }

    protected int rows(int listId) {
        RecyclerView list = shown(listId);
        return list == null ? -1 : list.getAdapter().getItemCount();
    }

    private static List<View> windows() {
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            java.lang.reflect.Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            return new ArrayList<>((List<View>) views.get(global.getMethod("getInstance").invoke(null)));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static List<View> tree(View view) {
        List<View> out = new ArrayList<>();
        out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(tree(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }
}
