package com.galroza.savemoney.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import com.galroza.savemoney.entity.PhoneDto;

import java.util.ArrayList;
import java.util.List;

public class ContactsReader {

    public static final String PHONE_NUMBER_COLUMN = ContactsContract.CommonDataKinds.Phone.NUMBER;

    public static final String NAME_COLUMN = ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME;

    private Uri contentUri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;

    private Context context;

    // 构 造 器
    public ContactsReader(Context context) {
        this.context = context; // 为 Android 上下文对象赋值
    }

    // 读取系统联系人
    public List<PhoneDto> getContacts() {

        // 定义联系人列表

        List<PhoneDto> contacts = new ArrayList<>();

        // 获取联系人

        Cursor cursor =
                context.getContentResolver().query(contentUri, // 查 询 系 统 通 讯 录 地 址
                        new String[]{PHONE_NUMBER_COLUMN, NAME_COLUMN}, // 查 询 电 话 号 码 和 联 系 人 两 列
                        null, // 不 需 要 过 滤
                        null, // 不 需 要 过 滤
                        null // 不 需 要 排 序
                );

        // 循环读取联系人数据
        while (cursor.moveToNext()) {
            // getColumnIndex returns -1 for a missing column; both columns are in the projection
            // above.
            contacts.add(new PhoneDto(cursor.getString(cursor.getColumnIndex(NAME_COLUMN)), cursor.getString(cursor.getColumnIndex(PHONE_NUMBER_COLUMN))));
        }
        cursor.close();

        // 返回所有联系人
        return contacts;
    }

}
