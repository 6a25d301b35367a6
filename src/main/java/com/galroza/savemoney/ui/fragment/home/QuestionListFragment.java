/*
 * Shows one of two lists, chosen by the type argument: type 1 shows videos and type 2 shows common
 * questions. newInstance stores the type in the arguments. initData reads it, gives rv a vertical
 * layout manager and sends a token-authenticated request. Missing arguments, or any other type,
 * leave rv with no layout manager and send nothing.
 */
package com.galroza.savemoney.ui.fragment.home;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.QuestionAdapter;
import adapter.VideoAdapter;

import butterknife.BindView;

import com.galroza.savemoney.R;
import com.galroza.savemoney.common.BaseFragment;
import com.galroza.savemoney.entity.NormalQuestion;
import com.galroza.savemoney.utils.HttpUtils;
import com.galroza.savemoney.utils.LayoutManagers;

import app.savings.core.network.ApiUrls;

import java.util.ArrayList;
import java.util.List;

public class QuestionListFragment extends BaseFragment {
    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * Set only on the type-2 path; type 1 uses a local VideoAdapter, so this stays null then.
     */
    QuestionAdapter adapter;
    /**
     * Given to the adapter by setData; QuestionNotifyTask later appends to it and notifies
     * adapter.
     */
    List<NormalQuestion.DataBean> questions = new ArrayList<>();
    private int type;

    public static QuestionListFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        QuestionListFragment f = new QuestionListFragment();
        f.setArguments(bundle);
        return f;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_question;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            type = arguments.getInt("type");
            if (type == 1) {
                LinearLayoutManager verticalLayoutManager = LayoutManagers.createVerticalLayoutManager(getAttachActivity());
                rv.setLayoutManager(verticalLayoutManager);
                // This local VideoAdapter shadows the adapter field. VideoListCallback keeps it
                // and sets it on rv only after a successful reply.
                VideoAdapter adapter = new VideoAdapter(getAttachActivity());
                HttpUtils.postWithToken(ApiUrls.VIDEO_LIST, new VideoListCallback(this, adapter));
            } else if (type == 2) {
                LinearLayoutManager verticalLayoutManager = LayoutManagers.createVerticalLayoutManager(getAttachActivity());
                rv.setLayoutManager(verticalLayoutManager);
                // For questions the adapter goes onto rv at once, empty, and the rows show up when
                // QuestionListCallback's data is added.
                adapter = new QuestionAdapter(getAttachActivity());
                adapter.setData(questions);
                rv.setAdapter(adapter);
                HttpUtils.postWithToken(ApiUrls.NORMAL_QUESTION, new QuestionListCallback(this));
            }

        }
    }
}
