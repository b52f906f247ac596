package backend;

import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Search: videos, operas and users by keyword (each keyword searched is kept once per user), the hot
 * keywords (searched by the most users first), the recommended videos (most liked) and the top
 * videos (role auditions by today's views).
 */
final class SearchRoutes {
    private static final int PAGE = 10;
    private static final int RECOMMENDED = 6;

    private SearchRoutes() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        Social social = store.social;
        // keyWordId, keyWordUserId, keyWordContent, createTime (seconds: KeyWordListBean's is an int)
        List<JSONObject> keywords = new ArrayList<>();
        server.route("/video/getVideoByKeyword", request -> {
            long viewer = VideoRoutes.viewer(request);
            String word = keyword(store, keywords, request);
            List<JSONObject> found = social.visibleVideos(viewer).stream()
                    .filter(v -> matches(v.getString("videoDescription"), word)
                            || matches(social.publicUser(v.getLongValue("videoUserId")).getString("userNickName"), word))
                    .collect(Collectors.toList());
            return social.videosFor(Store.page(found, request.page(), PAGE), viewer);
        });
        server.route("/script/getScriptByLike", request -> {
            long viewer = VideoRoutes.viewer(request);
            String word = keyword(store, keywords, request);
            List<JSONObject> found = OperaRoutes.scripts(store).stream()
                    .filter(s -> matches(s.getString("scriptName"), word) || matches(s.getString("scriptDetail"), word))
                    .sorted(Comparator.comparingInt(s -> s.getIntValue("scriptSort")))
                    .map(s -> OperaRoutes.scriptFor(store, s, viewer)).collect(Collectors.toList());
            return Store.page(found, request.page(), PAGE);
        });
        // by nickname or by the exact id (the rows show it), most fans first
        server.route("/user/getUserByKeyword", request -> {
            long viewer = VideoRoutes.viewer(request);
            String word = keyword(store, keywords, request);
            List<JSONObject> found = store.users.keySet().stream()
                    .filter(id -> !social.blocked(viewer, id)
                            && (matches(store.user(id).getString("userNickName"), word) || String.valueOf(id).equals(word)))
                    .sorted(Comparator.comparingInt((Long id) -> -social.fans(id).size()))
                    .map(id -> {
                        JSONObject row = UserRoutes.person(social, id, viewer);
                        row.put("fansNum", social.fans(id).size());
                        return row;
                    }).collect(Collectors.toList());
            return Store.page(found, request.page(), PAGE);
        });
        server.route("/find/getKeyWordList", request -> {
            Map<String, List<JSONObject>> byWord = keywords.stream().collect(Collectors.groupingBy(
                    k -> k.getString("keyWordContent"), LinkedHashMap::new, Collectors.toList()));
            List<JSONObject> hot = byWord.values().stream()
                    .sorted(Comparator.comparingInt((List<JSONObject> users) -> -users.size())
                            .thenComparingLong(users -> -users.get(users.size() - 1).getLongValue("keyWordId")))
                    .map(users -> users.get(users.size() - 1)).collect(Collectors.toList());
            return Store.page(hot, request.page(), request.size(20));
        });
        server.route("/video/getRecommendVideo", request -> {
            long viewer = VideoRoutes.viewer(request);
            List<JSONObject> liked = social.visibleVideos(viewer);
            social.sortByLikes(liked);
            return social.videosFor(Store.page(liked, 1, RECOMMENDED), viewer);
        });
        server.route("/video/getTopVideos", request -> {
            long today = LocalDate.now(store.clock).atStartOfDay(store.clock.getZone()).toInstant().toEpochMilli();
            List<JSONObject> top = Social.newest(social.videos.values().stream().filter(v -> v.getLongValue("roleId") != 0), "videoId")
                    .stream().map(v -> {
                        JSONObject row = social.videoFor(v, 0);
                        row.put("videoBrowseNum", social.views.stream().filter(view -> view.getLongValue("videoId") == v.getLongValue("videoId")
                                && view.getLongValue("createTime") >= today).count());
                        return row;
                    }).sorted(Comparator.comparingLong((JSONObject row) -> -row.getLongValue("videoBrowseNum")))
                    .collect(Collectors.toList());
            return Store.page(top, request.page(), request.size(PAGE));
        });
    }

    /** The request's keyword (null when empty: it matches everything), kept once per user who searched it. */
    private static String keyword(Store store, List<JSONObject> keywords, Request request) {
        String word = request.str("keywords") == null ? null : request.str("keywords").trim();
        if (word == null || word.isEmpty()) {
            return null;
        }
        long uid = VideoRoutes.viewer(request);
        if (keywords.stream().noneMatch(k -> k.getLongValue("keyWordUserId") == uid && word.equals(k.getString("keyWordContent")))) {
            JSONObject k = new JSONObject(true);
            k.put("keyWordId", store.nextId());
            k.put("keyWordUserId", uid);
            k.put("keyWordContent", word);
            k.put("createTime", (int) (store.clock.millis() / 1000));
            keywords.add(k);
        }
        return word;
    }

    private static boolean matches(String text, String word) {
        return word == null || text != null && text.contains(word);
    }
}
