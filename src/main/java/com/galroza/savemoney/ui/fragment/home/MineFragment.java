/*
 * Shows the user's "mine" screen and sends its taps on to other screens or requests. onResume asks
 * for user info through MineUserInfoCallback each time the fragment comes back to the front.
 * onClick checks isLogin first: when it is false, every bound tap clears the stored token and
 * opens the login screen. Otherwise most taps open an activity, guarded by ClickUtils.isFastClick
 * against rapid repeats. Two taps instead send token-authenticated requests whose callbacks take
 * this fragment. The user and isLogin fields are read here but not assigned in this class.
 */
package com.galroza.savemoney.ui.fragment.home;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galroza.savemoney.R;
import com.galroza.savemoney.common.BaseFragment;
import com.galroza.savemoney.entity.User;
import com.galroza.savemoney.ui.activity.BindingAlipayActivity;
import com.galroza.savemoney.ui.activity.FeedbackActivity;
import com.galroza.savemoney.ui.activity.FindOrderActivity;
import com.galroza.savemoney.ui.activity.HomeActivity;
import com.galroza.savemoney.ui.activity.IncomeReportActivity;
import com.galroza.savemoney.ui.activity.MarkGoodsActivity;
import com.galroza.savemoney.ui.activity.MemberCenterActivity;
import com.galroza.savemoney.ui.activity.MyAndTeamOrderActivity;
import com.galroza.savemoney.ui.activity.MyTeamActivity;
import com.galroza.savemoney.ui.activity.NewLoginActivity;
import com.galroza.savemoney.ui.activity.NewSettingActivity;
import com.galroza.savemoney.ui.activity.NormalQuestionActivity;
import com.galroza.savemoney.ui.activity.WithDrawActivity;
import com.galroza.savemoney.utils.HttpUtils;
import com.galroza.savemoney.utils.PrefsUtils;

import app.savings.core.network.ApiUrls;
import app.module.core.helper.ClickUtils;
import butterknife.BindView;
import butterknife.OnClick;

