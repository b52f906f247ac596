package backend;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * The social core of the replacement server (Store.social): published videos, likes, views,
 * comments, follows, the blacklist and collected videos. Users themselves are Store.users (the
 * app's UserInfoBean shape); this class only refers to them by id. Ids come from Store.nextId(), so
 * a video id and a comment id never clash. Lists are kept oldest first; readers sort as they need.
 */
public class Social {
    /** concernType of a follow between users (others are 2 script, 3 video, 4 role, stores ...). */
    public static final int USER = 1;
    /** supportType of a like on a video and on a comment. */
    public static final int VIDEO_LIKE = 1;
    public static final int COMMENT_LIKE = 2;

    private final Store store;
    /** Videos by id: videoId, videoUserId, videoAddress, videoCover, videoDescription, videoType,
     *  roleId, playerId, scriptName, createTime, and the counters giftNum, videoVoteCount,
     *  videoFullPlayNum that other parts of the server raise. */
    public final Map<Long, JSONObject> videos = new LinkedHashMap<>();
    /** Likes: supportId, supportUid (liker), supportType, supportTargetId, supportTargetUid (owner), createTime. */
    public final List<JSONObject> supports = new ArrayList<>();
    /** Views: videoId, userId, createTime (one per view). */
    public final List<JSONObject> views = new ArrayList<>();
    /** Comments by id: commentId, commentUserId, commentContent, commentType, videoId, commentTargetId
     *  (the video, or the parent comment of a reply), commentReplyId (parent id, 0 at top level),
     *  commentTargetUid (whose video or comment it answers), ids (mentioned user ids), createTime. */
    public final Map<Long, JSONObject> comments = new LinkedHashMap<>();
    /** Follows: concernUid (follower), concernTargetId, concernType, createTime. */
    public final List<JSONObject> follows = new ArrayList<>();
    /** Blocks: blacklistId, blacklistOperateUid (who blocks), blacklistUserId (who is blocked), createTime. */
    public final List<JSONObject> blacklist = new ArrayList<>();
    /** Collected videos: userId, videoId, createTime. */
    public final List<JSONObject> collections = new ArrayList<>();
    /** Reports (AddInformRequestBean's fields) with informId and createTime. */
    public final List<JSONObject> reports = new ArrayList<>();
    /** Gift records and free votes: recordsId, recordsUid, recordsReceivingUid, videoId (the audition, 0 for
     *  a gift to the user alone), scriptId, recordsGiftId, num, votes, freeType (1 a free vote), createTime. */
    public final List<JSONObject> giftRecords = new ArrayList<>();

    Social(Store store) {
        this.store = store;
    }

    public JSONObject video(long videoId) {
        JSONObject video = videos.get(videoId);
        if (video == null) {
            throw ApiError.fail("视频不存在");
        }
        return video;
    }

    /** A user's videos, newest first. */
    public List<JSONObject> videosOf(long userId) {
        return newest(videos.values().stream().filter(v -> v.getLongValue("videoUserId") == userId), "videoId");
    }

    /** Newest first: ids grow with time. */
    static List<JSONObject> newest(java.util.stream.Stream<JSONObject> items, String idKey) {
        return items.sorted(Comparator.comparingLong((JSONObject o) -> o.getLongValue(idKey)).reversed())
                .collect(Collectors.toList());
    }

    /** The videos the viewer may see (neither has blocked the other), newest first. */
    List<JSONObject> visibleVideos(long viewer) {
        return newest(videos.values().stream().filter(v -> !blocked(viewer, v.getLongValue("videoUserId"))), "videoId");
    }

    /** Most liked first; equally liked videos keep their order. */
    void sortByLikes(List<JSONObject> videos) {
        videos.sort(Comparator.comparingInt((JSONObject v) -> -likes(VIDEO_LIKE, v.getLongValue("videoId"))));
    }

    public boolean follows(long uid, long targetId, int concernType) {
        return follows.stream().anyMatch(f -> f.getLongValue("concernUid") == uid
                && f.getLongValue("concernTargetId") == targetId && f.getIntValue("concernType") == concernType);
    }

    /** 0 viewer does not follow the user, 1 they follow each other, 2 viewer follows only. */
    public int concernStatus(long viewer, long userId) {
        if (!follows(viewer, userId, USER)) {
            return 0;
        }
        return follows(userId, viewer, USER) ? 1 : 2;
    }

    public void follow(long uid, long targetId, int concernType, boolean on) {
        if (on && !follows(uid, targetId, concernType)) {
            JSONObject f = new JSONObject(true);
            f.put("concernUid", uid);
            f.put("concernTargetId", targetId);
            f.put("concernType", concernType);
            f.put("createTime", System.currentTimeMillis());
            follows.add(f);
        } else if (!on) {
            follows.removeIf(f -> f.getLongValue("concernUid") == uid
                    && f.getLongValue("concernTargetId") == targetId && f.getIntValue("concernType") == concernType);
        }
    }

    /** Ids of the users whom userId follows (following) or who follow userId (fans). */
    public Set<Long> following(long userId) {
        return follows.stream().filter(f -> f.getIntValue("concernType") == USER && f.getLongValue("concernUid") == userId)
                .map(f -> f.getLong("concernTargetId")).collect(Collectors.toCollection(LinkedHashSet::new));
    }

    public Set<Long> fans(long userId) {
        return follows.stream().filter(f -> f.getIntValue("concernType") == USER && f.getLongValue("concernTargetId") == userId)
                .map(f -> f.getLong("concernUid")).collect(Collectors.toCollection(LinkedHashSet::new));
    }

    /** True when user a has blocked user b. */
    public boolean blocks(long a, long b) {
        return blacklist.stream().anyMatch(x -> isBlock(x, a, b));
    }

    private static boolean isBlock(JSONObject block, long a, long b) {
        return block.getLongValue("blacklistOperateUid") == a && block.getLongValue("blacklistUserId") == b;
    }

    public void unblock(long a, long b) {
        blacklist.removeIf(x -> isBlock(x, a, b));
    }

    /** True when either user has blocked the other. */
    public boolean blocked(long a, long b) {
        return blocks(a, b) || blocks(b, a);
    }

    public boolean liked(long uid, int supportType, long targetId) {
        return supports.stream().anyMatch(s -> s.getLongValue("supportUid") == uid
                && s.getIntValue("supportType") == supportType && s.getLongValue("supportTargetId") == targetId);
    }

    public int likes(int supportType, long targetId) {
        return (int) supports.stream().filter(s -> s.getIntValue("supportType") == supportType
                && s.getLongValue("supportTargetId") == targetId).count();
    }

    /** Likes (or unlikes) a video or a comment; the owner is kept as supportTargetUid. */
    public void like(long uid, int supportType, long targetId, long ownerId, boolean on) {
        if (on && !liked(uid, supportType, targetId)) {
            JSONObject s = new JSONObject(true);
            s.put("supportId", store.nextId());
            s.put("supportUid", uid);
            s.put("supportType", supportType);
            s.put("supportTargetId", targetId);
            s.put("supportTargetUid", ownerId);
            s.put("createTime", System.currentTimeMillis());
            supports.add(s);
        } else if (!on) {
            supports.removeIf(s -> s.getLongValue("supportUid") == uid
                    && s.getIntValue("supportType") == supportType && s.getLongValue("supportTargetId") == targetId);
        }
    }

    public void view(long userId, long videoId) {
        JSONObject v = new JSONObject(true);
        v.put("videoId", videoId);
        v.put("userId", userId);
        v.put("createTime", System.currentTimeMillis());
        views.add(v);
    }

    /** Top-level comments of a video, newest first. */
    public List<JSONObject> commentsOf(long videoId) {
        return newest(comments.values().stream().filter(c -> c.getLongValue("videoId") == videoId
                && c.getLongValue("commentReplyId") == 0), "commentId");
    }

    /** Replies to a comment, oldest first. */
    public List<JSONObject> repliesOf(long commentId) {
        return comments.values().stream().filter(c -> c.getLongValue("commentReplyId") == commentId)
                .collect(Collectors.toList());
    }

    /** All comments of a video, replies included (VideoListBean.commentNum). */
    public int commentCount(long videoId) {
        return (int) comments.values().stream().filter(c -> c.getLongValue("videoId") == videoId).count();
    }

    public boolean collected(long userId, long videoId) {
        return collections.stream().anyMatch(c -> c.getLongValue("userId") == userId && c.getLongValue("videoId") == videoId);
    }

    /** The public part of a user record (never its password or key); an unknown id gives only userId. */
    public JSONObject publicUser(long userId) {
        JSONObject out = new JSONObject(true);
        JSONObject user = store.user(userId);
        if (user != null) {
            out.putAll(user);
            out.remove("password");
            out.remove("key");
        }
        out.put("userId", userId);
        return out;
    }

    /** The user's nickname and avatar into the row (under the avatar field the row's bean reads). */
    public void putPerson(JSONObject row, long userId, String avatarField) {
        JSONObject user = publicUser(userId);
        row.put("userNickName", user.getString("userNickName"));
        row.put(avatarField, user.getString("userHeadPortrait"));
    }

    /** A video in VideoListBean's shape as the viewer (0 = nobody) sees it. */
    public JSONObject videoFor(JSONObject video, long viewer) {
        long videoId = video.getLongValue("videoId");
        long owner = video.getLongValue("videoUserId");
        JSONObject user = publicUser(owner);
        JSONObject out = new JSONObject(true);
        out.putAll(video);
        out.put("userId", owner);
        out.put("userNickName", user.getString("userNickName"));
        out.put("userHeadPortrait", user.getString("userHeadPortrait"));
        out.put("videoUserNickName", user.getString("userNickName"));
        out.put("videoHeadImgUrl", user.getString("userHeadPortrait"));
        out.put("videoShowCover", video.getString("videoCover"));
        out.put("commentNum", commentCount(videoId));
        out.put("concernStatus", viewer == owner ? 0 : concernStatus(viewer, owner));
        out.put("supportStatus", liked(viewer, VIDEO_LIKE, videoId) ? 1 : 0);
        int likes = likes(VIDEO_LIKE, videoId);
        out.put("supportNum", likes);
        out.put("videoSupportCount", likes);
        out.put("videoCollectionCount", (int) collections.stream().filter(c -> c.getLongValue("videoId") == videoId).count());
        out.put("videoBrowseNum", (int) views.stream().filter(v -> v.getLongValue("videoId") == videoId).count());
        // an audition's zero-based place in the popularity ranking
        out.put("videoRankingNum", Math.max(0, OperaRoutes.byPopularity(store).indexOf(video)));
        out.put("reportType", 0);
        return out;
    }

    public List<JSONObject> videosFor(List<JSONObject> list, long viewer) {
        return list.stream().map(v -> videoFor(v, viewer)).collect(Collectors.toList());
    }
}
