/*
 * A comment dialog for one video that pages comments from the server into a ScanVideoPlayView
 * list, where the user can post comments, like comments and replies, expand replies, insert emoji
 * and add @mentions. The constructor runs initDialog, which registers on EventBus, wires the
 * keyboard, text and emoji listeners, requests page 1 and sets up the list adapter. Every
 * CommentPress request reports back through onResponse, which tells the results apart by request
 * bean class. mCurrentPage, mCommentListBeans, callMap and mPraiseReply are shared between the
 * request side and that callback. Picked mentions arrive as Event_Dialog_Call events and are kept
 * until a comment is posted.
 */
package com.galtatix.startdream.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.base.scanlistlibrary.base.ScanContact;
import com.base.scanlistlibrary.scanlist.ScanVideoPlayView;
import com.chenmi.hz.stardream.R;
import com.example.http_lib.bean.AddCommentRequestBean;
import com.example.http_lib.bean.CommentPraiseRequestBean;
import com.example.http_lib.bean.CommentReplyRequestBean;
import com.example.http_lib.bean.CommentRequestBean;
import com.example.http_lib.response.CommentCallResp;
import com.example.http_lib.response.CommentListBean;
import com.example.http_lib.response.CommentReplyBean;
import com.example.http_lib.utils.UserCacheHelper;
import com.example.qiniu_lib.entity.VideoListBean;
import com.galtatix.module_lib.base.http.ResponseBean;
import com.galtatix.module_lib.base.ievent.video.ICommonEvent;
import com.galtatix.module_lib.entity.EmojiBean;
import com.galtatix.module_lib.entity.EventBusBean;
import com.galtatix.module_lib.utils.EmojiconHandler;
import com.galtatix.module_lib.utils.ImmerUtils;
import com.galtatix.module_lib.utils.KeyboardStateObserver;
import com.galtatix.module_lib.utils.SoftKeyboardUtil;
import com.galtatix.module_lib.utils.ToastUtil;
import com.galtatix.startdream.adapter.CommentAdapter;
import com.galtatix.startdream.app.Config;
import com.galtatix.startdream.app.IntentManager;
import com.galtatix.startdream.presenter.CommentPress;
import com.galtatix.startdream.view.CommentCallView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * description：评论页面
 */
@SuppressLint("ValidFragment")
public class CommentDialog extends BaseDialog implements ICommonEvent {

