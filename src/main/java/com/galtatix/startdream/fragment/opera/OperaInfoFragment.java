/*
 * Shows the details of one script item. init reads a ScriptListBean from the "operaInfo" argument,
 * fills a one-item horizontal snapping list with its name, and asks the presenter for full details
 * by user id and script id. When that request succeeds, onResponse parses the data and initView
 * writes title, description, theme, platform, period, address and formatted dates into the bound
 * views. initPress must run before init, since init uses mOperaPress. setTime and getRankState
 * build a stage label with its date range for a status from 0 to 5.
 */
package com.galtatix.startdream.fragment.opera;

import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.http_lib.R;
import com.example.http_lib.bean.ScriptInfoRequstBean;
import com.example.http_lib.response.ScriptListBean;
import com.example.http_lib.utils.StringUtils;
import com.example.http_lib.utils.UserCacheHelper;
import com.galtatix.module_lib.base.BaseFragment;
import com.galtatix.module_lib.base.http.ResponseBean;
import com.galtatix.module_lib.base.ievent.video.ICommonEvent;
import com.galtatix.module_lib.utils.DateUtils;
import com.galtatix.startdream.presenter.OperaPress;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class OperaInfoFragment extends BaseFragment implements ICommonEvent {
    @BindView(com.chenmi.hz.stardream.R.id.tv_mass_time)
    TextView tvMassTime;
    /**
     * This id comes from the imported http_lib R class, while the other fields name the app's R
     * class in full; the binder uses the same ids.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(com.chenmi.hz.stardream.R.id.tv_opera_title)
    TextView tvOperaTitle;
    @BindView(com.chenmi.hz.stardream.R.id.tv_opera_des)
    TextView tvOperaDes;
    @BindView(com.chenmi.hz.stardream.R.id.tv_opera_theme)
    TextView tvOperaTheme;
    @BindView(com.chenmi.hz.stardream.R.id.tv_opera_produce)
    TextView tvOperaProduce;
    @BindView(com.chenmi.hz.stardream.R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(com.chenmi.hz.stardream.R.id.tv_opera_period)
    TextView tvOperaPeriod;
    @BindView(com.chenmi.hz.stardream.R.id.tv_opera_address)
    TextView tvOperaAddress;
    @BindView(com.chenmi.hz.stardream.R.id.tv_opera_abort_time)
    TextView tvOperaAbortTime;
    OperaPress mOperaPress;

    @Override
    protected void initPress() {
        mOperaPress = new OperaPress(this);
    }

    @Override
    protected void init() {
        // The arguments must hold a ScriptListBean under "operaInfo"; without one the cast or the
        // getScriptName call below throws.
        ScriptListBean operaInfo = (ScriptListBean) getArguments().getSerializable("operaInfo");

        List<String> list = new ArrayList<>();
       // The loop runs once, so the list holds a single entry.
       for (int i =0 ;i<1 ;i++){
           list.add(operaInfo.getScriptName());
       }

        ScrollAdapter scrollAdapter = new ScrollAdapter(list);
        // The snap helper settles the horizontal list on one item after a scroll or fling.
        LinearSnapHelper snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getCtx(),LinearLayoutManager.HORIZONTAL,false));
        recyclerView.setAdapter(scrollAdapter);


        mOperaPress.getOperaInfo(UserCacheHelper.getUserId(),operaInfo.getScriptId());
    }

    @Override
    public void onResponse(boolean b, Class aClass, ResponseBean responseBean) {
        // Only a successful ScriptInfoRequstBean response updates the views; every other response
        // stops after the super call.
        super.onResponse(b, aClass, responseBean);
        if (b && aClass == ScriptInfoRequstBean.class){
            ScriptListBean bean = JSON.parseObject(responseBean.getData(), ScriptListBean.class);
            initView(bean);
        }
    }

    private void initView(ScriptListBean bean){

        tvOperaTitle.setText(bean.getScriptName());
        tvOperaDes.setText(bean.getScriptDetail());
        tvOperaTheme.setText(bean.getScriptThemeType());
        tvOperaProduce.setText(bean.getScriptPlatform());

        // Timestamps are milliseconds passed to Date; the action and end times show as full dates
        // followed by a fixed suffix.
        String startTime = DateUtils.stampToDateFormat(new Date(bean.getScriptActionTime()), "yyyy-MM-dd");
        tvStartTime.setText(startTime+" (倒计时时间)");

        tvOperaPeriod.setText(bean.getScriptPeriod());

        tvOperaAddress.setText(bean.getScriptAddress());

        String endTime = DateUtils.stampToDateFormat(new Date(bean.getScriptEndTime()), "yyyy-MM-dd");
        tvOperaAbortTime.setText(endTime+" (倒计时时间)");

        String startTime2 = DateUtils.stampToDateFormat(new Date(bean.getScriptStartTime()), "MM.dd");
        // Subtracting 1000 ms puts the range end one second before show time, so a show time at
        // the very start of a day displays the previous day.
        String endTime2 = DateUtils.stampToDateFormat(new Date(bean.getScriptShowTime() - 1000), "MM.dd");
        tvMassTime.setText("海选阶段" +startTime2+"-"+endTime2);
    }

    /**
     * Each status picks its own pair of timestamps; most stage ends step back 1000 ms so they fall
     * before the next stage starts. A status outside 0 to 5 leaves the text unchanged.
     */
    private void setTime(ScriptListBean bean,int status){
        if (status==0){
            //海选
            String start = StringUtils.getTimeForMd(bean.getScriptStartTime());
            String end = StringUtils.getTimeForMd(bean.getScriptShowTime()-1000);
            tvMassTime.setText(getRankState(status)+start+"-"+end);
        }
        if (status==1){
            //首次晋级
            String firstStart = StringUtils.getTimeForMd(bean.getScriptShowTime()-1000);
            tvMassTime.setText(getRankState(status)+firstStart);
        }
        if (status==2){
            //直播比拼
            String liveStart =StringUtils.getTimeForMd(bean.getScriptShowTime());
            String liveEnd = StringUtils.getTimeForMd(bean.getScriptDecideTime()-1000);
            tvMassTime.setText(getRankState(status)+liveStart+"-"+liveEnd);
        }
        if (status==3){
            //再次晋级
            String again = StringUtils.getTimeForMd(bean.getScriptDecideTime());
            //直播时间
            String end = StringUtils.getTimeForMd(bean.getScriptLiveTime()-1000);
            tvMassTime.setText(getRankState(status)+again+"-"+end);
        }
        if (status==4){
            // Status 4 ends at the end time itself, without the 1000 ms step back.
            String live = StringUtils.getTimeForMd(bean.getScriptLiveTime());
            String end = StringUtils.getTimeForMd(bean.getScriptEndTime());
            tvMassTime.setText(getRankState(status)+live+"-"+end);
        }
        if (status==5){
            //角色胜出
            String star = StringUtils.getTimeForMd(bean.getScriptEndTime());
            tvMassTime.setText(getRankState(status)+star);
        }
    }

    /**
     * Any status other than 0 to 4, including negatives and values above 5, gets the last label.
     */
    private String getRankState(int status){
        String rankState = "";
        if (status==0){
            rankState ="海选阶段";
        }else if (status==1){
            rankState ="首次晋级";
        }else if (status==2){
            rankState ="直播比拼";
        }else if (status==3){
            rankState ="再次晋级";
        }else if(status==4){
            rankState ="同台竞演";
        }else {
            rankState ="角色胜出";
        }
        return rankState;
    }


    class ScrollAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public ScrollAdapter(@Nullable List<String> data) {
            super(com.chenmi.hz.stardream.R.layout.item_opera_scroll_child_list, data);

        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            TextView textView = helper.getView(com.chenmi.hz.stardream.R.id.tv_opera_name);
            textView.setText("《"+item+"》"+"选拔进行中");
        }
    }

    @Override
    protected int getLayoutId() {
        return com.chenmi.hz.stardream.R.layout.fragment_opera_info;
    }


}
