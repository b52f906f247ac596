package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** Comments and replies, follows, the blacklist and a user's public profile. */
final class SocialRoutes {
    private static final int COMMENT_PAGE = 10;

    private SocialRoutes() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        Social social = store.social;
        server.route("/comment/addComment", request -> {
            long uid = request.user().getLongValue("userId");
            String content = request.required("commentContent", "评论内容不能为空");
            long target = request.num("commentTargetId", 0);
            // a target that names a comment makes this a reply to it
            JSONObject parent = social.comments.get(target);
            JSONObject video = social.video(parent != null ? parent.getLongValue("videoId") : request.num("videoId", target));
            JSONObject comment = new JSONObject(true);
            long commentId = store.nextId();
            comment.put("commentId", commentId);
            comment.put("commentUserId", uid);
            comment.put("commentContent", content);
            comment.put("commentType", (int) request.num("commentType", 1));
            comment.put("videoId", video.getLongValue("videoId"));
            comment.put("commentTargetId", parent != null ? target : video.getLongValue("videoId"));
            comment.put("commentReplyId", parent != null ? target : 0);
            comment.put("commentTargetUid", parent != null ? parent.getLongValue("commentUserId") : video.getLongValue("videoUserId"));
            JSONArray ids = new JSONArray();
            if (request.str("ids") != null) {
                for (String id : request.str("ids").split(",")) {
                    if (!id.trim().isEmpty() && store.user(Long.parseLong(id.trim())) != null) {
                        ids.add(Long.parseLong(id.trim()));
                    }
                }
            }
            comment.put("ids", ids);
            comment.put("commentIsdel", 0);
            comment.put("createTime", System.currentTimeMillis());
            social.comments.put(commentId, comment);
            return null;
        });
        server.route("/comment/getCommentList", request -> {
            long viewer = VideoRoutes.viewer(request);
            List<JSONObject> all = social.commentsOf(request.num("commentTargetId", 0));
            int page = request.page();
            JSONObject paging = new JSONObject(true);
            paging.put("showCount", COMMENT_PAGE);
            paging.put("currentResult", (page - 1) * COMMENT_PAGE);
            paging.put("totalResult", all.size());
            paging.put("totalPage", (all.size() + COMMENT_PAGE - 1) / COMMENT_PAGE);
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject c : Store.page(all, page, COMMENT_PAGE)) {
                JSONObject row = comment(social, c, viewer);
                row.put("replyNum", social.repliesOf(c.getLongValue("commentId")).size());
                row.put("page", paging);
                out.add(row);
            }
            return out;
        });
        server.route("/comment/getReplyCommentList", request -> {
            long viewer = VideoRoutes.viewer(request);
            JSONObject parent = social.comments.get(request.num("commentId", 0));
            if (parent == null) {
                throw ApiError.fail("评论不存在");
            }
            List<JSONObject> replies = social.repliesOf(parent.getLongValue("commentId"));
            JSONObject paging = new JSONObject(true);
            paging.put("currentPage", request.page());
            paging.put("showCount", COMMENT_PAGE);
            paging.put("totalResult", replies.size());
            JSONObject data = comment(social, parent, viewer);
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject r : Store.page(replies, request.page(), COMMENT_PAGE)) {
                JSONObject row = comment(social, r, viewer);
                row.put("page", paging);
                list.add(row);
            }
            data.put("replyList", list);
            return data;
        });
        server.route("/comment/getUserList", request -> {
            long uid = request.user().getLongValue("userId");
            JSONObject video = social.video(request.num("videoId", 0));
            // whom the caller follows, the video's owner and those who commented on it
            Set<Long> ids = new LinkedHashSet<>(social.following(uid));
            ids.add(video.getLongValue("videoUserId"));
            social.comments.values().stream().filter(c -> c.getLongValue("videoId") == video.getLongValue("videoId"))
                    .forEach(c -> ids.add(c.getLong("commentUserId")));
            ids.remove(uid);
            List<JSONObject> out = new ArrayList<>();
            for (Long id : ids) {
                JSONObject row = new JSONObject(true);
                row.put("userId", id);
                social.putPerson(row, id, "userHeadPortrait");
                out.add(row);
            }
            return out;
        });
        server.route("/mine/attention/addAttention", request -> {
            long uid = request.user().getLongValue("userId");
            long target = request.num("concernTargetId", 0);
            int concernType = (int) request.num("concernType", Social.USER);
            int type = (int) request.num("type", 0);
            if (concernType == Social.USER) {
                if (store.user(target) == null) {
                    throw ApiError.fail("用户不存在");
                }
                if (target == uid && type != 0) {
                    throw ApiError.fail("不能关注自己");
                }
            }
            if (type == 1 && concernType == Social.USER && social.blocked(uid, target)) {
                throw ApiError.fail("对方在黑名单中，无法关注");
            }
            if (type == 1 || type == 2) {
                social.follow(uid, target, concernType, type == 1);
            }
            JSONObject data = new JSONObject(true);
            data.put("concernStatus", concernType == Social.USER ? social.concernStatus(uid, target)
                    : social.follows(uid, target, concernType) ? 2 : 0);
            return data;
        });
        server.route("/starVideo/getUserInfo", request -> {
            long viewer = VideoRoutes.viewer(request);
            long id = request.num("concernUserid", 0);
            if (store.user(id) == null) {
                throw ApiError.fail("用户不存在");
            }
            JSONObject data = social.publicUser(id);
            List<JSONObject> works = social.videosOf(id);
            data.put("userWorksNum", works.size());
            data.put("userHasAttentioned", social.following(id).size());
            data.put("fensi", social.fans(id).size());
            data.put("userTotalLikeNum", works.stream().mapToInt(v -> social.likes(Social.VIDEO_LIKE, v.getLongValue("videoId"))).sum());
            data.put("userLikeNum", (int) social.supports.stream().filter(s -> s.getLongValue("supportUid") == id
                    && s.getIntValue("supportType") == Social.VIDEO_LIKE).count());
            data.put("isConcern", viewer == id ? 0 : social.concernStatus(viewer, id));
            return data;
        });
        server.route("/blacklist/newAddBlacklist", request -> {
            long uid = request.user().getLongValue("userId");
            long target = request.num("blacklistUserId", 0);
            if (store.user(target) == null || target == uid) {
                throw ApiError.fail("用户不存在");
            }
            if (request.num("type", 1) == 2) {
                social.unblock(uid, target);
            } else if (!social.blocks(uid, target)) {
                JSONObject b = new JSONObject(true);
                b.put("blacklistId", store.nextId());
                b.put("blacklistOperateUid", uid);
                b.put("blacklistUserId", target);
                b.put("createTime", System.currentTimeMillis());
                social.blacklist.add(b);
            }
            return null;
        });
        server.route("/user/checkBlackList", request -> {
            long uid = request.user().getLongValue("userId");
            long other = request.num("blacklistUserId", 0);
            if (social.blocks(uid, other)) {
                throw ApiError.fail("你已将对方拉黑");
            }
            if (social.blocked(uid, other)) {
                throw ApiError.fail("对方已将你拉黑");
            }
            return null;
        });
    }

    /** A comment as CommentListBean / ReplyListBean show it to the viewer. */
    private static JSONObject comment(Social social, JSONObject c, long viewer) {
        JSONObject row = new JSONObject(true);
        row.putAll(c);
        row.remove("ids");
        long commentId = c.getLongValue("commentId");
        JSONObject user = social.publicUser(c.getLongValue("commentUserId"));
        row.put("userInfo", user);
        row.put("userHeadPortrait", user.getString("userHeadPortrait"));
        row.put("zanNum", social.likes(Social.COMMENT_LIKE, commentId));
        row.put("isZan", social.liked(viewer, Social.COMMENT_LIKE, commentId) ? 1 : 0);
        return row;
    }
}
