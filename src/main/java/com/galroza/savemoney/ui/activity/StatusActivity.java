package com.galroza.savemoney.ui.activity;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import adapter.StatusAdapter;
import core.shared.app.action.StateViewContract;

import com.galroza.savemoney.R;
import com.galroza.savemoney.common.MyActivity;
import com.galroza.savemoney.ui.dialog.MenuDialog;
import com.galroza.savemoney.widget.HintLayout;
import com.hjq.base.BaseDialog;

import java.util.ArrayList;
import java.util.List;

/**
 *    desc   : 状态演示：列表之上显示加载中、错误、空数据或自定义提示
 */
public final class StatusActivity extends MyActivity implements StateViewContract {

    @BindView(R.id.hl_status_hint)
    HintLayout mHintLayout;
    @BindView(R.id.rv_status_list)
    RecyclerView mRecyclerView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_status;
    }

    @Override
    protected void initView() {
        List<String> data = new ArrayList<>();
        // Twenty sample rows, so each state is shown over a filled list.
        for (int i = 1; i <= 20; i++) {
            data.add("我是第" + i + "条目");
        }
        StatusAdapter adapter = new StatusAdapter(this);
        adapter.setData(data);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // The menu opens at once so a state can be picked.
        showStatusMenu();
    }

    /**
     * The title bar's right text picks another state.
     */
    @Override
    public void onRightClick(View view) {
        showStatusMenu();
    }

    private void showStatusMenu() {
        // The item order must match the cases in onStatusSelected: 0 loading, 1 error, 2 empty, 3
        // custom.
        new MenuDialog.Builder(this)
                .setList("加载中", "请求错误", "空数据提示", "自定义提示")
                .setListener(new StatusDialogCallback(this))
                .show();
    }

    void onStatusSelected(BaseDialog dialog, int position, Object data) {
        switch (position) {
            case 0:
                showLoading();
                // The loading state gives way to the list after 2.5 s.
                postDelayed(this::showContent, 2500);
                break;
            case 1:
                // A click on the error hint loads again, and this time finds nothing.
                showErrorState(v -> {
                    showLoading();
                    // The retry ends in the empty state after the same 2.5 s wait.
                    postDelayed(this::showEmpty, 2500);
                });
                break;
            case 2:
                showEmpty();
                break;
            case 3:
                showEmptyState(ContextCompat.getDrawable(this, R.drawable.ic_hint_empty), "我是自定义提示", null);
                break;
            default:
                break;
        }
    }

    @Override
    public HintLayout getHintLayout() {
        return mHintLayout;
    }
}
