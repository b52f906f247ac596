package backend;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

/**
 * Videos: upload token, publish, the recommended, follow and square feeds, details, views, likes
 * (of videos and of comments), viewer and liker records, share page, collect and report.
 */
final class VideoRoutes {
    private VideoRoutes() {
    }

    static long viewer(Request request) {
        JSONObject user = request.userOrNull();
        return user == null ? 0 : user.getLongValue("userId");
    }

    static void register(StubServer server) {
        Store store = server.store;
        Social social = store.social;
        server.route("/video/getUploadToken", request -> {
            request.user();
            JSONObject data = new JSONObject(true);
            data.put("uploadToken", UUID.randomUUID().toString());
            return data;
        });
        server.route("/video/publishVideo", request -> {
            long userId = request.user().getLongValue("userId");
            JSONObject video = new JSONObject(true);
            long videoId = store.nextId();
            video.put("videoId", videoId);
            video.put("videoUserId", userId);
            video.put("videoAddress", request.required("videoAddress", "视频地址不能为空"));
            video.put("videoCover", request.str("cover") != null ? request.str("cover") : request.str("file"));
            video.put("videoDescription", request.str("videoDescription"));
            video.put("videoType", (int) request.num("videoType", 1));
            video.put("roleId", request.num("roleId", 0));
            // a role audition is a player, under the video's own id (0 = a free video)
            video.put("videoPlayerId", request.num("roleId", 0) == 0 ? 0 : videoId);
            video.put("scriptName", request.str("scriptName"));
            video.put("videoStatus", 1);
            video.put("giftNum", 0);
            video.put("videoVoteCount", 0);
            video.put("videoFullPlayNum", 0);
            video.put("videoRecommendMark", 0);
            video.put("createTime", System.currentTimeMillis());
            social.videos.put(videoId, video);
            return social.videoFor(video, userId);
        });
        server.route("/video/getRecommendVideoList", request -> {
            long viewer = viewer(request);
            return social.videosFor(Store.page(social.visibleVideos(viewer), request.page(), request.size(15)), viewer);
        });
        server.route("/discover/newStarSquare", request -> {
            long viewer = viewer(request);
            List<JSONObject> all = Social.newest(social.videos.values().stream(), "videoId");
            if (request.num("type", 0) == 1) {
                social.sortByLikes(all);
            }
            return social.videosFor(Store.page(all, request.page(), request.size(15)), viewer);
        });
        server.route("/video/getAttentionVideoList", request -> {
            long viewer = request.user().getLongValue("userId");
            boolean friendsOnly = request.num("type", 0) == 1;
            List<JSONObject> all = Social.newest(social.videos.values().stream().filter(v -> {
                long owner = v.getLongValue("videoUserId");
                int status = owner == viewer ? 0 : social.concernStatus(viewer, owner);
                return friendsOnly ? status == 1 : status != 0;
            }), "videoId");
            return social.videosFor(Store.page(all, request.page(), request.size(10)), viewer);
        });
        server.route("/video/videoDetails", request -> {
            long viewer = viewer(request);
            JSONObject video = social.video(request.num("videoId", 0));
            social.view(viewer, video.getLongValue("videoId"));
            JSONObject extend = social.videoFor(video, viewer);
            JSONObject data = new JSONObject(true);
            data.put("commentNum", extend.getIntValue("commentNum"));
            data.put("giftNum", extend.getIntValue("giftNum"));
            data.put("scriptName", video.getString("scriptName"));
            if (video.getLongValue("roleId") != 0) {
                JSONObject role = OperaRoutes.role(store, video.getLongValue("roleId"));
                data.put("scriptName", OperaRoutes.script(store, role.getLongValue("roleScriptId")).getString("scriptName"));
                data.put("role", role);
            }
            data.put("extendBean", extend);
            return data;
        });
        server.route("/video/viewFullVideo", request -> {
            long viewer = request.user().getLongValue("userId");
            JSONObject video = social.video(request.num("videoId", 0));
            social.view(viewer, video.getLongValue("videoId"));
            video.put("videoFullPlayNum", video.getLongValue("videoFullPlayNum") + 1);
            return null;
        });
        server.route("/video/getViewVideoRecords", request -> {
            long viewer = viewer(request);
            long videoId = social.video(request.num("videoId", 0)).getLongValue("videoId");
            // type 0 who watched it, 1 who liked it, 2 who sent it gifts; each user once, latest first
            Map<Long, Long> users = new LinkedHashMap<>();
            int type = (int) request.num("type", 0);
            if (type == 0) {
                social.views.stream().filter(v -> v.getLongValue("videoId") == videoId && v.getLongValue("userId") != 0)
                        .forEach(v -> users.put(v.getLong("userId"), v.getLong("createTime")));
            } else if (type == 1) {
                social.supports.stream().filter(s -> s.getIntValue("supportType") == Social.VIDEO_LIKE
                        && s.getLongValue("supportTargetId") == videoId)
                        .forEach(s -> users.put(s.getLong("supportUid"), s.getLong("createTime")));
            } else if (type == 2) {
                social.giftRecords.stream().filter(g -> g.getIntValue("freeType") == 0 && g.getLongValue("videoId") == videoId)
                        .forEach(g -> users.put(g.getLong("recordsUid"), g.getLong("createTime")));
            }
            List<Long> ids = users.entrySet().stream().sorted(Map.Entry.<Long, Long>comparingByValue().reversed())
                    .map(Map.Entry::getKey).collect(Collectors.toList());
            List<JSONObject> out = new ArrayList<>();
            for (Long id : Store.page(ids, request.page(), request.size(20))) {
                JSONObject row = new JSONObject(true);
                row.put("videoViewRecordUserId", id);
                social.putPerson(row, id, "userHeadImgUrl");
                row.put("fansNum", social.fans(id).size());
                row.put("attentionStatus", id == viewer ? 0 : social.concernStatus(viewer, id));
                out.add(row);
            }
            return out;
        });
        server.route("/support/addNewSupport", request -> {
            long uid = request.user().getLongValue("userId");
            int supportType = (int) request.num("supportType", Social.VIDEO_LIKE);
            long targetId = request.num("supportTargetId", request.num("supportVideoId", 0));
            long owner;
            if (supportType == Social.COMMENT_LIKE) {
                JSONObject comment = social.comments.get(targetId);
                if (comment == null) {
                    throw ApiError.fail("评论不存在");
                }
                owner = comment.getLongValue("commentUserId");
            } else {
                owner = social.video(targetId).getLongValue("videoUserId");
            }
            String type = request.required("type", "参数错误: type");
            if (!"0".equals(type)) {
                social.like(uid, supportType, targetId, owner, "1".equals(type));
            }
            JSONObject data = new JSONObject(true);
            data.put("supportStatus", social.liked(uid, supportType, targetId) ? 1 : 0);
            data.put("supportNum", social.likes(supportType, targetId));
            return data;
        });
        server.route("/share/sharePage", request -> {
            long id = request.num("id", 0);
            int sourceType = (int) request.num("sourceType", 0);
            JSONObject data = new JSONObject(true);
            if (sourceType == 0) {
                JSONObject video = social.videoFor(social.video(id), 0);
                data.put("title", video.getString("userNickName") + "的视频");
                data.put("description", video.getString("videoDescription"));
                data.put("cover", video.getString("videoCover"));
                data.put("redirectUrl", video.getString("videoAddress"));
            } else if (sourceType == 1) {
                JSONObject script = OperaRoutes.script(store, id);
                data.put("title", script.getString("scriptName"));
                data.put("description", script.getString("scriptDetail"));
                data.put("cover", script.getString("scriptCover"));
                data.put("redirectUrl", "");
            } else if (sourceType == 2 && store.user(id) != null) {
                JSONObject user = social.publicUser(id);
                data.put("title", user.getString("userNickName"));
                data.put("description", user.getString("userSimpleDiscription"));
                data.put("cover", user.getString("userHeadPortrait"));
                data.put("redirectUrl", "");
            } else {
                throw ApiError.fail("分享内容不存在");
            }
            return data;
        });
        server.route("/video/videoCollection", request -> {
            long uid = request.user().getLongValue("userId");
            long videoId = social.video(request.num("videoId", 0)).getLongValue("videoId");
            if (!social.collected(uid, videoId)) {
                JSONObject c = new JSONObject(true);
                c.put("userId", uid);
                c.put("videoId", videoId);
                c.put("createTime", System.currentTimeMillis());
                social.collections.add(c);
            }
            return null;
        });
        server.route("/inform/addInform", request -> {
            long uid = request.user().getLongValue("userId");
            JSONObject report = new JSONObject(true);
            report.put("informId", store.nextId());
            report.put("informUid", uid);
            report.put("informContent", request.required("informContent", "请选择举报原因"));
            for (String name : new String[]{"informType", "informVideoId", "informAccusedId", "informCommentId", "informPlayerId"}) {
                report.put(name, request.num(name, 0));
            }
            report.put("informDescription", request.str("informDescription"));
            report.put("informImgUrl", request.str("informImgUrl"));
            report.put("createTime", System.currentTimeMillis());
            social.reports.add(report);
            return null;
        });
    }
}
