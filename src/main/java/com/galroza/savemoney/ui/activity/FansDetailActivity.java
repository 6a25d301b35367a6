/*
 * Shows one fan's profile from the Intent extras that opened it, then asks the server for more
 * detail using the fan's invite code. initView fills the avatar, label, rank, name, join time and
 * counts straight from the extras. It then posts the invite code, and FansDetailCallback handles
 * the reply with a reference to this activity.
 */
package com.galroza.savemoney.ui.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.savings.core.network.ApiUrls;

import com.bumptech.glide.Glide;
import com.galroza.savemoney.R;
import com.galroza.savemoney.common.MyActivity;
import com.galroza.savemoney.utils.HttpUtils;

import java.util.HashMap;

public class FansDetailActivity extends MyActivity {
    @BindView(R.id.iv_photo)
    ImageView iv_photo;
    @BindView(R.id.tv_label)
    TextView tv_label;
    @BindView(R.id.tv_rank)
    TextView tv_rank;
    @BindView(R.id.tv_nickname)
    TextView tv_nickname;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_msgnum1)
    TextView tv_msgnum1;
    @BindView(R.id.tv_msgnum2)
    TextView tv_msgnum2;
    @BindView(R.id.jr_money)
    TextView jrMoney;
    @BindView(R.id.sy_money)
    TextView syMoney;
    @BindView(R.id.by_money)
    TextView byMoney;
    @BindView(R.id.tv_wx)
    TextView tvWx;
    @BindView(R.id.tv_phone)
    TextView tvPhone;

    @Override
    protected void initView() {

        // The invite code is the only value sent to the server. If the extra is missing, null is
        // still put into the request map.
        String invaliCode = getIntent().getStringExtra("invaliCode");


        Glide.with(this).load(getIntent().getStringExtra("avatar")).circleCrop().into(iv_photo);

        // The type and isHeade extras must both be present, because equals is called on them. type
        // "2" gives the direct-invite label and any other value the indirect one. isHeade "0"
        // gives the partner rank, and anything else gives the leader rank.
        tv_label.setText(getIntent().getStringExtra("type").equals("2") ? "直邀粉丝" : "间邀粉丝");
        tv_rank.setText(getIntent().getStringExtra("isHeade").equals("0") ? "合伙人" : "团长");

        tv_nickname.setText(getIntent().getStringExtra("name"));
        // Extras are concatenated as they are, so a missing one shows as the text null followed by
        // the suffix.
        tv_time.setText(getIntent().getStringExtra("time") + "加入");
        tv_msgnum1.setText("直邀粉丝 " + getIntent().getStringExtra("zhiyao"));
        tv_msgnum2.setText("订单数量 " + getIntent().getStringExtra("order"));

        HashMap<String, Object> params = new HashMap<>();
        params.put("invite_code", invaliCode);

        // The reply is parsed and applied by FansDetailCallback, which holds this activity.
        HttpUtils.postForm(ApiUrls.FANS_DETAIL, params, new FansDetailCallback(this));

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fans_detail;
    }

    @Override
    protected void initData() {
    }
}
