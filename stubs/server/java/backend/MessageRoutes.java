package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The message centre of the signed-in user: who followed me, who liked my videos and comments, who
 * commented on them or mentioned me (each newest first, from the social store), and the system
 * messages of the catalogue.
 */
final class MessageRoutes {
    private MessageRoutes() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        Social social = store.social;
        server.route("/mine/getFansList", request -> {
            long me = request.user().getLongValue("userId");
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject follow : social.follows) {
                if (follow.getIntValue("concernType") == Social.USER && follow.getLongValue("concernTargetId") == me) {
                    long fan = follow.getLongValue("concernUid");
                    JSONObject row = new JSONObject(true);
                    row.putAll(follow);
                    row.put("isAttention", social.concernStatus(me, fan));
                    social.putPerson(row, fan, "userHeadPortrait");
                    rows.add(0, row);
                }
            }
            return Store.page(rows, request.page(), request.size(20));
        });
        server.route("/support/getBeSupportList", request -> {
            long me = request.user().getLongValue("userId");
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject like : social.supports) {
                if (like.getLongValue("supportTargetUid") == me && like.getLongValue("supportUid") != me) {
                    JSONObject row = new JSONObject(true);
                    row.putAll(like);
                    // the liker is shown in the video-user fields
                    JSONObject liker = social.publicUser(like.getLongValue("supportUid"));
                    row.put("videoUserNickName", liker.getString("userNickName"));
                    row.put("videoUserHeadPortrait", liker.getString("userHeadPortrait"));
                    long videoId = like.getIntValue("supportType") == Social.COMMENT_LIKE
                            ? social.comments.get(like.getLongValue("supportTargetId")).getLongValue("videoId")
                            : like.getLongValue("supportTargetId");
                    row.put("videoShowCover", social.video(videoId).getString("videoCover"));
                    rows.add(0, row);
                }
            }
            return Store.page(rows, request.page(), request.size(15));
        });
        server.route("/comment/myCommentList", request -> {
            long me = request.user().getLongValue("userId");
            List<JSONObject> rows = new ArrayList<>();
            // comments on my videos, replies to my comments and comments that mention me
            for (JSONObject c : Social.newest(social.comments.values().stream().filter(c -> c.getLongValue("commentUserId") != me
                    && (c.getLongValue("commentTargetUid") == me || c.getJSONArray("ids").contains(me))), "commentId")) {
                JSONObject row = new JSONObject(true);
                row.putAll(c);
                row.remove("ids");
                social.putPerson(row, c.getLongValue("commentUserId"), "userHeadImgUrl");
                rows.add(row);
            }
            return Store.page(rows, request.page(), request.size(15));
        });
        server.route("/mine/getSystemMessage", request -> {
            request.user();
            List<JSONObject> messages = new ArrayList<>();
            JSONArray all = store.catalogueArray("system-messages");
            for (int i = 0; i < all.size(); i++) {
                messages.add(all.getJSONObject(i));
            }
            messages.sort(Comparator.comparingLong((JSONObject m) -> m.getLongValue("createTime")).reversed());
            return Store.page(messages, request.page(), request.size(20));
        });
    }
}
