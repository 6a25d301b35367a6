/*
 * Shows the user's collected goods for one platform at a time, either "tb" or "pdd", in a
 * RecyclerView inside a SmartRefreshLayout. loadCollects posts the current page and platform, and
 * CollectListCallback handles each reply by updating collectList through CollectListRefresher. The
 * options menu and the right-click dropdown each set a new platform, set page back to 1 and
 * reload. The adapter is bound to collectList in initData before the first request is sent.
 */
package com.galroza.savemoney.ui.activity;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.savings.core.network.ApiUrls;
import adapter.CollectionAdapter;
import com.galroza.savemoney.ui.dialog.MenuDialog;

import com.galroza.savemoney.R;
import com.galroza.savemoney.common.MyActivity;
import com.galroza.savemoney.entity.Collection;
import com.galroza.savemoney.utils.HttpUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * desc:我收藏的商品
 */
public class MarkGoodsActivity extends MyActivity {

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * initData hands this list to the adapter, and onRightClick empties it.
     */
    List<Collection.DataBean.CollectListsBean> collectList = new ArrayList<>();
    CollectionAdapter adapter;
    /**
     * CollectListCallback sets this to the last parsed reply on its own thread.
     */
    Collection collection;
    /**
     * CollectListCallback clears the list before adding results only while this is 1; later values
     * append. A platform switch starts again at 1.
     */
    int page = 1;
    /**
     * In the code shown it only ever holds "tb" or "pdd", and it is sent as the "platform" form
     * field.
     */
    public String platform = "tb";//平台

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mark_goods;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rv.setLayoutManager(layoutManager);

        adapter = new CollectionAdapter(this);
        // The list is attached before setAdapter, so updates made later through it can show once
        // notifyDataSetChanged is called.
        adapter.setData(collectList);
        rv.setAdapter(adapter);

        // The first request uses the defaults, so it asks for page 1 of "tb".
        loadCollects(platform);

        // Each listener gets this activity so that it can change page and call loadCollects.
        smartRefreshLayout.setOnLoadMoreListener(new MarkGoodsLoadMoreListener(this))
                .setOnRefreshListener(new MarkGoodsRefreshListener(this));
    }



    /**
     * The platform comes in as an argument, but page is read from the field. For example, after
     * picking 拼多多 it posts page=1 and platform="pdd" to COLLECT_LIST.
     */
    public void loadCollects(String platform) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("platform", platform);
        HttpUtils.postForm(ApiUrls.COLLECT_LIST, map, new CollectListCallback(this));

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.option_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case R.id.add:
                // Switching platform starts again at its first page.
                platform = "tb";
                page = 1;
                loadCollects(platform);
                return true;
            // The "see" item selects "pdd".
            case R.id.see:
                platform = "pdd";
                page = 1;
                loadCollects(platform);
                return true;
        }
        // Any other item id goes to the default handling.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRightClick(View view) {
        // The chosen entry is toasted and becomes the platform the list shows.
        new MenuDialog.Builder(this)
                .setList(new String[]{"淘宝", "拼多多"})
                .setListener((MenuDialog.OnListener<String>) (dialog, position, item) -> {
                    toast(item);
                    // Position 0 (淘宝) maps to "tb", and any other position maps to "pdd".
                    platform = position == 0 ? "tb" : "pdd";
                    page = 1;
                    loadCollects(platform);
                }).showAsDropDown(view);

        // The list is emptied and told so before the reload from the first page, so items from
        // the previous request disappear.
        page = 1;
        if (collectList.size() > 0) {
            collectList.clear();
            adapter.notifyDataSetChanged();
        }

        // This load runs right away with the current platform, before a choice is made. Picking an
        // entry later sends another load of its own.
        loadCollects(platform);


    }
}
