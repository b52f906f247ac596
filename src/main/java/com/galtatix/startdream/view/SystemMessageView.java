/*
 * Shows a paged list of system messages. init() sets up the adapter, asks SysMessagePress for page
 * 1 of 20 items, and requests the next page whenever the adapter signals load-more. Results come
 * back through onResponse(), which parses the JSON data into SysMessageResp items and passes them,
 * with the current page and count, to AdapterHelper.loadPageData. page is the state shared between
 * the load-more listener and onResponse.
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
import com.example.http_lib.bean.SysMessageBean;
import com.example.http_lib.response.SysMessageResp;
import com.galtatix.module_lib.base.BaseView;
import com.galtatix.module_lib.base.http.ResponseBean;
import com.galtatix.startdream.adapter.AdapterHelper;
import com.galtatix.startdream.adapter.SysMessageAdapter;
import com.galtatix.startdream.presenter.SysMessagePress;

import java.util.List;

/**
 * 系统消息 系统消息展示界面
 */
public class SystemMessageView extends BaseView {
	@BindView(R.id.rv_message)
	RecyclerView rvMessage;
	@BindView(jiguang.chat.R.id.tvTitle)
	TextView tvTitle;
	private SysMessageAdapter sysMessageAdapter;//系统消息适配器

	/**
	 * Raised before each load-more request and lowered again if that request fails, so onResponse
	 * reads the page the data belongs to.
	 */
	private int page = 1;//页码
	private int count = 20;//个数

	private SysMessagePress sysMessagePress;//系统消息
	
	@Override
    public void init() {
		sysMessageAdapter = new SysMessageAdapter(this);
		rvMessage.setLayoutManager(new LinearLayoutManager(this));
		rvMessage.setAdapter(sysMessageAdapter);

		tvTitle.setText("系统消息");

		sysMessagePress = new SysMessagePress(this);
		// The adapter is set up before this call so that onResponse has something to load the
		// first page into.
		sysMessagePress.getSysMessage(page, count);

		sysMessageAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
			@Override
			public void onLoadMoreRequested() {
				// Example: after page 1 loads, scrolling to the end requests page 2 with count 20.
				page += 1;
				sysMessagePress.getSysMessage(page, count);
			}
		}, rvMessage);
		// The adapter shows layout_no_data while it holds no items.
		sysMessageAdapter.setEmptyView(R.layout.layout_no_data);

		sysMessageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
			@Override
			public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

			}
		});


	}

    @Override
    protected int getView() {
        return R.layout.activity_sys_message;
    }
	
	@OnClick(R.id.back)
    public void onViewClicked() {
		onBackPressed();
	}

	@Override
	public void onResponse(boolean flag, Class clazz, ResponseBean responseBean) {
		// Successful responses for SysMessageBean are loaded; a failed load-more steps the page
		// back. Other failures and other bean types are ignored.
		if (flag && clazz == SysMessageBean.class) {
			List<SysMessageResp> list = JSON.parseArray(responseBean.getData(), SysMessageResp.class);
			AdapterHelper.loadPageData(page, count, sysMessageAdapter, list);
		} else if (!flag && clazz == SysMessageBean.class && page > 1) {
			page -= 1;
			sysMessageAdapter.loadMoreComplete();
		}
	}
}
