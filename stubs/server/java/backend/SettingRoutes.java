package backend;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Settings: binding a third-party account to the signed-in user, who may message me and who sees
 * my likes (kept on the user as messageToType / viewLikeType, 0 anyone, 1 mutual followers only),
 * the list of users I blocked, the notification switches and the help pages of the catalogue.
 */
final class SettingRoutes {
    private static final String[] PLATFORMS = {"微信", "QQ", "微博"};
    private static final String[] SWITCHES = {"pushStatus", "likeStatus", "commentStatus",
            "attentionStatus", "atStatus", "privateLetterStatus", "focusWorkStatus"};

    private SettingRoutes() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        // Notification switches by user id: settingId and the seven switches (1 on), all on at first.
        Map<Long, JSONObject> settings = new LinkedHashMap<>();
        server.route("/user/platform/telBindtripartite", request -> {
            JSONObject user = request.user();
            int type = (int) request.num("type", -1);
            if (type < 0 || type >= AccountRoutes.OPEN_ID_FIELDS.length) {
                throw ApiError.fail("不支持的绑定方式");
            }
            String openId = request.required("openId", "缺少第三方账号");
            JSONObject owner = store.find(AccountRoutes.OPEN_ID_FIELDS[type], openId);
            if (owner != null && owner != user) {
                throw ApiError.fail("该" + PLATFORMS[type] + "已绑定其他账号");
            }
            user.put(AccountRoutes.OPEN_ID_FIELDS[type], openId);
            return Store.userInfo(user);
        });
        server.route("/mine/user/updateMessageTo", request -> {
            request.user().put("messageToType", choice(request, "messageToType"));
            return null;
        });
        server.route("/mine/user/updateViewLikeType", request -> {
            request.user().put("viewLikeType", choice(request, "viewLikeType"));
            return null;
        });
        // the caller's blocks (added by /blacklist/newAddBlacklist), newest first, 10 a page
        server.route("/mine/getBlacklist", request -> {
            long uid = request.user().getLongValue("userId");
            List<JSONObject> blocks = new ArrayList<>();
            for (JSONObject block : store.social.blacklist) {
                if (block.getLongValue("blacklistOperateUid") == uid) {
                    JSONObject row = new JSONObject(new LinkedHashMap<>(block));
                    JSONObject blocked = store.user(block.getLongValue("blacklistUserId"));
                    row.put("userNickName", blocked.getString("userNickName"));
                    row.put("userHeadPortrait", blocked.getString("userHeadPortrait"));
                    blocks.add(0, row);
                }
            }
            return Store.page(blocks, request.page(), 10);
        });
        server.route("/user/getSetting", request -> {
            long userId = request.user().getLongValue("userId");
            if (request.num("userId", userId) != userId) {
                throw ApiError.fail("无权查看该设置");
            }
            return settings.computeIfAbsent(userId, id -> {
                JSONObject setting = new JSONObject(true);
                setting.put("settingId", store.nextId());
                for (String name : SWITCHES) {
                    setting.put(name, 1);
                }
                return setting;
            });
        });
        server.route("/user/updateSetting", request -> {
            JSONObject setting = settings.get(request.user().getLongValue("userId"));
            if (setting == null || setting.getLongValue("settingId") != request.num("settingId", 0)) {
                throw ApiError.fail("设置不存在");
            }
            for (String name : SWITCHES) {
                setting.put(name, choice(request, name));
            }
            return null;
        });
        server.route("/rule/getUseAndHelp", request -> store.catalogueArray("help"));
    }

    /** A 0/1 parameter. */
    private static int choice(Request request, String name) {
        long value = request.num(name, -1);
        if (value != 0 && value != 1) {
            throw ApiError.fail("参数错误: " + name);
        }
        return (int) value;
    }
}
