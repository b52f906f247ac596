package backend;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A user's collections, newest first: videos (Social.collections), operas and roles
 * (Store.collectedScripts, collectedRoles).
 */
final class CollectRoutes {
    private static final int PAGE_SIZE = 10;

    private CollectRoutes() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        server.route("/video/getVideoCollectionList", request -> {
            long owner = owner(request);
            List<JSONObject> videos = new ArrayList<>();
            for (JSONObject collected : store.social.collections) {
                JSONObject video = store.social.videos.get(collected.getLongValue("videoId"));
                if (collected.getLongValue("userId") == owner && video != null) {
                    videos.add(0, video);
                }
            }
            return store.social.videosFor(page(videos, request, request.size(PAGE_SIZE)), owner);
        });
        server.route("/mine/collection/scriptList", request ->
                page(store.collectedScripts.get(owner(request)), request, PAGE_SIZE));
        server.route("/role/getCollectionRoleList", request ->
                page(store.collectedRoles.get(owner(request)), request, request.size(PAGE_SIZE)));
    }

    /** Whose collections: the userId the app sends, else the caller. */
    private static long owner(Request request) {
        long userId = request.num("userId", 0);
        return userId != 0 ? userId : request.user().getLongValue("userId");
    }

    private static List<JSONObject> page(List<JSONObject> list, Request request, int size) {
        return Store.page(list == null ? Collections.emptyList() : list, request.page(), size <= 0 ? PAGE_SIZE : size);
    }
}
