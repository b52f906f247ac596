/*
 * Gift-sending screen for one ranked video entry. init requests the gift list through GiftPress,
 * reads the ranked entry and the list type from the intent, and sets up a four-column grid whose
 * row taps go to mOnSendGiftClick, which tracks the selected row in mPosition and shows the count
 * bar. The count box, the add and reduce buttons and the selected GiftBean's num are kept in step.
 * onResponse fills the grid when the list arrives; after a send it shows a toast, posts a
 * vote-update event and closes the screen.
 */
package com.galtatix.startdream.view;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chenmi.hz.stardream.R;
import com.example.http_lib.bean.GiftRequestBean;
import com.example.http_lib.bean.SendGiftRequestBean;
import com.example.http_lib.response.GiftBean;
import com.example.http_lib.response.VideoRankingResp;
import com.galtatix.module_lib.base.BaseView;
import com.galtatix.module_lib.base.http.ResponseBean;
import com.galtatix.module_lib.entity.EventBusBean;
import com.galtatix.module_lib.manager.ViewManager;
import com.galtatix.module_lib.utils.CommonGlideUtils;
import com.galtatix.module_lib.utils.ToastUtil;
import com.galtatix.startdream.adapter.FragmentSoarPopularAdapter;
import com.galtatix.startdream.adapter.GiftAdapter;
import com.galtatix.startdream.presenter.GiftPress;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GiftView extends BaseView {

    @BindView(jiguang.chat.R.id.tvTitle)
    TextView tvTitle;
    @BindView(com.example.http_lib.R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_nick_name)
    TextView tvNickName;
    @BindView(R.id.tv_opera_name)
    TextView tvOperaName;
    @BindView(R.id.tv_rank)
    TextView tvRank;
    @BindView(R.id.tv_gift_num)
    EditText tvGiftNum;
    @BindView(R.id.ll_gift_bottom)
    LinearLayout llGiftBottom;


    private VideoRankingResp resp;
    private List<GiftBean> mGiftBeans = new ArrayList<>();
    private GiftAdapter mAdapter;
    private GiftPress giftPress;
    /**
     * Index of the selected gift in the adapter's data, or -1 before any row is tapped; the
     * reduce, add and send handlers return early while it is -1.
     */
    private int mPosition = -1;

    @Override
    public void init() {
        giftPress = new GiftPress(this);
        giftPress.getGiftList();
        // getBundle sets resp, which the send branch of onViewClicked later reads for the
        // request's user and player ids.
        getBundle();
        mAdapter = new GiftAdapter(mGiftBeans);
        mAdapter.setOnSenfGiftClick(mOnSendGiftClick);
        recyclerView.setLayoutManager(new GridLayoutManager(getCtx(), 4));
        recyclerView.setHasFixedSize(true);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        recyclerView.setAdapter(mAdapter);
        //监听礼物
        tvGiftNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs on every edit, including the setText calls in this class, so typing or
                // pressing add or reduce writes the parsed count into the selected bean and
                // redraws its cell. Empty or non-numeric text, or a value past the int range,
                // leaves the bean unchanged.
                String str= editable.toString();
                if(!TextUtils.isEmpty(str)) {
                    int g;
                    try {
                        g = Integer.valueOf(str);
                    } catch (NumberFormatException e) {
                        return;
                    }
                    GiftBean bean=mAdapter.getData().get(mPosition);
                    bean.setNum(g);
                    mAdapter.notifyItemChanged(mPosition);
                }
            }
        });
    }

    /**
     * 获取数据
     */
    private void getBundle() {
        resp = (VideoRankingResp) getIntent().getSerializableExtra("BEAN");
        int type = getIntent().getIntExtra("TYPE", 0);
        CommonGlideUtils.showImageView(this, resp.getUserHeadPortrait(), ivHead);
        tvNickName.setText(resp.getUserNickName());
        // The shown rank is one more than getRankNum, so a rankNum of 0 reads as first place; a
        // type that matches neither constant leaves tvRank as it was laid out.
        if (type == FragmentSoarPopularAdapter.PopularType) {
            tvRank.setText("排行榜" + (resp.getRankNum() + 1) + "名");
        } else if (type == FragmentSoarPopularAdapter.BoxOfficeType) {
            tvRank.setText("票房第" + (resp.getRankNum() + 1) + "名");
        }

    }

    GiftAdapter.OnSendGiftClick mOnSendGiftClick = new GiftAdapter.OnSendGiftClick() {
        @Override
        public void onFillCheck(int position, GiftBean bean) {
            // Tapping the already selected row toggles the count bar and clears its flag when the
            // bar hides; tapping another row clears the old row's flag, redraws that row and shows
            // the bar. Either way the tapped row becomes mPosition.
            bean.setSelect(true);
            if (mPosition == position) {
                llGiftBottom.setVisibility(llGiftBottom.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                if (llGiftBottom.getVisibility() == View.GONE) {
                    bean.setSelect(false);
                }
            } else {
                if (mPosition != -1) {
                    mAdapter.getData().get(mPosition).setSelect(false);
                    mAdapter.notifyItemChanged(mPosition);
                }
                llGiftBottom.setVisibility(View.VISIBLE);
            }
            mPosition = position;
            mAdapter.notifyItemChanged(position);
            // Writing the bean's count into the box also fires the text watcher, which stores the
            // same number back and redraws the row.
            tvGiftNum.setText(bean.getNum() + "");
        }
    };

    @Override
    protected int getView() {
        return R.layout.activity_gift;
    }


    @Override
    public void onResponse(boolean flag, Class c, ResponseBean bean) {
        if (flag) {
            if (c == GiftRequestBean.class) {  //我的礼物
                List<GiftBean> list = JSON.parseArray(bean.getData(), GiftBean.class);
                // The parsed list replaces the adapter's data, which the selection listener, the
                // watcher and the click handlers all read through getData.
                mAdapter.setNewData(list);
            }
            if (c == SendGiftRequestBean.class) {
                ToastUtil.showLongToast("送礼成功");
                EventBus.getDefault().post(new EventBusBean(EventBusBean.Event_Vote_Update));
                onBackPressed();
            }
        } else {
            // Every failure shows the server message; a failure with code 300001 also opens
            // RechargeView first.
            if (bean.getCode() == 300001) {
                skipActivity(RechargeView.class);
            }
            ToastUtil.showLongToast(bean.getMsg());
        }
    }

    @OnClick({R.id.back, R.id.iv_reduce, R.id.iv_add, R.id.tv_send_gift})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                ViewManager.getInstance().finishView();
                break;
            case R.id.iv_reduce:
                if (mPosition == -1) {
                    return;
                }
                GiftBean itemint = mAdapter.getData().get(mPosition);
                // reduce and add change the bean's num in place; setText then shows the new count
                // and, through the watcher, redraws the row.
                itemint.reduce();
                tvGiftNum.setText(itemint.getNum() + "");
                break;
            case R.id.iv_add:
                if (mPosition == -1) {
                    return;
                }
                GiftBean itemint1 = mAdapter.getData().get(mPosition);
                itemint1.add();
                tvGiftNum.setText(itemint1.getNum() + "");
                break;
            case R.id.tv_send_gift:
                if (mPosition == -1) {
                    return;
                }
                GiftBean bean = mAdapter.getData().get(mPosition);
                if(TextUtils.isEmpty(tvGiftNum.getText().toString())){
                    ToastUtil.showLongToast("请输入礼物数量");
                    return;
                }
                // A count past what an int holds gets the same prompt as zero.
                int num;
                try {
                    num = Integer.valueOf(tvGiftNum.getText().toString());
                } catch (NumberFormatException e) {
                    num = 0;
                }
                if(num==0){
                    ToastUtil.showLongToast("请输入礼物数量");
                    return;
                }
                // The count sent is the parsed value from the text box, not bean.getNum(), though
                // the watcher normally keeps the two equal.
                giftPress.sendUserGift(resp.getVideoUserId(),resp.getVideoPlayerId()
                            ,bean.getGiftId(),num);
                break;
        }
    }
}
