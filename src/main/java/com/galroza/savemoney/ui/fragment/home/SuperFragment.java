package com.galroza.savemoney.ui.fragment.home;

import android.Manifest;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PixelFormat;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.XXPermissions;
import com.galroza.savemoney.R;
import com.galroza.savemoney.common.BaseFragment;
import com.galroza.savemoney.entity.SuperGif;
import com.galroza.savemoney.entity.SuperS;
import com.galroza.savemoney.ui.activity.AActivity;
import com.galroza.savemoney.ui.activity.DatabaseActivity;
import com.galroza.savemoney.ui.activity.HomeActivity;
import com.galroza.savemoney.ui.activity.ShensuActivity;
import com.galroza.savemoney.ui.activity.SuperFansActivity;
import com.galroza.savemoney.ui.activity.SuperMyOrderActivity;
import com.galroza.savemoney.ui.activity.SuperWithdrawActivity;
import com.galroza.savemoney.ui.activity.WebActivity;
import com.galroza.savemoney.ui.dialog.SelectDialog;
import com.galroza.savemoney.utils.ContactsReader;
import com.galroza.savemoney.utils.HttpUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.module.core.helper.ClickUtils;
import app.savings.core.network.ApiUrls;
import adapter.GoodsAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * "Super" page fragment: it shows the goods list, the gift box and the contacts-count upload, and
 * reloads on a cart broadcast.
 */
