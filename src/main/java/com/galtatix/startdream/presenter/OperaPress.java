/*
 * Turns each script, role, ranking, video, search, attention, advertising, vote and gift action
 * into its own request bean and sends it through one shared CommomModel with request(false). Some
 * calls take the current user's id from UserCacheHelper instead of an argument. Because every call
 * reuses the same model, each setBean replaces the previous bean before request. Responses reach
 * the view through success and failed only when it implements ICommonEvent, tagged with the
 * request class so one handler can route all of these results.
 */
package com.galtatix.startdream.presenter;

import com.example.http_lib.bean.AddAttentionRequestBean;
import com.example.http_lib.bean.CollectRoleRequestBean;
import com.example.http_lib.bean.OperaAdvertingRequestBean;
import com.example.http_lib.bean.QueryVoteRequestBean;
import com.example.http_lib.bean.RecommonMxmRequestBean;
import com.example.http_lib.bean.ScriptInfoRequstBean;
import com.example.http_lib.bean.ScriptListRequestBean;
import com.example.http_lib.bean.ScriptRankRequstBean;
import com.example.http_lib.bean.ScriptRoleRankRequstBean;
import com.example.http_lib.bean.ScriptRoleRequstBean;
import com.example.http_lib.bean.SearchOperaRequestBean;
import com.example.http_lib.bean.SearchUserRequestBean;
import com.example.http_lib.bean.SearchVideoRequestBean;
import com.example.http_lib.bean.SendGiftRequestBean;
import com.example.http_lib.bean.TopVideosRequestBean;
import com.example.http_lib.bean.VideoListRequestBean;
import com.example.http_lib.utils.UserCacheHelper;
import com.galtatix.module_lib.base.BasePress;
import com.galtatix.module_lib.base.http.ResponseBean;
import com.galtatix.module_lib.base.ibase.IBaseView;
import com.galtatix.module_lib.base.ievent.video.ICommonEvent;
import com.galtatix.module_lib.base.ipress.IOperaPress;
import com.galtatix.startdream.model.CommomModel;

public class OperaPress extends BasePress<IBaseView> implements IOperaPress {

    /**
     * Shared by every method; each call overwrites the bean that the previous call set.
     */
    private CommomModel mCommomModel = new CommomModel(this);


    public OperaPress(IBaseView view) {
        super(view);
    }

    @Override
    public void getOperaList(int currentPage, int scriptActivityType, int userType) {
        ScriptListRequestBean bean = new ScriptListRequestBean();
        bean.pageIndex = currentPage;
        bean.scriptActivityType = scriptActivityType;
        bean.userType = userType;
        mCommomModel.setBean(bean);
        mCommomModel.request(false);
    }

    @Override
    public void getOperaInfo(long userId, int scriptId) {
        ScriptInfoRequstBean bean = new ScriptInfoRequstBean();
        bean.userId = userId;
        bean.scriptId = scriptId;
        mCommomModel.setBean(bean);
        mCommomModel.request(false);
    }

    @Override
    public void getOperaRoleInfo(long userId, int rolesId) {
        ScriptRoleRequstBean bean = new ScriptRoleRequstBean();
        bean.userId = userId;
        bean.roleScriptId = rolesId;
        mCommomModel.setBean(bean);
        mCommomModel.request(false);
    }

    @Override
    public void getOperaRank(Long roleId, long scriptId) {
        ScriptRoleRankRequstBean bean = new ScriptRoleRankRequstBean();
        bean.roleId = roleId;
        bean.scriptId = scriptId;
        mCommomModel.setBean(bean);
        mCommomModel.request(false);
    }

    /**
     * Parameter names and bean fields differ here: whatever a caller passes as currentPage is
     * written to sortType and pageSize to scriptType; userId comes from the cached login, not from
     * the caller.
     */
    @Override
    public void getOperaRankByRole(int currentPage, Long scriptId, Long roleId, int pageSize) {
        ScriptRankRequstBean bean = new ScriptRankRequstBean();
        bean.sortType = currentPage;
        bean.scriptId = scriptId;
        bean.roleId = roleId;
        bean.userId = UserCacheHelper.getUserId();
        bean.scriptType = pageSize;

        mCommomModel.setBean(bean);
        mCommomModel.request(false);
    }

    /**
     * The recording user is the cached login id; rankType and communityType are copied as given
     * into type and carry.
     */
    @Override
    public void collectRole(long roleId, long scriptId, int rankType, int communityType) {
        CollectRoleRequestBean bean = new CollectRoleRequestBean();
        bean.recordRoleId = roleId;
        bean.recordScriptId = scriptId;
        bean.recordUserId = UserCacheHelper.getUserId();
        bean.type = rankType;
        bean.carry = communityType;
        mCommomModel.setBean(bean);
        mCommomModel.request(false);
    }

