/*
 * Search entry screen with two history tabs built from SearchHistoryFragment, an edit box
 * prefilled from the "key" extra, and a search button. When searchHistory.txt exists in the files
 * directory, the history list is loaded from it as JSON. Each non-empty search moves or appends
 * the text to the end of the list, rewrites the file, then opens SearchContentActivity with the
 * text as "key".
 */
package com.galroza.savemoney.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import adapter.FragmentTabAdapter;

import com.alibaba.fastjson.JSON;
import com.google.android.material.tabs.TabLayout;
import com.galroza.savemoney.R;
import com.galroza.savemoney.common.MyActivity;
import com.galroza.savemoney.ui.fragment.home.HistoryTypeRef;
import com.galroza.savemoney.ui.fragment.home.SearchHistoryFragment;
import com.galroza.savemoney.utils.FileUtils;

import java.util.ArrayList;
import java.util.List;

public class SearcherActivity extends MyActivity {

    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.tl)
    TabLayout tl;

    @BindView(R.id.et_content)
    EditText search;


    /**
     * Starts empty, so a missing history file leaves an empty list; the oldest entry is at index 0
     * and the newest at the end.
     */
    public List<String> searchHistory = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_searcher;
    }

    @Override
    protected void initView() {

        //设置适配器
        List<String> lst_title = new ArrayList<>();
        lst_title.add("淘宝");
        lst_title.add("拼多多");


        //设置框架里面的布局
        List<Fragment> fragments = new ArrayList<>();

        SearchHistoryFragment blankFragment=new SearchHistoryFragment();
        // Tab 0 gets argument 1 and tab 1 gets argument 3; the two SearchHistoryFragment objects created
        // above are never added.
        fragments.add(SearchHistoryFragment.newInstance(1));
        SearchHistoryFragment blankFragment1=new SearchHistoryFragment();
        fragments.add(SearchHistoryFragment.newInstance(3));

        vp.setAdapter(new FragmentTabAdapter(getSupportFragmentManager(), fragments, lst_title));
        tl.setupWithViewPager(vp);

        if (FileUtils.isFile(FileUtils.getFilesDirPath(SearcherActivity.this) + "searchHistory.txt")) {
            // Replaces the empty list with the stored one, parsed with HistoryTypeRef as the
            // target type.
            searchHistory = JSON.parseObject(FileUtils.readFileText(FileUtils.getFilesDirPath(SearcherActivity.this) + "searchHistory.txt", "utf_8"), new HistoryTypeRef());
        }
        String key=getIntent().getStringExtra("key");
        search.setText(key);

    }

    @Override
    protected void initData() {
        if (getStatusBarConfig() != null) {
            getStatusBarConfig().titleBar(R.id.ll_searcher).init();
        }
    }

    @Override
    @OnClick({R.id.btn_searcher})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_searcher:
                if(search.getText().toString().length()==0){
                    toast("请输入搜索关键词");
                }else {
                    // The trim runs before the add and drops one oldest entry only when there are
                    // more than 20, so the list tops out at 21: for example, 21 entries become 20,
                    // then the new term makes 21 again.
                    if (searchHistory.size() > 20) {
                        searchHistory.remove(0);
                    }
                    // A repeated term is removed and added again, so it moves to the end instead
                    // of appearing twice.
                    if (searchHistory.contains(search.getText() + "")) {
                        searchHistory.remove(search.getText() + "");
                        searchHistory.add(search.getText() + "");
                    } else {
                        searchHistory.add(search.getText() + "");
                    }
                    // The whole list is written back as JSON, with the append flag false, before
                    // navigating, so the next visit reads the updated history.
                    FileUtils.writeStringToFile(FileUtils.getFilesDirPath(SearcherActivity.this) + "searchHistory.txt", JSON.toJSONString(searchHistory), false);


                    String key = search.getText().toString();
                    Intent intent = new Intent(SearcherActivity.this, SearchContentActivity.class);
                    intent.putExtra("key", key);
                    startActivity(intent);
                }
                break;

            default:

                break;
        }
    }
}
