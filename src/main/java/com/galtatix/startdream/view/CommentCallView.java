/*
 * Screen for picking a user to mention: init requests the candidate list using the string passed
 * in the intent and shows the results in a list. Tapping an entry posts it as JSON on the default
 * EventBus and closes the screen; a failed request shows the server message instead.
 */
package com.galtatix.startdream.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chenmi.hz.stardream.R;
import com.example.http_lib.bean.CommentCallBean;
import com.example.http_lib.response.CommentCallResp;
import com.galtatix.module_lib.base.BaseView;
import com.galtatix.module_lib.base.http.ResponseBean;
import com.galtatix.module_lib.base.ievent.video.ICommonEvent;
import com.galtatix.module_lib.entity.EventBusBean;
import com.galtatix.module_lib.utils.ToastUtil;
import com.galtatix.startdream.adapter.CommentCallAdpater;
import com.galtatix.startdream.presenter.CommentPress;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CommentCallView extends BaseView implements ICommonEvent {

    @BindView(jiguang.chat.R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.rv_data)
    RecyclerView rvData;

    private CommentCallAdpater commentCallAdpater;

    @Override
    protected int getView() {
        return R.layout.activity_comment_view;
    }

    @Override
    public void init() {
        // The intent extra under BEAN is passed to the list request unchanged; getStringExtra
        // gives null if the caller did not set it.
        String currentUserBean = getIntent().getStringExtra("BEAN");

        CommentPress commentPress = new CommentPress(this);
        commentPress.commentCallList(currentUserBean);

        tvTitle.setText("选择你要@的人");

        commentCallAdpater = new CommentCallAdpater();
        rvData.setLayoutManager(new LinearLayoutManager(CommentCallView.this));
        rvData.setAdapter(commentCallAdpater);

        // The selected row is serialized to JSON and posted as an Event_Dialog_Call event, then
        // onBackPressed closes the screen and returns to the caller.
        commentCallAdpater.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CommentCallResp data = (CommentCallResp) adapter.getData().get(position);
                String toJSONString = JSON.toJSONString(data);

                EventBusBean eventBusBean = new EventBusBean(EventBusBean.Event_Dialog_Call);
                eventBusBean.content = toJSONString;
                EventBus.getDefault().post(eventBusBean);

                onBackPressed();
            }
        });
    }

    @Override
    public void onResponse(boolean isSuccess, Class request, ResponseBean bean) {
        if (isSuccess) {
            if (request == CommentCallBean.class) {
                // The response data is parsed as an array of entries, and setNewData replaces
                // whatever the adapter showed before.
                List<CommentCallResp> parseArray = JSON.parseArray(bean.getData(), CommentCallResp.class);

                commentCallAdpater.setNewData(parseArray);
            }
        } else {
            // Any failed request, whatever its class, shows the server message as a long toast.
            ToastUtil.showLongToast(bean.getMsg());
        }
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        onBackPressed();
    }

}
