/*
 * Shows the user's team, with a referrer section and a fans list filtered by a radio group.
 * initView binds the list to fansList and hands this activity to MyTeamFilterListener. It then
 * requests type 1 through loadTeamList, whose reply goes to MyTeamCallback. The copy button puts
 * shareLink on the clipboard. team and shareLink are not assigned in this class.
 */
package com.galroza.savemoney.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.savings.core.network.ApiUrls;
import adapter.FansAdapter;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.galroza.savemoney.R;
import com.galroza.savemoney.common.MyActivity;
import com.galroza.savemoney.entity.MyTeam;
import com.galroza.savemoney.utils.HttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyTeamActivity extends MyActivity {

    MyTeam team;
    String shareLink;
    FansAdapter teamAdapter;
    /**
     * Created when declared, so the adapter gets a list to show before any reply arrives.
     */
    List<MyTeam.DataBean.FansDataBean> fansList = new ArrayList<>();


    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.rb_allfans)
    RadioButton rb_allfans;
    @BindView(R.id.rb_zsfans)
    RadioButton rb_zsfans;
    @BindView(R.id.rb_jjfans)
    RadioButton rb_jjfans;
    @BindView(R.id.rb_leader)
    RadioButton rb_leader;
    @BindView(R.id.tv_tjrname)
    TextView tvTjrname;
    @BindView(R.id.tv_tjrphone)
    TextView tvTjrphone;
    @BindView(R.id.tv_copy)
    TextView tvCopy;
    @BindView(R.id.tv_count_today)
    TextView tvCountToday;
    @BindView(R.id.tv_count_yesterday)
    TextView tvCountYesterday;
    @BindView(R.id.tv_fans_count)
    TextView tvFansCount;
    @BindView(R.id.rg)
    RadioGroup radioGroup;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.collapsingToolbar)
    CollapsingToolbarLayout mCollapsingToolbarLayout;
    @BindView(R.id.iv_photo)
    ImageView iv_photo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_team;
    }

    @Override
    protected void initData() {

    }


    @Override
    protected void initView() {

        // Lets ImmersionBar fit the toolbar to the status bar area.
        ImmersionBar.setTitleBar(this, mToolbar);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(linearLayoutManager);
        teamAdapter = new FansAdapter(this);
        teamAdapter.setData(fansList);
        rv.setAdapter(teamAdapter);
        radioGroup.setOnCheckedChangeListener(new MyTeamFilterListener(this));
        // The first load asks for type 1 before the user picks any filter.
        loadTeamList(1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Puts the text on the system clipboard as plain text, replacing what was there.
     */
    public void copyToClipboard(String text) {
        // 获取系统剪贴板
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

        // 创建一个剪贴板对象，包含文本
        ClipData clip = ClipData.newPlainText("Label", text);

        // 将剪贴板对象保存到系统剪贴板
        clipboard.setPrimaryClip(clip);
    }
    /**
     * Posts the filter type to the team list endpoint; each call starts a new request with its own
     * MyTeamCallback.
     */
    public void loadTeamList(int type) {
        HashMap<String, Object> formParams = new HashMap<>();
        formParams.put("type", type);
        HttpUtils.postForm(ApiUrls.TEAM_LIST, formParams, new MyTeamCallback(this));
    }

    /**
     * ButterKnife sends clicks on tv_copy here; other views in the switch are not handled.
     */
    @OnClick({R.id.tv_copy})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_copy:
                // Copies whatever shareLink holds at the moment of the click, then confirms with a
                // toast.
                copyToClipboard(shareLink);
                toast("已成功复制到剪贴板");
                break;
        }
    }

}