    /**
     * pageSize is written to the bean's type field, not to a page-size field.
     */
    @Override
    public void getVideoList(int currentPage, int pageSize) {
        VideoListRequestBean bean = new VideoListRequestBean();
        bean.pageIndex = currentPage;
        bean.type = pageSize;
        mCommomModel.setBean(bean);
        mCommomModel.request(false);
    }

    @Override
    public void searchOpera(int currentPage, String keywords) {
        SearchOperaRequestBean bean = new SearchOperaRequestBean();
        bean.pageIndex = currentPage;
        bean.keywords = keywords;
        mCommomModel.setBean(bean);
        mCommomModel.request(false);
    }

    /**
     * keywords is written to both keywords and carry.
     */
    @Override
    public void searchVideo(int currentPage, String keywords) {
        SearchVideoRequestBean bean = new SearchVideoRequestBean();
        bean.pageIndex = currentPage;
        bean.keywords = keywords;
        bean.carry = keywords;
        mCommomModel.setBean(bean);
        mCommomModel.request(false);
    }

    @Override
    public void searchUser(int currentPage, String keywords) {
        SearchUserRequestBean bean = new SearchUserRequestBean();
        bean.pageIndex = currentPage;
        bean.keywords = keywords;
        mCommomModel.setBean(bean);
        mCommomModel.request(false);
    }

    /**
     * Each int is copied into the bean as given: attentionCancle to concernType, resultType to
     * type and communityType to carry.
     */
    @Override
    public void addAttention(int uid, int attentionUserId, int attentionCancle, int resultType, int communityType) {

        AddAttentionRequestBean bean=new AddAttentionRequestBean();
        bean.concernUid=uid;
        bean.concernTargetId=attentionUserId;
        bean.concernType=attentionCancle;
        bean.type=resultType;
        bean.carry=communityType;
        mCommomModel.setBean(bean);
        mCommomModel.request(false);
    }

    @Override
    public void getTopVideos(int currentPage, int pageSize) {

        TopVideosRequestBean bean = new TopVideosRequestBean();
        bean.pageIndex = currentPage;
        bean.showCount = pageSize;
        mCommomModel.setBean(bean);
        mCommomModel.request(false);

    }

    @Override
    public void getOperaAdverting(long recordAdvertisingId) {
        OperaAdvertingRequestBean bean = new OperaAdvertingRequestBean();
        bean.advertisingScriptId=recordAdvertisingId;
        mCommomModel.setBean(bean);
        mCommomModel.request(false);
    }

    /**
     * Sends a bean with no fields set by this code.
     */
    @Override
    public void getRecommonMxm() {
        RecommonMxmRequestBean bean = new RecommonMxmRequestBean();
        mCommomModel.setBean(bean);
        mCommomModel.request(false);
    }

    /**
     * The string recordId is stored unchanged in scriptId.
     */
    @Override
    public void queryFreeVote(String recordId) {
        QueryVoteRequestBean bean = new QueryVoteRequestBean();
        bean.scriptId = recordId;
        mCommomModel.setBean(bean);
        mCommomModel.request(false);
    }

    /**
     * The sender is the cached user's id, so getUserInfo() must return a non-null user or the
     * first line throws. recordsType becomes 2 when actorId is 0 and 1 otherwise: actorId 0 gives
     * 2, actorId 57 gives 1. Gift id 1, count 1 and freeType 1 are fixed, so only the receiver,
     * the actor and carry vary between calls.
     */
    @Override
    public void sendFreeUserGift(long recordsId, long actorId,int communityType) {
        SendGiftRequestBean bean = new SendGiftRequestBean();
        bean.setRecordsUid(UserCacheHelper.getUserInfo().getUserId());
        bean.setRecordsReceivingUid(recordsId);
        bean.setRecordsPlaerId(actorId);
        bean.setRecordsType(actorId == 0 ? 2 : 1);
        bean.setRecordsGiftId(1L);
        bean.setNum(1);
        bean.freeType=1;
        bean.carry=communityType;
        mCommomModel.setBean(bean);
        mCommomModel.request(false);
    }

    @Override
    public void success(ResponseBean bean) {
        super.success(bean);
        // The view gets the request class, so one onResponse implementation can dispatch every
        // call above.
        if (getView() instanceof ICommonEvent) {
            ((ICommonEvent) getView()).onResponse(true, bean.getRequestClass(), bean);
        }
    }

    @Override
    public void failed(ResponseBean bean) {
        super.failed(bean);
        // Failures use the same dispatch with false.
        if (getView() instanceof ICommonEvent) {
            ((ICommonEvent) getView()).onResponse(false, bean.getRequestClass(), bean);
        }
    }

}
