/*
 * Shows one question. The title is taken straight from the intent. When an id extra is present,
 * the id is posted as qid to the question-detail endpoint, and the reply goes to a
 * QuestionDetailCallback that holds this activity.
 */
package com.galroza.savemoney.ui.activity;

import android.widget.TextView;

import butterknife.BindView;

import app.savings.core.network.ApiUrls;

import com.galroza.savemoney.R;
import com.galroza.savemoney.common.MyActivity;
import com.galroza.savemoney.utils.HttpUtils;
import com.galroza.savemoney.widget.BrowserView;

import java.util.HashMap;

public class NormalQuestionDetailActivity extends MyActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_answer)
    TextView tv_answer;
    @BindView(R.id.webview)
    BrowserView webView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_normal_question_detail;
    }

    @Override
    protected void initData() {
        String title = getIntent().getStringExtra("title");
        // Without a title extra, the layout's default title text stays.
        if (title != null) tv_title.setText(title);
        String id = getIntent().getStringExtra("id");
        // With no id extra no request is made, so the answer views are left exactly as the layout
        // defines them.
        if (id != null) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("qid", id);
            HttpUtils.postForm(ApiUrls.QUESTION_DETAIL, params, new QuestionDetailCallback(this));
        }
    }

    @Override
    protected void initView() {

    }
}
