/*
 * Member-center screen that binds its header, fan-count and progress views with ButterKnife.
 * initData sets a white status bar and sends a token-authenticated request to MEMBER_CENTER. The
 * reply is handled by MemberCenterCallback, which is given this activity. The bound fields are
 * package-private, so classes in this package can reach them. The invite button opens
 * InviteFriendActivity.
 */
package com.galroza.savemoney.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.galroza.savemoney.R;
import com.galroza.savemoney.common.MyActivity;
import com.galroza.savemoney.utils.HttpUtils;
import app.savings.core.network.ApiUrls;

/**
 * desc:会员中心
 */
public class MemberCenterActivity extends MyActivity {

    @BindView(R.id.tl)
    TabLayout tl;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.user_img)
    ImageView userImg;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.btn_inviteFriend)
    Button btnInviteFriend;
    @BindView(R.id.allday_price)
    TextView alldayPrice;
    @BindView(R.id.progressBar1)
    ProgressBar progressBar1;
    @BindView(R.id.all_day)
    TextView allDay;
    @BindView(R.id.zhishufans_num)
    TextView zhishufansNum;
    @BindView(R.id.progressBar2)
    ProgressBar progressBar2;
    @BindView(R.id.jianjiefans_num)
    TextView jianjiefansNum;
    @BindView(R.id.progressBar3)
    ProgressBar progressBar3;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_member_center;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // The status bar colour is set before the request is sent.
        getStatusBarConfig().statusBarColor(R.color.white).init();

        // Unlike postForm, this call sends no form map. Only the token goes with it.
        HttpUtils.postWithToken(ApiUrls.MEMBER_CENTER, new MemberCenterCallback(this));

    }

    /**
     * ButterKnife routes only clicks on btn_inviteFriend to this method.
     */
    @OnClick(R.id.btn_inviteFriend)
    @Override
    public void onClick(View v) {
        // Only the invite case is handled, and any other id does nothing.
        switch (v.getId()) {
            case R.id.btn_inviteFriend:
                startActivity(InviteFriendActivity.class);
                break;
        }
    }

}