public class SuperFragment extends BaseFragment<HomeActivity> {
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerview)
    RecyclerView rv;
    @BindView(R.id.tv_msg)
    TextView tv_msg;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.iv_box)
    ImageView imageView;
    GoodsAdapter itemAdapter;
    // 浮动窗口布局
    LinearLayout floatView;
    WindowManager windowManager;
    // 浮动窗口布局参数
    WindowManager.LayoutParams layoutParams;
    // 通信录数量
    private int contractNum;
    // 物品列表
    List<SuperS.DataBean.ItemsBean> items;
    @BindView(R.id.ll)
    LinearLayout ll;
    List<SuperGif.DataBean> boxGifs = new ArrayList<>();
    RefreshReceiver refreshReceiver;

    public static SuperFragment newInstance() {
        return new SuperFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_super;
    }

    @Override
    protected void initView() {
        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(requireActivity());
        // 接收广播事件
        IntentFilter filter = new IntentFilter();
        // The receiver is registered with the local broadcast manager, so only in-app broadcasts
        // of this action reach it.
        filter.addAction("android.intent.action.CART_BROADCAST");
        refreshReceiver = new RefreshReceiver(this);
        broadcastManager.registerReceiver(refreshReceiver, filter);
        // 实例化列表
        items = new ArrayList<>();
        // 线性布局管理器，垂直方向
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // Vertical list orientation.
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(layoutManager);
        itemAdapter = new GoodsAdapter(getContext());
        // 绑定列表数据
        itemAdapter.setData(items);
        // 设置适配器
        rv.setAdapter(itemAdapter);
        // Pull-to-refresh is wired to SuperRefreshListener.
        smartRefreshLayout.setOnRefreshListener(new SuperRefreshListener(this));
        // Loads the status first. Its response decides between showing content and showing the
        // error and permission layout.
        loadSuperInfo();
    }

    @Override
    protected void initData() {
        ImmersionBar.setTitleBar(requireActivity(), new View[]{mToolbar});
    }

    // 动态申请通信录权限
    final void requestContactPermission() {
        // constantRequest keeps asking for the permission. The callback continues to the contacts
        // upload.
        XXPermissions.with(requireActivity()).constantRequest().permission(Manifest.permission.READ_CONTACTS)
                .request(new ContactPermissionCallback(this));
    }

    private void initFloatWindow() {
        layoutParams = new WindowManager.LayoutParams();
        // The window manager comes from the hosting activity. The float view is added straight to
        // it, outside the fragment's layout.
        windowManager = getActivity().getWindowManager();
        Log.i("Constraints", "mWindowManager1--->" + requireActivity().getWindowManager());
        Log.i("Constraints", "mWindowManager3--->" + windowManager);
        layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        layoutParams.format = PixelFormat.RGBA_8888;
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
        layoutParams.x = 0;
        layoutParams.y = 0;
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Inflated with a null parent because WindowManager, not a view group, owns this view.
        floatView = (LinearLayout) getLayoutInflater().inflate(R.layout.layout_floatwindow, null);
        windowManager.addView(floatView, layoutParams);
        ImageView floatBall = floatView.findViewById(R.id.iv_float);
        Log.i("Constraints", "mFloatView" + floatBall);
        Log.i("Constraints", "mFloatView--parent-->" + floatBall.getParent());
        // Relies on floatBall having both a parent and a grandparent in layout_floatwindow. If it
        // has no parent, this line throws.
        Log.i("Constraints", "mFloatView--parent--parent-->" + floatBall.getParent().getParent());
        floatBall.setOnTouchListener(new FloatBallDragListener(this));
        floatBall.setOnClickListener(new ToastClickListener(this));
    }

    // 上传通信录数量
    final void uploadContractNum() {
        // Only the number of contacts is sent, not the entries themselves.
        contractNum = new ContactsReader(requireActivity()).getContacts().size();
        HashMap<String, Object> params = new HashMap<>();
        Log.i("---res", "getContractNum: " + contractNum);
        params.put("count", contractNum);
        HttpUtils.postForm(ApiUrls.CONTRACT_NUM_URL, params, new NumCallback(this));
    }

    private void loadSurplus() {
        // The URL is built by concatenating a path onto BASE_URL. BASE_URL must end with a
        // separator for this to resolve.
        HttpUtils.postWithToken(ApiUrls.BASE_URL + "superSurplusMake", new SurplusCallback(this));
    }

    private void showBoxDialog() {
        new SelectDialog.SuperBuilder(getContext())
                .setDataList(boxGifs)
                .setListener(new BuyClickListener(this))
                .show();
    }

    final void loadTypeData() {
        HttpUtils.postWithToken(ApiUrls.SUPER_GIFT_URL, new SuperItemsCallback(this));
    }

    // 获取超级返的数据
    final void loadSuperInfo() {
        HttpUtils.postWithToken(ApiUrls.SUPER_INFO_URL, new SuperInfoCallback(this));
    }

    void claimGift(int itemId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("gift_id", itemId);
        HttpUtils.postForm(ApiUrls.SUPER_GIFT_URL, params, new GiftClaimCallback(this));
    }

    @Override
    public boolean isStatusBarEnabled() {
        return !super.isStatusBarEnabled();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(refreshReceiver);
        if (itemAdapter != null){
            itemAdapter.cancelTimers();
        }
    }

    @Override
    @OnClick({R.id.my_img, R.id.iv_fans, R.id.iv_withdraw, R.id.iv_contact, R.id.iv_mustRead, R.id.iv_recommend,
            R.id.iv_database, R.id.iv_box, R.id.iv_cjwt, R.id.btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_box:
                // The box dialog opens only when gift data is already loaded. Otherwise the click
                // does nothing.
                if (boxGifs != null && boxGifs.size() > 0) showBoxDialog();
                break;
            case R.id.iv_database:
                if (ClickUtils.isFastClick()) return;
                startActivity(DatabaseActivity.class);
                break;
            case R.id.iv_mustRead:
                if (ClickUtils.isFastClick()) return;
                Intent intent2 = new Intent(getContext(), AActivity.class);
                intent2.putExtra("url", ApiUrls.BASE_URL + "orderRead");
                // Extra "type" is an int here. The recommend entry below sends "status" instead,
                // to the same activity.
                intent2.putExtra("type", 1);
                startActivity(intent2);
                break;
            case R.id.iv_fans:
                startActivity(SuperFansActivity.class);
                break;
            case R.id.iv_recommend:
                if (ClickUtils.isFastClick()) return;
                Intent intent4 = new Intent(getContext(), AActivity.class);
                intent4.putExtra("url", ApiUrls.BASE_URL + "spreadRule");
                intent4.putExtra("status", 1);
                startActivity(intent4);
                break;
            case R.id.iv_cjwt:
                Intent intent5 = new Intent(requireActivity(), WebActivity.class);
                intent5.putExtra("type", "qas");
                startActivity(intent5);
                break;
            case R.id.iv_contact:
                startActivity(ShensuActivity.class);
                break;
            case R.id.iv_withdraw:
                if (ClickUtils.isFastClick()) return;
                startActivity(SuperWithdrawActivity.class);
                break;
            case R.id.my_img:
                if (ClickUtils.isFastClick()) return;
                startActivity(SuperMyOrderActivity.class);
                break;
            case R.id.btn:
                requestContactPermission();
                break;
            default:
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches the surplus every time this lifecycle callback runs, not just on creation.
        loadSurplus();
    }

    public void loadByType(String type) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", type);
        HttpUtils.postForm(ApiUrls.SUPER_BY_TYPE_URL, params, new SuperGifCallback(this));
    }
}