    @BindView(R.id.detail_page_lv_comment)
    ScanVideoPlayView detailPageLvComment;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.iv_call)
    ImageView ivCall;
    @BindView(R.id.iv_face)
    ImageView ivFace;
    @BindView(R.id.iv_send)
    ImageView ivSend;
    @BindView(R.id.ll_input)
    LinearLayout llInput;
    @BindView(R.id.recycler_face)
    RecyclerView recyclerFace;
    @BindView(R.id.view_bottom)
    View viewBottom;
    @BindView(com.example.http_lib.R.id.tv_title)
    TextView tvTitle;
    private CommentAdapter mAdapter;
    /**
     * The comment rows shown. It is emptied on pull-to-refresh and after posting, so a refresh
     * response fills it from scratch.
     */
    private List<CommentListBean> mCommentListBeans = new ArrayList<>();
    private CommentPress mCommentPress;
    private VideoListBean mVideoListBean;
    /**
     * A 1-based page number sent with each list request. It is reset to 1 on refresh and after
     * posting, and advanced on load-more.
     */
    private int mCurrentPage = 1;
    /**
     * Set by the keyboard listener. The emoji button reads it to decide whether it must open the
     * keyboard first.
     */
    private boolean isSoftShow;
    private Context mContext;


    /**
     * context must be an Activity, because initDialog casts it for the keyboard observer.
     */
    public CommentDialog(Context context, VideoListBean bean) {
        super(context);
        mContext = context;
        mVideoListBean = bean;
        initDialog();
    }

    private void initDialog() {
        // Paired with the unregister in dismiss; until then the dialog receives mention events.
        EventBus.getDefault().register(this);
        mCommentPress = new CommentPress(this);

        KeyboardStateObserver.getKeyboardStateObserver((Activity) mContext).setKeyboardVisibilityListener(new KeyboardStateObserver.OnKeyboardVisibilityListener() {

            @Override
            public void onKeyboardShow(int keyboardHeight) {
                isSoftShow = true;
                ViewGroup.LayoutParams params = viewBottom.getLayoutParams();
                // The bottom spacer takes the keyboard height minus the status and navigation
                // bars, so the input row sits above the keyboard; for example, 900 − 60 − 120
                // gives a 720 px spacer.
                params.height = keyboardHeight - ImmerUtils.getStatusBarHeight(mContext) - ImmerUtils.getNavigationBarHeight(mContext);
                viewBottom.setLayoutParams(params);
                etInput.requestFocus();
            }

            @Override
            public void onKeyboardHide() {
                isSoftShow = false;
                ViewGroup.LayoutParams params = viewBottom.getLayoutParams();
                params.height = 0;
                viewBottom.setLayoutParams(params);
                recyclerFace.setVisibility(View.GONE);
                // softKeyType is a static on CommentAdapter, so this reset affects every
                // CommentAdapter, not just this dialog's.
                CommentAdapter.softKeyType = 0;
                etInput.clearFocus();
            }
        });
        // Send starts disabled, and the watcher below enables it only while the text is non-empty.
        ivSend.setEnabled(false);
        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    ivSend.setEnabled(true);
                } else {
                    ivSend.setEnabled(false);
                }
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerFace.setItemAnimator(null);
        recyclerFace.setLayoutManager(linearLayoutManager);
        EmojiAdapter adapter = new EmojiAdapter(mContext);
        recyclerFace.setAdapter(adapter);
        adapter.setOnItemClickLitener(new OnItemClickLitener() {
            @Override
            public void onItemClick(EmojiBean bean) {
                // The emoji goes in at the cursor, but setText resets the selection, so the cursor
                // is then moved to the end. For example, "ab" with the cursor at 1 becomes "a",
                // the emoji, then "b", with the cursor after "b".
                int selectionStart = etInput.getSelectionStart();
                StringBuilder stringBuilder = new StringBuilder(etInput.getText()
                        .toString());
                String emoji = getEmojiStringByUnicode(bean.getKey());
                stringBuilder.insert(selectionStart, emoji);
                etInput.setText(stringBuilder);
                etInput.setSelection(etInput.getText().length());
            }
        });
        getCommentList();
        mAdapter = new CommentAdapter(mContext, mCommentListBeans);
        mAdapter.setItemBtnClick(mOnItemBtnClick);
        detailPageLvComment.setOnRefreshDataListener(mRefreshDataListener);
        // The list view takes both the adapter and the refresh listener set above; its pull and
        // load-more gestures call back into mRefreshDataListener.
        detailPageLvComment.initPlayListView(mAdapter, 0, false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_comment;
    }

    @Override
    protected void initPress() {

    }

    ScanContact.OnRefreshDataListener mRefreshDataListener = new ScanContact.OnRefreshDataListener() {
        @Override
        public void onRefresh() {
            // The page and rows are reset before the request, so the response, which arrives while
            // the view is in refreshing state, lands in an empty list.
            mCurrentPage = 1;
            mCommentListBeans.clear();
            getCommentList();
        }

        @Override
        public void onLoadMore() {
            // The page is advanced before the request and is stepped back if the request
            // fails.
            mCurrentPage++;
            getCommentList();
        }
    };

    CommentAdapter.OnItemBtnClick mOnItemBtnClick = new CommentAdapter.OnItemBtnClick() {
        @Override
        public void onHeadClick(int position, CommentListBean bean) {
            IntentManager.startOtherViewUser(mContext, bean.getCommentUserId(), "");
        }

        @Override
        public void onGroupChooseClick(int position, CommentListBean bean) {

        }

        @Override
        public void onGroupPraiseClick(int position, CommentListBean bean) {
            // A like is a toggle: praise_no is sent if the comment is already liked (isZan 1),
            // otherwise praise_yes. The row position is carried so onResponse can update that row.
            mCommentPress.addNewSupport(bean.getIsZan() == 1 ? Config.praise_no : Config.praise_yes, bean.getCommentId() + "",
                    UserCacheHelper.getUserId() + "", "2", mVideoListBean.getVideoId() + "", position);
        }

        @Override
        public void onChildPraiseClick(int position, CommentReplyBean.ReplyListBean bean) {
            // A reply is not a row of this list: carry -1 and keep the reply for the response.
            mPraiseReply = bean;
            mCommentPress.addNewSupport(bean.getIsZan() == 1 ? Config.praise_no : Config.praise_yes, bean.getCommentId() + "",
                    UserCacheHelper.getUserId() + "", "2", mVideoListBean.getVideoId() + "", -1);
        }

        @Override
        public void onGroupReplyClick(int position, CommentListBean bean) {
            // Requests the first page of replies for this comment; the row position is carried
            // back so the replies attach to the right row.
            mCommentPress.getCommentReply(1, bean.getCommentId() + "", position);
        }
    };


    @Override
    public void onResponse(boolean isSuccess, Class clz, ResponseBean bean) {
        // Single callback for every presenter request; the request bean class says which one
        // finished. On failure the server message is shown and a failed page load steps the page back.
        if (isSuccess) {
            if (clz == CommentRequestBean.class) {
                // A null parse result, for example when data is empty, is treated as an empty page
                // so the code below needs no null checks.
                List<CommentListBean> commentListBean = JSON.parseArray(bean.getData(), CommentListBean.class);
                if (commentListBean == null) commentListBean = new ArrayList<>();
                // loading status 1: refreshing
                if (detailPageLvComment.getCurrentLoadingStatus() == 1) {
                    mCommentListBeans.addAll(0, commentListBean);
                    detailPageLvComment.refreshVideoList(mCommentListBeans);
                } else
                    detailPageLvComment.addMoreData(commentListBean);
                if (mCommentListBeans.size() > 0) {
                    // The total count is read from the first row's page info; with totalResult 37
                    // the title reads "37 条评论". With no rows, the title keeps its old text.
                    tvTitle.setText(mCommentListBeans.get(0).getPage().getTotalResult() + " 条评论");
                }
            }
            if (clz == CommentReplyRequestBean.class) {
                CommentReplyBean bean1 = JSON.parseObject(bean.getData(), CommentReplyBean.class);
                int position = Integer.parseInt(bean.getCarry().toString());
                // The list may have been cleared or shortened since the request was made, so an
                // out-of-range carried index is ignored.
                if (position < mCommentListBeans.size()) {
                    mCommentListBeans.get(position).setCommentReplyBean(bean1);
                    mAdapter.notifyItemChanged(position);
                }
            }
            if (clz == AddCommentRequestBean.class) {
                // After a post, other screens are told to update, the mentions are dropped, the
                // list reloads from page 1 and the input is cleared.
                EventBus.getDefault().post(new EventBusBean(EventBusBean.Event_Home_Update_Type));
                if (callMap != null) callMap.clear();
                mCurrentPage = 1;
                mCommentListBeans.clear();
                getCommentList();
                etInput.setText("");
                ToastUtil.showShortToast("操作评论成功");
            }
            if (clz == CommentPraiseRequestBean.class) {
                JSONObject object = JSON.parseObject(bean.getData());
                int status = object.getIntValue("supportStatus");
                int praiseNum = object.getIntValue("supportNum");
                // The carried index is the comment row whose like was toggled; a reply's like
                // carries -1 and updates the tapped reply.
                int position = Integer.parseInt(bean.getCarry().toString());
                if (position < 0) {
                    // mPraiseReply holds the reply most recently tapped, set in
                    // onChildPraiseClick. A full refresh is used because the reply's row position
                    // is not known.
                    mPraiseReply.setZanNum(praiseNum);
                    mPraiseReply.setIsZan(status);
                    mAdapter.notifyDataSetChanged();
                    return;
                }
                ((CommentListBean) mAdapter.getData().get(position)).setZanNum(praiseNum);
                ((CommentListBean) mAdapter.getData().get(position)).setIsZan(status);
                mAdapter.notifyItemChanged(position);
            }
        } else {
            // Only a failed page load past page 1 steps back, so the page never drops below 1. If
            // load-more to page 3 fails, the page returns to 2, and the next load-more asks for 3
            // again.
            if (clz == CommentRequestBean.class && mCurrentPage > 1) mCurrentPage--;
            ToastUtil.showShortToast(bean.getMsg());
        }
    }

    private String getEmojiStringByUnicode(int unicode) {
        // Character.toChars turns a code point above 0xFFFF into a surrogate pair, and throws
        // IllegalArgumentException for an invalid code point.
        return new String(Character.toChars(unicode));
    }

    @OnClick({R.id.iv_call, R.id.iv_face, R.id.iv_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_call:
                Bundle bundle = new Bundle();
                // The mention picker gets the video id as a string under "BEAN"; its choice comes
                // back as an Event_Dialog_Call event.
                bundle.putString("BEAN", String.valueOf(mVideoListBean.getVideoId()));
                skipActivity(CommentCallView.class, bundle);
                break;
            case R.id.iv_face:
                // With the keyboard hidden, it is opened first; the emoji strip is then toggled.
                // The keyboard-hide listener also hides the strip.
                if (!isSoftShow) {
                    SoftKeyboardUtil.toggleSoftKeyboard(getCtx());
                }
                if (recyclerFace.getVisibility() == View.VISIBLE) {
                    recyclerFace.setVisibility(View.GONE);
                } else {
                    recyclerFace.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.iv_send:
                String content = etInput.getText().toString();
                // Send is already disabled for empty text; this guard also covers a click that
                // arrives anyway.
                if (TextUtils.isEmpty(content)) return;
                addComment(content);
                SoftKeyboardUtil.hideSoftKeyboardByView(getCtx(), etInput);
                break;
        }
    }

    private void getCommentList() {
        mCommentPress.getCommentList(mCurrentPage, mVideoListBean.getVideoId() + "", "1");
    }

    private void addComment(String content) {
        // The text is read again from etInput rather than from content; both hold the same text at
        // the moment of the click.
        String string = etInput.getText().toString();
        ArrayList<String> ids = new ArrayList<>();
        String value = "";
        // Only mentions whose "@nickname" still appears in the text are sent, joined by commas.
        // With {ann→7, bob→9} and the text "@ann hi", value is "7"; with both names present it is
        // "7,9" or "9,7", because HashMap order is unspecified. With no matches, value is "".
        if (callMap != null) {
            for (Map.Entry<String, String> entry : callMap.entrySet()) {
                String mapKey = entry.getKey();
                String mapValue = entry.getValue();
                if (string.contains("@" + mapKey)) {
                    ids.add(mapValue);
                }
            }
            for (int i = 0; i < ids.size(); i++) {
                if (i == ids.size() - 1)
                    value += ids.get(i);
                else
                    value += ids.get(i) + ",";
            }
        }
        mCommentPress.addComment(mVideoListBean.getVideoId() + "", UserCacheHelper.getUserId() + "",
                "1", content, mVideoListBean.getVideoId(), value);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Unregistering here ends the EventBus registration made in initDialog.
        EventBus.getDefault().unregister(this);
    }

    /**
     * POSTING delivers on the poster's thread, so this handler edits etInput on whatever thread
     * posted the event.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onMessageEvent(EventBusBean bean) {
        if (bean.type == EventBusBean.Event_Dialog_Call) {
            // The event content is the picked user as JSON.
            CommentCallResp resp = JSON.parseObject(bean.content, CommentCallResp.class);
            // Every mention picked is kept until a comment is sent; addComment sends those whose @name is still in the text.
            if (callMap == null) callMap = new HashMap<>();
            // Keyed by nickname, so picking the same nickname twice keeps one entry holding the
            // later user id.
            callMap.put(resp.getUserNickName(), String.valueOf(resp.getUserId()));
            setCallName(resp.getUserNickName());
        }
    }

    public void setCallName(String name) {
        // The mention is appended at the end of the text, wherever the cursor is; the trailing
        // space separates it from what follows.
        this.etInput.append("@" + name + " ");
    }

    /**
     * callMap stays null until the first mention arrives and is cleared after a successful post.
     */
    private HashMap<String, String> callMap;
    /**
     * The reply whose like request is pending; onResponse reads it when the carried position is
     * -1.
     */
    private CommentReplyBean.ReplyListBean mPraiseReply;
    private ArrayList<String> callIds;

    /**
     * A horizontal strip of emoji images built from EmojiconHandler's map, in which the key is the
     * code point inserted into the text and the value is the drawable shown.
     */
    class EmojiAdapter extends RecyclerView.Adapter<EmojiAdapter.MyViewHolder> {
        private List<EmojiBean> mEmojiBeans = new ArrayList<>();
        private Context mContext;
        private OnItemClickLitener mOnItemClickLitener;

        public EmojiAdapter(Context context) {
            // The strip's order is the iteration order of the handler's map.
            Set<Map.Entry<Integer, Integer>> entries = EmojiconHandler.getsEmojisMap().entrySet();
            Iterator<Map.Entry<Integer, Integer>> iterator = entries.iterator();
            while (iterator.hasNext()) {
                EmojiBean emojiBean = new EmojiBean();
                Map.Entry<Integer, Integer> next = iterator.next();
                emojiBean.setKey(next.getKey());
                emojiBean.setValue(next.getValue());
                mEmojiBeans.add(emojiBean);
                System.out.println("Key = " + next.getKey() + ", " + "Value = " + next.getValue());
            }
            mContext = context;
        }

        public void setOnItemClickLitener(OnItemClickLitener onItemClickLitener) {
            this.mOnItemClickLitener = onItemClickLitener;
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_emoji, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, final int i) {
            myViewHolder.iv.setImageResource(mEmojiBeans.get(i).getValue());
            // The listener is replaced on every bind and captures the position i of that bind, so
            // a tap reports the emoji bound there.
            myViewHolder.iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickLitener != null) {
                        mOnItemClickLitener.onItemClick(mEmojiBeans.get(i));
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return mEmojiBeans.size();
        }

        class MyViewHolder extends RecyclerView.ViewHolder {

            ImageView iv;

            private MyViewHolder(View itemView) {
                super(itemView);
                // The image id comes from the jiguang.chat module's R class, not the app's.
                iv = itemView.findViewById(jiguang.chat.R.id.iv);
            }
        }
    }

    /**
     * Reports the tapped emoji to the dialog, which inserts its code point at the cursor.
     */
    public interface OnItemClickLitener {
        void onItemClick(EmojiBean bean);
    }
}
