package com.galroza.savemoney.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.savings.core.network.ApiUrls;

import adapter.SuperFansAdapter;

import com.galroza.savemoney.R;
import com.galroza.savemoney.common.MyActivity;
import com.galroza.savemoney.entity.MyTeam;
import com.galroza.savemoney.ui.dialog.MenuDialog;
import com.galroza.savemoney.utils.HttpUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/**
 * Super-rebate fans: the inviter, the fan counts, and the fans of one level joined in one month.
 */
public class SuperFansActivity extends MyActivity {

    @BindView(R.id.iv_photo)
    ImageView iv_photo;
    @BindView(R.id.tv_tjrname)
    TextView tvTjrname;
    @BindView(R.id.tv_tjrphone)
    TextView tvTjrphone;
    @BindView(R.id.tv_fans_count)
    TextView tvFansCount;
    @BindView(R.id.tv_count_today)
    TextView tvCountToday;
    @BindView(R.id.tv_count_yesterday)
    TextView tvCountYesterday;
    @BindView(R.id.tv_order_count)
    TextView tv_order_count;
    @BindView(R.id.tv_month)
    TextView tv_month;
    @BindView(R.id.rg)
    RadioGroup radioGroup;
    @BindView(R.id.rv)
    RecyclerView rv;

    MyTeam team;
    /**
     * Of MyTeam.DataBean.FansDataBean, filled by SuperFansUpdater.
     */
    List fansList = new ArrayList<>();
    SuperFansAdapter adapter;
    /**
     * The inviter's phone, copied by tv_copy.
     */
    String copyText;
    /**
     * Fan level 1 to 4, from the checked tab.
     */
    int level = 1;
    /**
     * Month 1 to 12; the current month at first.
     */
    int month = Calendar.getInstance().get(Calendar.MONTH) + 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_super_fans;
    }

    @Override
    protected void initView() {
        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SuperFansAdapter(this);
        adapter.setData(fansList);
        adapter.setOnItemClickListener(new CopyPhoneClickListener(this));
        rv.setAdapter(adapter);
        radioGroup.setOnCheckedChangeListener(new FansTabCheckListener(this));
        // For example, in March this shows "3月".
        tv_month.setText(month + "月");
    }

    @Override
    protected void initData() {
        loadFans();
    }

    /**
     * Sends the current level and month. It has to be called again after the tab or the month
     * changes.
     */
    final void loadFans() {
        HashMap<String, Object> params = new HashMap<>();
        // Level 1 to 4, as set from the checked tab.
        params.put("level", level);
        params.put("month", month);
        HttpUtils.postForm(ApiUrls.SUPER_TEAM_FANS, params, new SuperFansCallback(this));
    }

    @Override
    @OnClick({R.id.tv_copy, R.id.tv_month})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_copy:
                // Copies only after an inviter phone has been loaded. Before that, the tap does
                // nothing.
                if (copyText != null) {
                    // The clip is labelled "phone" and holds only the number.
                    getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText("phone", copyText));
                    toast("已成功复制到剪贴板");
                }
                break;
            case R.id.tv_month:
                List<String> months = new ArrayList<>();
                // Item position p stands for month p + 1, from 1月 at 0 to 12月 at 11.
                for (int i = 1; i <= 12; i++) {
                    months.add(i + "月");
                }
                new MenuDialog.Builder(this)
                        .setList(months)
                        .setListener(new MonthPickCallback(this))
                        .show();
                break;
            default:
                break;
        }
    }
}
