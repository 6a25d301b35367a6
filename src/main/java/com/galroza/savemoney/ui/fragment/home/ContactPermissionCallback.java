package com.galroza.savemoney.ui.fragment.home;

import com.hjq.permissions.OnPermission;

import java.util.List;

/**
 * Answer to the contacts permission request: once granted, the number of contacts is uploaded.
 */
class ContactPermissionCallback implements OnPermission {
    final SuperFragment fragment;

    ContactPermissionCallback(SuperFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void hasPermission(List<String> granted, boolean isAll) {
        // The upload runs only when every requested permission is granted. A partial grant does
        // nothing and shows no notice.
        if (isAll) {
            fragment.uploadContractNum();
        }
    }

    @Override
    public void noPermission(List<String> denied, boolean quick) {
        fragment.toast("请授予通讯录权限");
    }
}
