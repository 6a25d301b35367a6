/*
 * Shows the user's own orders and team orders as two OrderListFragment pages in a ViewPager,
 * linked to a tab row. A popup filter, opened from the title bar's right button, lets the user
 * pick a platform and a start and end date. Its confirm button copies the dates into startTime and
 * endTime and reloads only the page shown, using the chosen platform. Radio changes update
 * platform at once, but the dates count only when the user confirms.
 */
package com.galroza.savemoney.ui.activity;

import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import adapter.FragmentTabAdapter;

import com.hjq.base.BasePopupWindow;
import com.galroza.savemoney.R;
import com.galroza.savemoney.common.MyActivity;
import com.galroza.savemoney.ui.dialog.DatePickerDialog;
import com.galroza.savemoney.utils.DateUtils;
import com.zhengsr.tablib.view.flow.TabFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class MyAndTeamOrderActivity extends MyActivity implements RadioGroup.OnCheckedChangeListener {

    private String defaultTab = "0";
    private BasePopupWindow popupWindow;
    private RadioButton rbTaobao;
    private RadioButton rbPdd;
    private TextView startDateView;
    private TextView endDateView;
    private String tabTitle;

    @BindView(R.id.tabflowLayout)
    TabFlowLayout tabFlowLayout;
    @BindView(R.id.vp)
    ViewPager vp;

    private List<Fragment> fragments;
    /**
     * Platform code for order requests, "tb" or "pdd". It starts as "tb" and follows the popup's
     * radio buttons.
     */
    public String platform = "tb";
    /**
     * The date range confirmed in the filter popup, sent with every later order request; none
     * before the first confirm.
     */
    public String startTime, endTime;

    /**
     * Opens a date dialog set to the given date text. DatePickedListener gets the target view so
     * the chosen date can be written back into it.
     */
    private void showDatePicker(TextView view, String date) {
        // 日期选择对话框
        new DatePickerDialog.Builder(this)
                .setTitle(getString(R.string.date_title))
                .setConfirm(getString(R.string.common_confirm))
                .setCancel(getString(R.string.common_cancel))
                .setDate(date)
                .setListener(new DatePickedListener(this, view))
                .show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_and_team_order;
    }

    @Override
    protected void initData() {
        //若果不做其它设置，tab的样式就是纯标题，有viewpager联动
        int position = getIntent().getIntExtra("position", 0);
        Log.d("tttt", "initData: " + position);
        final List<String> titles = new ArrayList<>();
        titles.add("我的订单");
        titles.add("团队订单");

        fragments = new ArrayList<>();
        // Fragment order must match the titles: type 1 is the own-orders page and type 2 the team
        // page.
        fragments.add(OrderListFragment.newInstance(1));
        fragments.add(OrderListFragment.newInstance(2));

        vp.setAdapter(new FragmentTabAdapter(getSupportFragmentManager(), fragments, titles));
        // Tying the tab row to the pager keeps the selected tab and the page in step both ways.
        tabFlowLayout.setViewPager(vp)
                //修改tab默认的id
                .setTextId(R.id.item_text)
                // TabFlowLayout 默认的第几个tab
                .setDefaultPosition(position)
                //设置字体颜色
                .setSelectedColor(Color.parseColor("#FFffff"))
                .setUnSelectedColor(Color.parseColor("#5C5C5C"));
        //设置tab中datalist
        tabFlowLayout.setAdapter(new MyAndTeamOrderTabAdapter(this, R.layout.item_tab3, titles));


        // The filter popup is built once here and shown again each time the right button is
        // pressed.
        View inflate = LayoutInflater.from(this).inflate(R.layout.layout_popupwindow, null, false);
        popupWindow = new BasePopupWindow(this);
        popupWindow.setContentView(inflate);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable, so the popup takes input while it is shown.
        popupWindow.setFocusable(true);

        RadioGroup radioGroup = inflate.findViewById(R.id.rg);
        rbTaobao = inflate.findViewById(R.id.rb_taobao);
        rbPdd = inflate.findViewById(R.id.rb_pdd);

        startDateView = inflate.findViewById(R.id.tv_start);
        endDateView = inflate.findViewById(R.id.tv_end);

        // Both date fields start as today's date in yyyy-MM-dd form.
        startDateView.setText(DateUtils.formatNow("yyyy-MM-dd"));
        endDateView.setText(DateUtils.formatNow("yyyy-MM-dd"));

        TextView reSetView = inflate.findViewById(R.id.tv_reset);
        TextView sureView = inflate.findViewById(R.id.tv_sure);

        // Radio changes go to onCheckedChanged, which keeps platform in step with the checked
        // button.
        radioGroup.setOnCheckedChangeListener(this);

        // Reset, confirm and both date fields are handled in this activity's onClick.
        reSetView.setOnClickListener(this);
        sureView.setOnClickListener(this);
        startDateView.setOnClickListener(this);
        endDateView.setOnClickListener(this);

    }

    @Override
    protected void initView() {

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any id other than the two radio buttons leaves platform as it is.
        switch (checkedId) {
            case R.id.rb_pdd:
                platform = "pdd";
                break;
            case R.id.rb_taobao:
                platform = "tb";
                break;
        }
    }

    @Override
    public void onClick(View viwe) {
        switch (viwe.getId()) {
            case R.id.tv_start:
                // The field's current text is passed so the dialog opens on that date.
                showDatePicker(startDateView, startDateView.getText() + "");
                break;
            case R.id.tv_end:
                showDatePicker(endDateView, endDateView.getText() + "");
                break;
            case R.id.tv_reset:
                // Puts the filter back as it opened.
                rbTaobao.setChecked(true);
                startDateView.setText(DateUtils.formatNow("yyyy-MM-dd"));
                endDateView.setText(DateUtils.formatNow("yyyy-MM-dd"));
                break;
            case R.id.tv_sure:
                // startTime and endTime are changed only here, when the user confirms.
                startTime = startDateView.getText() + "";
                endTime = endDateView.getText() + "";
                //改变fragment数据
                ((OrderListFragment) fragments.get(vp.getCurrentItem())).loadOrders(platform);
                popupWindow.dismiss();
                break;
        }
    }

    @Override
    public void onRightClick(View viwe) {
        // Drops the filter popup down just below the tab row.
        popupWindow.showAsDropDown(tabFlowLayout, 0, 0, Gravity.BOTTOM);
    }
}
