package backend;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Inviting: the poster (the catalogue's poster whose link carries the caller's invitation code) and
 * the users who registered with the caller's code, newest first.
 */
final class InviteRoutes {
    private static final int PAGE_SIZE = 10;

    private InviteRoutes() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        server.route("/user/getPoster", request -> {
            JSONObject poster = new JSONObject(true);
            poster.putAll(store.catalogueObject("poster"));
            poster.put("posterUrl", poster.getString("posterUrl") + "?invitationCode="
                    + request.user().getString("invitationCode"));
            return poster;
        });
        server.route("/user/getInvitationList", request -> {
            JSONObject inviter = store.user(request.num("userId", request.user().getLongValue("userId")));
            if (inviter == null) {
                throw ApiError.fail("用户不存在");
            }
            List<JSONObject> invited = new ArrayList<>();
            for (JSONObject user : store.users.values()) {
                if (user.getLongValue("inviterId") == inviter.getLongValue("userId")) {
                    JSONObject row = new JSONObject(true);
                    row.put("invitationCountId", user.getLongValue("userId"));
                    row.put("userId", inviter.getLongValue("userId"));
                    row.put("invitationCode", inviter.getString("invitationCode"));
                    row.put("invitationUserId", user.getLongValue("userId"));
                    row.put("invitationUserNickName", user.getString("userNickName"));
                    row.put("invitationUserHeadImg", user.getString("userHeadPortrait"));
                    row.put("createTime", user.getLongValue("createTime"));
                    invited.add(row);
                }
            }
            Collections.reverse(invited);
            return Store.page(invited, request.page(), PAGE_SIZE);
        });
    }
}
