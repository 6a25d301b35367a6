/*
 * Message screen that builds its entries locally and sends no network request. initView creates
 * the MessageBean list and binds it to a vertical RecyclerView through MessageAdapter. initData is
 * left empty.
 */
package com.galroza.savemoney.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import adapter.MessageAdapter;

import com.galroza.savemoney.R;
import com.galroza.savemoney.common.MyActivity;
import com.galroza.savemoney.entity.MessageBean;

import java.util.ArrayList;
import java.util.List;

/**
 * desc:消息
 */
public class MessageActivity extends MyActivity {

    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * This list is filled in initView before it is handed to the adapter.
     */
    List<MessageBean> messages = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    protected void initView() {
        // Two separate beans are added, each with the same title, time and content.
        for (int i = 0; i < 2; i++) {
            MessageBean bean = new MessageBean();
            bean.setTitle("1元秒杀，让你的衣服焕然一新！");
            bean.setTime("13:35");
            bean.setContent("秋冬大衣外套就爱粘，1手柄60撕粘毛器妥妥的够用，细 节决定衣品！精致仙女必备！");
            messages.add(bean);
        }

        // The list is complete before setData, so the adapter gets every entry at once.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rv.setLayoutManager(layoutManager);
        MessageAdapter adapter = new MessageAdapter(this);
        adapter.setData(messages);
        rv.setAdapter(adapter);
    }

    @Override
    protected void initData() {

    }

}
