/*
 * Hosts the home screen: a pager of tab pages driven by a flow tab bar, plus a search entry and a
 * clipboard prompt. initData posts is_index=true to the home index endpoint. buildTabs turns a
 * home-index JSON object into one child fragment per classifies entry, then wires the pager to
 * both the fragment adapter and the tab bar. Each onResume checks the clipboard and, if it holds
 * plain text, shows that text in a dialog with cancel and search actions.
 */
package com.galroza.savemoney.ui.fragment.home;

import static android.content.ClipDescription.MIMETYPE_TEXT_PLAIN;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;
import cn.bingoogolapple.bgabanner.BGABanner;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.hjq.base.BaseDialog;
import com.galroza.savemoney.R;
import com.galroza.savemoney.common.BaseFragment;
import com.galroza.savemoney.entity.HomeData;
import com.galroza.savemoney.entity.HomeResponse;
import com.galroza.savemoney.entity.ShopDetail;
import com.galroza.savemoney.ui.activity.HomeActivity;
import com.galroza.savemoney.ui.activity.SearcherActivity;
import com.galroza.savemoney.utils.HttpUtils;
import com.zhengsr.tablib.view.flow.TabFlowLayout;

import app.savings.core.network.ApiUrls;
import adapter.FragmentTabAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeFragment extends BaseFragment<HomeActivity> {


    /**
     * buildTabs reads this list by index for every tab after the first. It therefore needs at
     * least as many entries as classifies before that call, or get throws
     * IndexOutOfBoundsException.
     */
    List<String> tabCids = new ArrayList<>();

    //顶部轮播图地址
    List<String> bannerUrls;


    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.tabflow)
    TabFlowLayout tabFlowLayout;


    @BindView(R.id.banner_content)
    BGABanner mContentBanner;




    @BindView(R.id.ll_search)
    LinearLayout ll_search;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;


    }


    @Override
    protected void initView() {

    }


    /**
     * Returns silently unless the clipboard holds a primary clip described as plain text.
     * Otherwise it shows the first item's text, or an empty string when that item has no text, in
     * a dialog. Cancel dismisses the dialog, and search goes to DialogClickListener.
     */
    private void checkClipboard() {
        ClipboardManager clipboardManager = getSystemService(ClipboardManager.class);
        if (!clipboardManager.hasPrimaryClip() || !clipboardManager.getPrimaryClipDescription().hasMimeType(MIMETYPE_TEXT_PLAIN)) {
            return;
        }

        ClipData.Item item = clipboardManager.getPrimaryClip().getItemAt(0);
        CharSequence text = item.getText();
        if (text == null) {
            text = "";
        }
        new BaseDialog.Builder<>(getAttachActivity())
                .setContentView(R.layout.dialog_home)
                .setText(R.id.tv_content, text)
                .setOnClickListener(R.id.tv_cancel, (BaseDialog.OnClickListener<TextView>) (dialog, view) -> dialog.dismiss())
                .setOnClickListener(R.id.tv_search, new DialogClickListener(this))
                .show();
    }

    @Override
    protected void initData() {
        if (getAttachActivity().getStatusBarConfig()!=null){
            getAttachActivity().getStatusBarConfig().titleBar(R.id.appbar).init();//初始化状态栏
        }

        HashMap<String, Object> params = new HashMap<>();
        params.put("is_index", true);
        // The home tabs are built from this response through HomeIndexCallback.
        HttpUtils.postForm(ApiUrls.HOME_INDEX_URL, params, new HomeIndexCallback(this));
    }



    @Override
    @OnClick({R.id.btn_search, R.id.ll_search})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_search:
                break;
            case R.id.ll_search:
                startActivity(SearcherActivity.class);
                break;
        }
    }



    /**
     * Inverts the base setting, so this fragment always reports the opposite of its base class.
     */
    @Override
    public boolean isStatusBarEnabled() {
        return !super.isStatusBarEnabled();
    }

    @Override
    public void onDestroyView() {
        // The pager is detached from its FragmentTabAdapter before the base class tears the view
        // down.
        vp.setAdapter(null);
        super.onDestroyView();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the prompt reappears each time the screen comes back while the
        // clipboard still holds plain text.
        checkClipboard();
    }

    /**
     * Index 0 always becomes a HomeJxFragment with hotCatsBeanList. An entry named 猜你喜欢 becomes a
     * guess-mode GoodsListFragment fed from guess_like. Every other entry becomes a category-mode
     * GoodsListFragment whose strip is built from that entry's list. Titles and fragments are
     * collected in the same order, so tab i matches page i in both the pager adapter and the tab
     * bar.
     */
    void buildTabs(JSONObject jsonObject, List<HomeData.DataBean.HotCatsBean> hotCatsBeanList, List<HomeResponse.DataBean.ClassifiesBean> classifies) throws JSONException {
        List<String> tabTitles = new ArrayList<>(); // 标题列表
        List<Fragment> fragments = new ArrayList<>();//Fragment列表

        // getJSONArray and getString throw JSONException when a key is missing, and the exception
        // propagates to the caller of buildTabs.
        JSONArray jsonArray = jsonObject.getJSONArray("classifies");

        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject object = jsonArray.getJSONObject(i);
            String title = object.getString("name");
            tabTitles.add(title);
            if (i == 0) {
                Fragment fragment = HomeJxFragment.newInstance(hotCatsBeanList);
                fragments.add(fragment);
            } else {


                String json = object.getString("list"); //只是用来遍历显示用的 不取别的
                List<HomeResponse.DataBean.ClassifiesBean.ListBean> bean = JSON.parseObject(json, new TypeReference<List<HomeResponse.DataBean.ClassifiesBean.ListBean>>() {
                });

                List<HomeData.DataBean.HotCatsBean> bigList = new ArrayList<>();
                // A 猜你喜欢 entry at index 0 still becomes a HomeJxFragment, because the index check
                // runs first.
                if (title.equals("猜你喜欢"))
                {
                    List<ShopDetail.DataBean.GoodsBean> guess;
                    guess = new ArrayList<>();
                    String guessJson = jsonObject.getString("guess_like");
                    guess = JSON.parseObject(guessJson, new TypeReference<List<ShopDetail.DataBean.GoodsBean>>() {
                    });
                    // bigList is still empty at this point, so the guess tab gets no category
                    // entries.
                    Fragment fragment = GoodsListFragment.newGuessInstance(bigList, tabTitles.get(i), tabCids.get(i), guess);
                    fragments.add(fragment);
                } else {

                    HomeData.DataBean.HotCatsBean hotCatsBean;

                    for (HomeResponse.DataBean.ClassifiesBean.ListBean listBean : bean) { //bean是前边解析好的

                        hotCatsBean = new HomeData.DataBean.HotCatsBean();
                        hotCatsBean.setIcon(listBean.getImg_url());
                        hotCatsBean.setName(listBean.getName());
                        // For example, a list item with cid 25 becomes a HotCatsBean with cid
                        // "25".
                        hotCatsBean.setCid(listBean.getCid() + ""); //int转string
                        bigList.add(hotCatsBean);
                    }
                    Fragment fragment = GoodsListFragment.newInstance(bigList, tabTitles.get(i), tabCids.get(i));
                    fragments.add(fragment);
                }
            }

        }
        // Using the child fragment manager ties the tab pages to this fragment's lifecycle.
        FragmentTabAdapter mHomeTabAdapter = new FragmentTabAdapter(getChildFragmentManager(), fragments, tabTitles);
        vp.setAdapter(mHomeTabAdapter);

        tabFlowLayout.setViewPager(vp)
                .setTextId(R.id.item_text)
                .setSelectedColor(Color.parseColor("#FF264A"))// 选中时候的颜色
                .setUnSelectedColor(Color.parseColor("#282828")); //没有选中的颜色
        TabAdapter tabAdapter = new TabAdapter(HomeFragment.this, R.layout.item_tab, tabTitles);
        tabFlowLayout.setAdapter(tabAdapter);
    }

}