public class MineFragment extends BaseFragment<HomeActivity> {

    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.iv_mine_avatar)
    ImageView userImg;
    @BindView(R.id.by_price)
    TextView by_price;
    @BindView(R.id.sy_price)
    TextView sy_price;
    @BindView(R.id.jr_price)
    TextView jr_price;
    @BindView(R.id.tv_mine_nickname)
    TextView userName;
    @BindView(R.id.user_dengji)
    ImageView user_dengji;
    @BindView(R.id.tv_mine_inviter)
    TextView invaliCode;

    /**
     * Read only by the with_draw tap, for the Alipay-binding flag and the balance. It must be
     * non-null by the time a logged-in user taps withdraw.
     */
    User user;//用户信息

    String serviceQq;
    String serviceWechat;
    String inviteCode;
    /**
     * Defaults to false, in which case every tap on a bound view goes to the login flow instead of
     * its own action.
     */
    boolean isLogin;

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    /**
     * Asks PackageManager for the package with flags 0. NameNotFoundException is caught and
     * printed, so packageInfo stays null and the method returns false rather than throwing. It
     * returns true only when the lookup succeeds.
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packageInfo != null;
    }

    /**
     * Sends a token-authenticated post to the customer-service endpoint. ContactInfoCallback
     * receives the reply along with this fragment.
     */
    private void requestCustomerService() {
        HttpUtils.postWithToken(ApiUrls.CUSTOMER_SERVICE, new ContactInfoCallback(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    /**
     * Nothing loads here; user info is requested in onResume, so it is fetched again on every
     * return to this screen.
     */
    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        // getStatusBarConfig may give null, so the title bar with id ll is only set up when a
        // config exists.
        if (getStatusBarConfig() != null) {
            getStatusBarConfig().titleBar(R.id.ll).init();
        }
        PrefsUtils.getStoredString(getContext(), "token");

    }

    /**
     * Inverts the base class answer, so this fragment's status bar setup is always the opposite
     * of the default.
     */
    @Override
    public boolean isStatusBarEnabled() {
        return !super.isStatusBarEnabled();
    }

    /**
     * Also called from onResume. It posts to USER_INFO with the stored token, and
     * MineUserInfoCallback handles the reply.
     */
    public void requestUserInfo() {
        HttpUtils.postWithToken(ApiUrls.USER_INFO, new MineUserInfoCallback(this)
        );

    }


    /**
     * ButterKnife binds every listed id to this one method, which chooses the action by view id.
     */
    @Override
    @OnClick({R.id.iv_member_center, R.id.setting, R.id.feed_back, R.id.with_draw, R.id.find_order, R.id.normal_question,
            R.id.ll_mine_order, R.id.ll_team_order, R.id.ll_mark, R.id.ll_mine_confirmed, R.id.ll_income_report, R.id.tv_1, R.id.tv_2, R.id.tv_3, R.id.user_custome, R.id.tv_mine_inviter, R.id.ll_tb})
    public void onClick(View v) {
        //未登录时清除token并跳转登录
        if (!isLogin) {
            // Removes the token key from the prefs file named token. commit writes synchronously,
            // so the key is gone before the login activity starts.
            SharedPreferences preferences = getAttachActivity().getSharedPreferences("token", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            editor.remove("token");
            editor.commit();
            startActivity(NewLoginActivity.class);
            return;
        }
        switch (v.getId()) {
            case R.id.iv_member_center:
                if (!ClickUtils.isFastClick()) {
                    startActivity(MemberCenterActivity.class);
                }
                break;
            case R.id.setting:
                startActivity(NewSettingActivity.class);
                break;
            case R.id.with_draw:
                // With Alipay bound, the balance goes to WithDrawActivity as the tv_money extra;
                // without it, the user is sent to bind Alipay first. Both paths skip fast repeat
                // taps.
                if (user.getData().isIs_bind_alipay()) {
                    if (!ClickUtils.isFastClick()) {
                        Intent intent = new Intent(getContext(), WithDrawActivity.class);
                        intent.putExtra("tv_money", user.getData().getBalance());
                        startActivity(intent);
                    }
                } else {
                    if (!ClickUtils.isFastClick()) {
                        startActivity(BindingAlipayActivity.class);
                    }
                }

                break;
            case R.id.find_order:
                if (!ClickUtils.isFastClick()) {
                    startActivity(FindOrderActivity.class);
                }
                break;
            case R.id.feed_back://意见反馈
                if (!ClickUtils.isFastClick()) {
                    startActivity(FeedbackActivity.class);
                }
                break;
            case R.id.normal_question://常见问题
                if (!ClickUtils.isFastClick()) {
                    startActivity(NormalQuestionActivity.class);
                }
                break;
            case R.id.ll_mine_order://自购订单
                if (!ClickUtils.isFastClick()) {
                    // The position extra tells MyAndTeamOrderActivity which entry was tapped: 0
                    // here for own orders, 1 in the next case for team orders.
                    Intent intent = new Intent(getContext(), MyAndTeamOrderActivity.class);
                    intent.putExtra("position", 0);
                    startActivity(intent);
                }
                break;
            case R.id.ll_team_order:
                if (!ClickUtils.isFastClick()) {
                    Intent intent = new Intent(getContext(), MyAndTeamOrderActivity.class);
                    intent.putExtra("position", 1);
                    startActivity(intent);
                }
                break;
            case R.id.ll_mark:
                if (!ClickUtils.isFastClick()) {
                    startActivity(MarkGoodsActivity.class);
                }
                break;
            case R.id.ll_mine_confirmed:
                if (!ClickUtils.isFastClick()) {
                    startActivity(MyTeamActivity.class);
                }
                break;
            case R.id.ll_income_report:
                if (!ClickUtils.isFastClick()) {
                    startActivity(IncomeReportActivity.class);
                }
                break;
            // These three open the same income report as ll_income_report but skip the fast-click
            // check.
            case R.id.tv_1:
            case R.id.tv_2:
            case R.id.tv_3:
                startActivity(IncomeReportActivity.class);
                break;
            case R.id.user_custome:
                // Not guarded by isFastClick, so each tap sends a new customer-service request.
                requestCustomerService();
                break;
            case R.id.ll_tb:
                // Taobao authorization is requested only when the Taobao app is installed;
                // otherwise a toast asks the user to install the Taobao client first.
                if (isAppInstalled(getAttachActivity(), "com.taobao.taobao")) {
                    HttpUtils.postWithToken(ApiUrls.TAOBAO_AUTH, new TaobaoAuthCallback(this));
                } else {
                    toast("请先安装淘宝客户端");
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs after super.onResume, on every resume, so user info is requested again each time
        // the fragment comes back to the front.
        requestUserInfo();
    }
}
