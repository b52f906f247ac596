/*
 * Lists usage and help entries. init() sets the title, attaches UseAndHelpAdapter and asks
 * SettingPress for the entries. They arrive in onResponse() as JSON and replace the adapter's
 * data. Tapping an entry opens CommonWebviewView with that entry's URL under the key "ruleUrl",
 * and back closes the screen through ViewManager.
 */
package com.galtatix.startdream.view;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chenmi.hz.stardream.R;
import com.example.http_lib.bean.UseAndHelpBean;
import com.example.http_lib.response.UseAndHelpResp;
import com.galtatix.module_lib.base.BaseView;
import com.galtatix.module_lib.base.http.ResponseBean;
import com.galtatix.module_lib.base.ievent.video.ICommonEvent;
import com.galtatix.module_lib.manager.ViewManager;
import com.galtatix.startdream.adapter.UseAndHelpAdapter;
import com.galtatix.startdream.presenter.SettingPress;

import java.util.List;

/**
 * 使用和帮助
 */
public class UseAndHelpView extends BaseView implements ICommonEvent{
	@BindView(R.id.rv_data)
	RecyclerView rvData;
	@BindView(jiguang.chat.R.id.tvTitle)
	TextView tvTitle;
	private UseAndHelpAdapter useAndHelpAdapter;

	@Override
    public void init() {
		tvTitle.setText("使用和帮助");
		useAndHelpAdapter = new UseAndHelpAdapter();
		rvData.setLayoutManager(new LinearLayoutManager(this));
		rvData.setAdapter(useAndHelpAdapter);

		SettingPress settingPress = new SettingPress(this);
		settingPress.getUseAndHelp();
		
		useAndHelpAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				// position indexes the adapter's current data, which is the list last set from
				// onResponse.
				UseAndHelpResp item = (UseAndHelpResp) adapter.getData().get(position);
				Bundle b = new Bundle();
				// The entry's URL is passed on as it is, even if it is null.
				b.putString("ruleUrl", item.getUrl());
				skipActivity(CommonWebviewView.class, b);
			}
		});
	}

    @Override
    protected int getView() {
        return R.layout.activity_use_help;
    }

    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                // Only R.id.back is bound to this method, so this is the only case.
                ViewManager.getInstance().finishView();
                break;
        }
	}

	@Override
	public void onResponse(boolean flag, Class clazz, ResponseBean responseBean) {
		// Failed responses and other bean types leave the list as it was.
		if (flag && clazz == UseAndHelpBean.class) {
			List<UseAndHelpResp> lists = JSON.parseArray(responseBean.getData(), UseAndHelpResp.class);
			// setNewData replaces the whole list, so a repeated response does not add duplicates.
			useAndHelpAdapter.setNewData(lists);
		}
	}
}
