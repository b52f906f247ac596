package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * Me and other users: profile changes, a user's works, likes and star road, recommended users,
 * follow and fan lists, friends (mutual follows), the phone contacts upload and invites.
 */
final class UserRoutes {
    private static final int PAGE = 20;

    private UserRoutes() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        Social social = store.social;
        // Phones each user invited from their contacts
        Map<Long, Set<String>> invited = new LinkedHashMap<>();
        server.route("/user/newCompleteUserInfo", request -> {
            JSONObject user = request.user();
            Map<String, String> changes = new LinkedHashMap<>();
            for (String name : new String[]{"userTel", "userNickName", "userCity", "userSex", "userHeadPortrait",
                    "userBirthday", "userSimpleDiscription", "userBackgroundCover"}) {
                if (request.str(name) != null) {
                    changes.put(name, check(store, user, name, request.str(name).trim()));
                }
            }
            if (changes.isEmpty()) {
                throw ApiError.fail("请填写要修改的资料");
            }
            user.putAll(changes);
            return null;
        });
        server.route("/mine/video/myProduction", request -> {
            List<JSONObject> works = social.videosOf(request.num("videoUserId", 0));
            return social.videosFor(Store.page(works, request.page(), request.size(PAGE)), VideoRoutes.viewer(request));
        });
        server.route("/support/getSupportList", request -> {
            long viewer = VideoRoutes.viewer(request);
            long uid = request.num("supportUid", 0);
            JSONObject owner = store.user(uid);
            if (owner == null) {
                throw ApiError.fail("用户不存在");
            }
            List<JSONObject> out = new ArrayList<>();
            // viewLikeType 1: only mutual followers see the user's likes
            if (uid != viewer && owner.getIntValue("viewLikeType") == 1 && social.concernStatus(viewer, uid) != 1) {
                return out;
            }
            int type = (int) request.num("supportType", Social.VIDEO_LIKE);
            List<JSONObject> likes = Social.newest(social.supports.stream().filter(s -> s.getLongValue("supportUid") == uid
                    && s.getIntValue("supportType") == type && social.videos.containsKey(s.getLong("supportTargetId"))), "supportId");
            for (JSONObject like : Store.page(likes, request.page(), request.size(PAGE))) {
                JSONObject video = social.videoFor(social.video(like.getLongValue("supportTargetId")), viewer);
                JSONObject row = new JSONObject(true);
                row.putAll(like);
                row.put("supportNum", video.getIntValue("supportNum"));
                for (String name : new String[]{"videoAddress", "videoCover", "videoShowCover", "videoUserId",
                        "videoUserNickName", "videoType", "videoDescription"}) {
                    row.put(name, video.get(name));
                }
                out.add(row);
            }
            return out;
        });
        // the roles the user auditioned for: their videos published for a role, newest first
        server.route("/user/myStardroad", request -> {
            long uid = request.num("starUserId", 0);
            if (store.user(uid) == null) {
                throw ApiError.fail("用户不存在");
            }
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject video : social.videosOf(uid)) {
                if (video.getLongValue("roleId") != 0) {
                    JSONObject role = OperaRoutes.role(store, video.getLongValue("roleId"));
                    JSONObject script = OperaRoutes.script(store, role.getLongValue("roleScriptId"));
                    JSONObject row = new JSONObject(true);
                    row.put("playerId", video.getLongValue("videoPlayerId"));
                    row.put("playerUid", uid);
                    row.put("playerRoleId", role.getLongValue("roleId"));
                    row.put("playerScriptId", script.getLongValue("scriptId"));
                    row.put("roleName", role.getString("roleName"));
                    row.put("scriptName", script.getString("scriptName"));
                    row.put("scriptCoverVertical", script.getString("scriptCoverVertical"));
                    row.put("createTime", video.getLongValue("createTime"));
                    out.add(row);
                }
            }
            return out;
        });
        // users the caller neither follows nor blocks (either way), most fans first
        server.route("/user/getRecommendUserList", request -> {
            long uid = request.user().getLongValue("userId");
            List<JSONObject> users = store.users.keySet().stream()
                    .filter(id -> id != uid && !social.follows(uid, id, Social.USER) && !social.blocked(uid, id))
                    .sorted((a, b) -> social.fans(b).size() != social.fans(a).size()
                            ? social.fans(b).size() - social.fans(a).size() : Long.compare(b, a))
                    .map(id -> person(social, id, uid)).collect(Collectors.toList());
            return Store.page(users, request.page(), request.size(15));
        });
        // concernUid given: whom that user follows; concernTargetId given: who follows that user
        server.route("/mine/attention/newAttentionList", request -> {
            long viewer = VideoRoutes.viewer(request);
            String follower = request.str("concernUid");
            String target = request.str("concernTargetId");
            if (follower == null && target == null) {
                throw ApiError.fail("参数错误: concernUid");
            }
            int concernType = (int) request.num("concernType", Social.USER);
            List<JSONObject> follows = new ArrayList<>(social.follows);
            Collections.reverse(follows);
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject f : follows) {
                if (f.getIntValue("concernType") == concernType
                        && (follower == null || f.getLongValue("concernUid") == request.num("concernUid", 0))
                        && (target == null || f.getLongValue("concernTargetId") == request.num("concernTargetId", 0))) {
                    long other = f.getLongValue(follower != null ? "concernTargetId" : "concernUid");
                    JSONObject row = new JSONObject(true);
                    row.putAll(f);
                    social.putPerson(row, other, "userHeadPortrait");
                    row.put("isAttention", other == viewer ? 0 : social.concernStatus(viewer, other));
                    rows.add(row);
                }
            }
            return Store.page(rows, request.page(), PAGE);
        });
        // the caller's friends: users they follow who follow them back, latest follow first
        server.route("/mine/attention/friendListPage", request -> {
            long uid = request.user().getLongValue("userId");
            List<Long> friends = new ArrayList<>(social.following(uid));
            friends.retainAll(social.fans(uid));
            Collections.reverse(friends);
            return Store.page(friends, request.page(), PAGE).stream().map(id -> person(social, id, uid)).collect(Collectors.toList());
        });
        // the contacts (addressList: [{name, phone}]) split into users of the app and phones to invite
        server.route("/mine/user/uploadAddressBook", request -> {
            JSONObject me = request.user();
            long uid = me.getLongValue("userId");
            JSONArray contacts = request.str("addressList") == null ? new JSONArray() : JSON.parseArray(request.str("addressList"));
            Set<String> seen = new LinkedHashSet<>();
            List<JSONObject> users = new ArrayList<>();
            List<JSONObject> invites = new ArrayList<>();
            for (int i = 0; i < contacts.size(); i++) {
                String name = contacts.getJSONObject(i).getString("name");
                String phone = contacts.getJSONObject(i).getString("phone");
                if (phone == null || phone.equals(me.getString("userTel")) || !seen.add(phone)) {
                    continue;
                }
                JSONObject user = store.userByTel(phone);
                JSONObject row = new JSONObject(true);
                row.put("addressName", name);
                if (user != null) {
                    long id = user.getLongValue("userId");
                    row.put("userId", id);
                    row.put("userNickName", user.getString("userNickName"));
                    row.put("userHeadPortrait", user.getString("userHeadPortrait"));
                    row.put("concernStatus", social.concernStatus(uid, id));
                    users.add(row);
                } else {
                    row.put("userTel", phone);
                    row.put("inviteStatus", invited.getOrDefault(uid, Collections.emptySet()).contains(phone) ? 1 : 0);
                    invites.add(row);
                }
            }
            JSONObject data = new JSONObject(true);
            data.put("userList", users);
            data.put("inviteList", invites);
            return data;
        });
        server.route("/mine/user/inviteAddressBookUser", request -> {
            long uid = request.user().getLongValue("userId");
            String tel = AccountRoutes.phone(request, "tel");
            if (store.userByTel(tel) != null) {
                throw ApiError.fail("该用户已注册");
            }
            invited.computeIfAbsent(uid, id -> new LinkedHashSet<>()).add(tel);
            return null;
        });
    }

    /** A user as AttentionBean shows them to the viewer. */
    static JSONObject person(Social social, long id, long viewer) {
        JSONObject row = social.publicUser(id);
        row.remove("userTel");
        row.put("isAttention", social.concernStatus(viewer, id));
        return row;
    }

    /** The checked value of one profile field. */
    private static String check(Store store, JSONObject user, String name, String value) {
        switch (name) {
            case "userTel":
                if (!AccountRoutes.PHONE.matcher(value).matches()) {
                    throw ApiError.fail("请填写正确的手机号");
                }
                JSONObject owner = store.userByTel(value);
                if (owner != null && owner != user) {
                    throw ApiError.fail("该手机号已注册");
                }
                return value;
            case "userNickName":
            case "userSimpleDiscription":
                int max = name.equals("userNickName") ? 20 : 40;
                if (value.isEmpty() || value.length() > max) {
                    throw ApiError.fail("输入不能为空，且不能超过" + max + "个字符");
                }
                return value;
            case "userSex":
                if (!value.equals("0") && !value.equals("1")) {
                    throw ApiError.fail("参数错误: userSex");
                }
                return value;
            case "userBirthday":
                long birthday;
                try {
                    birthday = Long.parseLong(value);
                } catch (NumberFormatException e) {
                    throw ApiError.fail("参数错误: userBirthday");
                }
                if (birthday > System.currentTimeMillis()) {
                    throw ApiError.fail("生日不能晚于今天");
                }
                return value;
            case "userHeadPortrait":
            case "userBackgroundCover":
                // an address of an uploaded file: its last part is the upload's key
                if (!store.uploads.containsKey(value.substring(value.lastIndexOf('/') + 1))) {
                    throw ApiError.fail("图片未上传");
                }
                return value;
            default:
                return value;
        }
    }
}
