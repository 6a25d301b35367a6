/*
 * Shows search results for a keyword in two tabs, a TaobaoSearchFragment at index 0 and a
 * PddSearchFragment at index 1, and drives whichever tab is visible. The keyword, the sort code
 * and the coupon-only flag are kept as fields. The search button, the sort headers, the coupon
 * switch and a new intent each update them and call loadData on the current tab's fragment with
 * page 1. The two fragment fields are set in initView and must be set before any of those handlers
 * run.
 */
package com.galroza.savemoney.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import adapter.FragmentTabAdapter;
import app.search.ui.PddSearchFragment;
import app.search.ui.TaobaoSearchFragment;

import com.google.android.material.tabs.TabLayout;
import com.galroza.savemoney.R;
import com.galroza.savemoney.common.MyActivity;

import java.util.ArrayList;
import java.util.List;

public class SearchContentActivity extends MyActivity implements CompoundButton.OnCheckedChangeListener {
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.tl)
    TabLayout tl;
    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(R.id.switch_1)
    Switch aSwitch;
    @BindView(R.id.iv_1)
    ImageView iv_price;
    @BindView(R.id.iv_2)
    ImageView iv_count;
    @BindView(R.id.tb)
    ToggleButton tb;
    @BindView(R.id.tv_all)
    TextView tv_all;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.tv_price)
    TextView tv_price;
    /**
     * Direction toggles for the price and sales headers; true means the last tap chose ascending
     * and showed the up arrow.
     */
    private boolean price_status;
    private boolean count_status;
    /**
     * Sort code passed to loadData. 0 is the default order, and the codes for sales and price
     * differ by tab (see onClick).
     */
    private int sort = 0;
    private String keyword;
    String append;
    private TaobaoSearchFragment taobaoFragment;
    private PddSearchFragment pddFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_content;
    }

    @Override
    protected void initView() {

        // The key extra must be present, because replaceAll is called on it directly below.
        keyword = getIntent().getStringExtra("key");
        et_content.setText(keyword);
        // Line breaks are removed only from the keyword used for searching; the edit box keeps the
        // text as received.
        keyword = keyword.replaceAll("\r|\n", "");
        //设置适配器
        List<String> lst_title = new ArrayList<>();
        lst_title.add("淘宝");
        lst_title.add("拼多多");


        //设置框架里面的布局
        List<Fragment> fragments = new ArrayList<>();


        // The casts below depend on this order, Taobao at index 0 and Pdd at index 1, which also
        // matches the tab titles and every getCurrentItem()==0 check.
        fragments.add(TaobaoSearchFragment.newInstance(keyword));
        fragments.add(PddSearchFragment.newInstance(keyword));

        taobaoFragment  = (TaobaoSearchFragment) fragments. get(0);
        pddFragment     = (PddSearchFragment) fragments. get(1);

        vp.setAdapter(new FragmentTabAdapter(getSupportFragmentManager(), fragments, lst_title));
        tl.setupWithViewPager(vp);
        // The toggle button shares this listener, but onCheckedChanged only acts on switch_1, so
        // toggling tb reloads nothing.
        tb.setOnCheckedChangeListener(this);
        aSwitch.setOnCheckedChangeListener(this);
    }

    @Override
    protected void initData() {
        if (getStatusBarConfig() != null) {
            getStatusBarConfig().titleBar(R.id.ll_searcher).init();
        }
    }
    /**
     * Coupon-only filter; it is kept across sort changes, new searches and new intents.
     */
    boolean couponOnly;
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {


        switch (buttonView.getId()) {



            // Both branches reload the visible tab from page 1 with the current sort; only the
            // stored flag differs.
            case R.id.switch_1 :
                if (isChecked){
                    couponOnly=true;
                    if (vp.getCurrentItem()==0){
                        taobaoFragment.loadData(keyword, sort, couponOnly, 1);

                    }else{
                        pddFragment.loadData(keyword, sort, couponOnly, 1);


                    }
                }else{

                    couponOnly=false;

                    if (vp.getCurrentItem()==0){
                        taobaoFragment.loadData(keyword, sort, couponOnly, 1);

                    }else{
                        pddFragment.loadData(keyword, sort, couponOnly, 1);


                    }

                }
                break;

        }

    }

    @Override
    @OnClick({R.id.btn_searcher, R.id.rl_price, R.id.rl_count, R.id.tv_all})
    public void onClick(View v) {
        switch (v.getId()) {
            // Takes the edit box text without removing line breaks and requests sort 0, while the
            // sort field and the header highlights stay as they were.
            case R.id.btn_searcher:
                keyword = et_content.getText() + "";
                if (vp.getCurrentItem()==0){
                    taobaoFragment.loadData(keyword, 0, couponOnly, 1);

                }else{
                    pddFragment.loadData(keyword, 0, couponOnly, 1);


                }

                break;
            case R.id.tv_all:
                // Returns to the default order: All is highlighted in the accent colour and both
                // arrows go back to the neutral icon.
                sort = 0;
                tv_all.setTextColor(Color.parseColor("#FF264A"));
                tv_price.setTextColor(Color.parseColor("#5C5C5C"));
                tv_num.setTextColor(Color.parseColor("#5C5C5C"));
                iv_count.setImageResource(R.mipmap.icon_default);
                iv_price.setImageResource(R.mipmap.icon_default);
                if (vp.getCurrentItem()==0){
                    taobaoFragment.loadData(keyword, sort, couponOnly, 1);

                }else{
                    pddFragment.loadData(keyword, sort, couponOnly, 1);


                }
                break;
            // Each tap flips count_status. The first tap (false) picks ascending, sort 4 on Taobao
            // or 6 on Pdd; the next picks descending, 3 or 5.
            case R.id.rl_count:
                tv_all.setTextColor(Color.parseColor("#5C5C5C"));
                tv_price.setTextColor(Color.parseColor("#5C5C5C"));
                tv_num.setTextColor(Color.parseColor("#FF264A"));
                iv_price.setImageResource(R.mipmap.icon_default);
                //设置升序降序
                //销量升序降序
                if (count_status) {
                    count_status = false;
                    iv_count.setImageResource(R.mipmap.icon_down);
                    if (vp.getCurrentItem()==0){
                        sort=3;
                    }else{
                        sort=5;
                    }
                } else {
                    count_status = true;
                    iv_count.setImageResource(R.mipmap.icon_up);
                    if (vp.getCurrentItem()==0){
                        sort=4;
                    }else{
                        sort=6;
                    }
                }
                if (vp.getCurrentItem()==0){
                    taobaoFragment.loadData(keyword, sort, couponOnly, 1);

                }else{
                    pddFragment.loadData(keyword, sort, couponOnly, 1);


                }
                break;
            // Mirrors the sales header with the tab codes swapped: the first tap gives sort 6 on
            // Taobao or 4 on Pdd with the up arrow, and the next gives 5 or 3 with the down arrow.
            // price_status is kept apart from count_status, so coming back to price continues from
            // its last direction.
            case R.id.rl_price:
                tv_all.setTextColor(Color.parseColor("#5C5C5C"));
                tv_price.setTextColor(Color.parseColor("#FF264A"));
                tv_num.setTextColor(Color.parseColor("#5C5C5C"));
                iv_count.setImageResource(R.mipmap.icon_default);

                //设置升序降序
                //价格升序降序
                if (price_status) {
                    price_status = false;
                    iv_price.setImageResource(R.mipmap.icon_down);
                    if (vp.getCurrentItem()==0){
                        sort=5;
                    }else{
                        sort=3;
                    }
                } else {
                    price_status = true;
                    iv_price.setImageResource(R.mipmap.icon_up);
                    if (vp.getCurrentItem()==0){
                        sort=6;
                    }else{
                        sort=4;
                    }
                }
                if (vp.getCurrentItem()==0){
                    taobaoFragment.loadData(keyword, sort, couponOnly, 1);

                }else{
                    pddFragment.loadData(keyword, sort, couponOnly, 1);


                }
                break;
        }
    }

    /**
     * Runs when this activity is reused for another search. The new keyword is used without
     * line-break removal, together with the current sort and coupon flag.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        keyword = intent.getStringExtra("key");
        et_content.setText(keyword);
        if (vp.getCurrentItem()==0){
            taobaoFragment.loadData(keyword, sort, couponOnly, 1);

        }else{
            pddFragment.loadData(keyword, sort, couponOnly, 1);


        }
    }
}
