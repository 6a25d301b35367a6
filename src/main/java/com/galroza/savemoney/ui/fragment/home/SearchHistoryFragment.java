/*
 * Shows saved searches and hot keywords. History is stored in searchHistory.txt under the app
 * files directory as a JSON string array. onResume reloads it into historyList, reverses it, and
 * shows or hides the header and first flow depending on whether any entries remain. initData binds
 * the history adapter and requests hot keywords, which KeywordsCallback stores in keywords.
 */
package com.galroza.savemoney.ui.fragment.home;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.galroza.savemoney.R;
import com.galroza.savemoney.common.BaseFragment;
import com.galroza.savemoney.ui.activity.SearcherActivity;
import com.galroza.savemoney.utils.FileUtils;
import com.galroza.savemoney.utils.HttpUtils;
import com.zhengsr.tablib.view.flow.LabelFlowLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.savings.core.network.ApiUrls;

/**
 * Shows saved search history and hot keywords; history is reloaded from searchHistory.txt each
 * time onResume runs.
 */
public class SearchHistoryFragment extends BaseFragment {
    /**
     * onResume calls notifyDataChanged on this adapter, so initData must have set it by then.
     */
    com.zhengsr.tablib.view.adapter.LabelFlowAdapter historyAdapter;
    /**
     * Filled by KeywordsCallback off the UI thread, and null until that reply arrives.
     */
    List<String> keywords;
    private List<String> historyList=new ArrayList<>();
    public static SearchHistoryFragment newInstance(int flag) {
        Bundle args = new Bundle();
        args.putInt("flag",flag);
        SearchHistoryFragment fragment = new SearchHistoryFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_searcher_tab;
    }

    @Override
    protected void initData() {
        // The adapter wraps historyList itself, so onResume refreshes it by mutating that list and
        // notifying.
        labelFlowLayout.setAdapter(historyAdapter=new SearchHistoryTagAdapter
                (this,R.layout.item_textview,historyList));
        // The reply arrives later in KeywordsCallback, which fills keywords and sets the second
        // flow's adapter.
        HttpUtils.postWithToken(ApiUrls.HOT_KEYWORDS, new KeywordsCallback(this));
    }

    @Override
    protected void initView() {

    }

    @butterknife.BindView(R.id.labelflow)
    LabelFlowLayout labelFlowLayout;
    @butterknife.BindView(R.id.ll)
    LinearLayout ll;
    @butterknife.BindView(R.id.labelflow2)
    LabelFlowLayout labelFlowLayout2;
    @butterknife.OnClick(R.id.iv_delete)
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_delete){
            // The file and SearcherActivity's in-memory list are both cleared, so history stays
            // gone now and after the next onResume.
            FileUtils.deleteFileIfExists(FileUtils.getFilesDirPath(getContext()) + "searchHistory.txt");
            ((SearcherActivity)requireActivity()).searchHistory.clear();
            ll.setVisibility(View.GONE);
            labelFlowLayout.setVisibility(View.GONE);
        }
    }

    // reloads the saved search history
    @Override
    public void onResume() {
        super.onResume();
        // Cleared first so that repeated resumes don't add the file's entries twice.
        historyList.clear();
        if (FileUtils.isFile(FileUtils.getFilesDirPath(getContext()) + "searchHistory.txt")){
            String histories = FileUtils.readFileText(FileUtils.getFilesDirPath(getContext()) + "searchHistory.txt", "utf_8");
            List<String> jsonHis = JSON.parseObject(histories, new HistoryTypeRef());
            historyList.addAll(jsonHis);
        }
        // Reversed so the last entry in the file shows first; for example, [a, b, c] is shown as
        // c, b, a.
        Collections.reverse(historyList);
        historyAdapter.notifyDataChanged();
        // ll and the first label flow are always shown or hidden together.
        if (historyList.size()==0){
            ll.setVisibility(View.GONE);
            labelFlowLayout.setVisibility(View.GONE);
        }else{
            ll.setVisibility(View.VISIBLE);
            labelFlowLayout.setVisibility(View.VISIBLE);
        }
    }
}
