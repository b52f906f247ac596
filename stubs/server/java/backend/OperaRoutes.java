package backend;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Operas (scripts) and their roles from the catalogue, banners, adverts and rule pages; what users
 * do with them: role auditions (videos published with a roleId) ranked by votes and by likes, free
 * votes and gifts, collected operas and roles, and the grass stars.
 */
final class OperaRoutes {
    private static final int PAGE = 10;
    /** Grass star types: users who played a role, users with fans, users with videos. */
    private static final int ARTIST = 0, INFLUENCER = 1, NEWCOMER = 2;

    private OperaRoutes() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        Social social = store.social;
        List<JSONObject> records = social.giftRecords;
        server.route("/script/list", request -> {
            long viewer = VideoRoutes.viewer(request);
            int type = (int) request.num("scriptActivityType", 0);
            List<JSONObject> found = scripts(store).stream()
                    .filter(s -> type == 0 || s.getIntValue("scriptActivityType") == type)
                    .sorted(Comparator.comparingInt(s -> s.getIntValue("scriptSort")))
                    .map(s -> scriptFor(store, s, viewer)).collect(Collectors.toList());
            return Store.page(found, request.page(), PAGE);
        });
        server.route("/script/scriptDetail", request ->
                scriptFor(store, script(store, request.num("scriptId", 0)), VideoRoutes.viewer(request)));
        server.route("/script/roleDetails", request -> {
            long viewer = VideoRoutes.viewer(request);
            JSONObject script = script(store, request.num("roleScriptId", 0));
            long scriptId = script.getLongValue("scriptId");
            boolean ended = script.getLongValue("scriptEndRegistration") < System.currentTimeMillis();
            List<JSONObject> roles = new ArrayList<>();
            for (JSONObject role : rolesOf(store, scriptId)) {
                long roleId = role.getLongValue("roleId");
                JSONObject row = roleRow(store, role);
                row.put("collectionRecord", collected(store.collectedRoles, viewer, "roleId", roleId) ? 1 : 0);
                // 1 applied (the viewer has an audition for it), 3 registration over, 0 open
                boolean applied = auditions(store, scriptId, roleId).stream()
                        .anyMatch(v -> v.getLongValue("videoUserId") == viewer);
                row.put("isApply", applied ? 1 : ended ? 3 : 0);
                roles.add(row);
            }
            JSONObject data = new JSONObject(true);
            data.put("scriptName", script.getString("scriptName"));
            data.put("roleScriptId", scriptId);
            data.put("userId", viewer);
            data.put("isCollectionScript", collected(store.collectedScripts, viewer, "scriptId", scriptId) ? 1 : 0);
            data.put("list", roles);
            return data;
        });
        server.route("/script/bannerList", request -> store.catalogueArray("banners"));
        server.route("/script/advertising", request -> {
            long scriptId = request.num("advertisingScriptId", 0);
            return store.catalogueArray("adverts").stream().map(a -> (JSONObject) a)
                    .filter(a -> a.getLongValue("advertisingScriptId") == scriptId)
                    .sorted(Comparator.comparingInt(a -> a.getIntValue("advertisingSort")))
                    .collect(Collectors.toList());
        });
        // the auditions of one role (or of all roles, roleId 0) of an opera, most votes first
        server.route("/role/getPlayersByRole", request -> {
            long roleId = request.num("roleId", 0);
            long scriptId = roleId != 0 ? role(store, roleId).getLongValue("roleScriptId") : script(store, request.num("scriptId", 0)).getLongValue("scriptId");
            return ranked(social, auditions(store, scriptId, roleId), "videoVoteCount");
        });
        // 人气: auditions by likes; 票房: auditions by votes
        server.route("/video/getVideoRanking", request -> ranked(social, byPopularity(store), "videoSupportCount"));
        server.route("/video/getScriptRanking", request -> ranked(social, auditions(store, 0, 0), "videoVoteCount"));
        server.route("/rank/getRankingRuleList", request -> {
            long type = request.num("type", 1);
            return store.catalogueArray("rules").stream().map(r -> (JSONObject) r)
                    .filter(r -> r.getLongValue("rankingRuleType") == type).findFirst()
                    .orElseThrow(() -> ApiError.fail("规则不存在"));
        });
        server.route("/gift/getGiftListAndAccount", request -> store.catalogueArray("gifts"));
        server.route("/giftRecords/queryFreeVote", request -> {
            long uid = request.user().getLongValue("userId");
            long scriptId = script(store, request.num("scriptId", 0)).getLongValue("scriptId");
            JSONObject data = new JSONObject(true);
            data.put("status", freeVoted(records, uid, scriptId) ? 1 : 0);
            return data;
        });
        server.route("/giftRecords/addGiftRecords", request -> {
            long uid = request.user().getLongValue("userId");
            long receiver = request.num("recordsReceivingUid", 0);
            if (store.user(receiver) == null) {
                throw ApiError.fail("用户不存在");
            }
            // a player is a role audition: its id is the video's (0 = a gift to the user alone)
            long playerId = request.num("recordsPlaerId", 0);
            JSONObject video = playerId == 0 ? null : social.video(playerId);
            if (video != null && (video.getLongValue("videoUserId") != receiver || video.getLongValue("roleId") == 0)) {
                throw ApiError.fail("视频不存在");
            }
            long scriptId = video == null ? 0 : role(store, video.getLongValue("roleId")).getLongValue("roleScriptId");
            JSONObject record = new JSONObject(true);
            record.put("recordsId", store.nextId());
            record.put("recordsUid", uid);
            record.put("recordsReceivingUid", receiver);
            record.put("videoId", playerId);
            record.put("scriptId", scriptId);
            int num;
            int votes;
            if (request.num("freeType", 0) == 1) {
                if (video == null) {
                    throw ApiError.fail("请选择要投票的作品");
                }
                if (freeVoted(records, uid, scriptId)) {
                    throw ApiError.fail("免费票已用完");
                }
                num = 1;
                votes = 1;
                record.put("freeType", 1);
            } else {
                long giftId = request.num("recordsGiftId", 0);
                JSONObject gift = store.catalogueArray("gifts").stream().map(g -> (JSONObject) g)
                        .filter(g -> g.getLongValue("giftId") == giftId).findFirst()
                        .orElseThrow(() -> ApiError.fail("礼物不存在"));
                num = (int) request.num("num", 0);
                if (num < 1) {
                    throw ApiError.fail("请输入礼物数量");
                }
                // 星币 (giftType 0) or 星钻 from the sender's wallet to the receiver's
                boolean xingbi = gift.getIntValue("giftType") == 0;
                String field = xingbi ? "accountXingbi" : "accountXingzuan";
                double cost = gift.getDoubleValue("giftCost") * num;
                store.credit(uid, field, -cost);
                store.credit(receiver, field, cost);
                giftBill(store.bill(uid, -3, cost, xingbi ? 0 : 1), gift, social.publicUser(receiver));
                giftBill(store.bill(receiver, 12, cost, xingbi ? 0 : 1), gift, social.publicUser(uid));
                votes = gift.getIntValue("giftVoteNum") * num;
                record.put("recordsGiftId", giftId);
                record.put("freeType", 0);
                if (video != null) {
                    video.put("giftNum", video.getIntValue("giftNum") + num);
                }
            }
            if (video != null) {
                video.put("videoVoteCount", video.getIntValue("videoVoteCount") + votes);
            }
            record.put("num", num);
            record.put("votes", votes);
            record.put("createTime", System.currentTimeMillis());
            records.add(record);
            return null;
        });
        // type 1 collects, 2 uncollects a role (recordRoleId) or else an opera (recordScriptId)
        server.route("/collectionRecord/addCollectionRecord", request -> {
            long uid = request.user().getLongValue("userId");
            boolean on = request.num("type", 0) == 1;
            long roleId = request.num("recordRoleId", 0);
            Map<Long, List<JSONObject>> lists = roleId != 0 ? store.collectedRoles : store.collectedScripts;
            String key = roleId != 0 ? "roleId" : "scriptId";
            JSONObject target = roleId != 0 ? role(store, roleId) : script(store, request.num("recordScriptId", 0));
            long id = target.getLongValue(key);
            List<JSONObject> mine = lists.computeIfAbsent(uid, u -> new ArrayList<>());
            mine.removeIf(row -> row.getLongValue(key) == id);
            if (on) {
                JSONObject row = roleId != 0 ? roleRow(store, target) : scriptFor(store, target, uid);
                row.put(roleId != 0 ? "collectionRecord" : "isCollectionScript", 1);
                mine.add(0, row);
            }
            JSONObject data = new JSONObject(true);
            data.put("collectionStatus", on ? 1 : 0);
            return data;
        });
        // grass stars of one type, most fans first
        server.route("/user/getGrassStarList", request -> {
            long type = request.num("type", -1);
            List<JSONObject> stars = store.users.values().stream()
                    .filter(u -> starType(store, u.getLongValue("userId")) == type)
                    .sorted(Comparator.comparingInt((JSONObject u) -> -social.fans(u.getLongValue("userId")).size()))
                    .collect(Collectors.toList());
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject user : Store.page(stars, request.page(), request.size(PAGE))) {
                long id = user.getLongValue("userId");
                JSONObject row = new JSONObject(true);
                row.put("userId", id);
                row.put("userNickName", user.getString("userNickName"));
                row.put("userHeadPortrait", user.getString("userHeadPortrait"));
                row.put("fansNum", social.fans(id).size());
                out.add(row);
            }
            return out;
        });
    }

    static List<JSONObject> scripts(Store store) {
        return store.catalogueArray("scripts").stream().map(s -> (JSONObject) s).collect(Collectors.toList());
    }

    static JSONObject script(Store store, long scriptId) {
        return scripts(store).stream().filter(s -> s.getLongValue("scriptId") == scriptId).findFirst()
                .orElseThrow(() -> ApiError.fail("剧本不存在"));
    }

    private static List<JSONObject> rolesOf(Store store, long scriptId) {
        return store.catalogueArray("roles").stream().map(r -> (JSONObject) r)
                .filter(r -> scriptId == 0 || r.getLongValue("roleScriptId") == scriptId).collect(Collectors.toList());
    }

    static JSONObject role(Store store, long roleId) {
        return rolesOf(store, 0).stream().filter(r -> r.getLongValue("roleId") == roleId).findFirst()
                .orElseThrow(() -> ApiError.fail("角色不存在"));
    }

    /** Role auditions of an opera (0 = of every opera), of one role (0 = of all its roles), oldest first. */
    private static List<JSONObject> auditions(Store store, long scriptId, long roleId) {
        List<Long> roles = rolesOf(store, scriptId).stream().map(r -> r.getLong("roleId")).collect(Collectors.toList());
        return store.social.videos.values().stream()
                .filter(v -> roleId == 0 ? roles.contains(v.getLong("roleId")) : v.getLongValue("roleId") == roleId)
                .collect(Collectors.toList());
    }

    /** Role auditions of every opera by popularity, most likes first (the 人气 ranking's order). */
    static List<JSONObject> byPopularity(Store store) {
        List<JSONObject> videos = auditions(store, 0, 0);
        store.social.sortByLikes(videos);
        return videos;
    }

    /** The opera as the lists show it to the viewer: its catalogue entry, collected or not, counters. */
    static JSONObject scriptFor(Store store, JSONObject script, long viewer) {
        long scriptId = script.getLongValue("scriptId");
        JSONObject out = new JSONObject(true);
        out.putAll(script);
        out.put("isCollectionScript", collected(store.collectedScripts, viewer, "scriptId", scriptId) ? 1 : 0);
        out.put("scriptCollectionNum", collectors(store.collectedScripts, "scriptId", scriptId));
        out.put("playerNum", auditions(store, scriptId, 0).size());
        return out;
    }

    private static JSONObject roleRow(Store store, JSONObject role) {
        long roleId = role.getLongValue("roleId");
        JSONObject row = new JSONObject(true);
        row.putAll(role);
        row.put("scriptName", script(store, role.getLongValue("roleScriptId")).getString("scriptName"));
        row.put("playerNum", auditions(store, 0, roleId).size());
        row.put("roleCollectionNum", collectors(store.collectedRoles, "roleId", roleId));
        return row;
    }

    private static boolean collected(Map<Long, List<JSONObject>> lists, long userId, String key, long id) {
        return lists.getOrDefault(userId, new ArrayList<>()).stream().anyMatch(row -> row.getLongValue(key) == id);
    }

    private static int collectors(Map<Long, List<JSONObject>> lists, String key, long id) {
        return (int) lists.keySet().stream().filter(user -> collected(lists, user, key, id)).count();
    }

    /** Videos as the rankings show them (ScriptRankBean, VideoRankingResp), by the counter, highest first. */
    private static List<JSONObject> ranked(Social social, List<JSONObject> videos, String counter) {
        return videos.stream().map(v -> {
            JSONObject row = social.videoFor(v, 0);
            row.put("videoPlayerId", v.getLongValue("videoId"));
            row.put("giftVoteNum", v.getIntValue("videoVoteCount"));
            return row;
        }).sorted(Comparator.comparingInt((JSONObject row) -> -row.getIntValue(counter))).collect(Collectors.toList());
    }

    private static boolean freeVoted(List<JSONObject> records, long uid, long scriptId) {
        return records.stream().anyMatch(r -> r.getIntValue("freeType") == 1
                && r.getLongValue("recordsUid") == uid && r.getLongValue("scriptId") == scriptId);
    }

    private static void giftBill(JSONObject bill, JSONObject gift, JSONObject other) {
        bill.put("nexusGiftId", gift.getLongValue("giftId"));
        bill.put("nexusGiftTitle", gift.getString("giftName"));
        bill.put("nexusGiftImg", gift.getString("giftImg"));
        bill.put("nexusUserId", other.getLongValue("userId"));
        bill.put("nexusUserNickname", other.getString("userNickName"));
        bill.put("nexusUserHeaderImg", other.getString("userHeadPortrait"));
    }

    /** A user's grass star type: played a role, else has fans, else has videos; -1 for none. */
    private static int starType(Store store, long userId) {
        List<JSONObject> videos = store.social.videosOf(userId);
        if (videos.stream().anyMatch(v -> v.getLongValue("roleId") != 0)) {
            return ARTIST;
        }
        if (!store.social.fans(userId).isEmpty()) {
            return INFLUENCER;
        }
        return videos.isEmpty() ? -1 : NEWCOMER;
    }
}
