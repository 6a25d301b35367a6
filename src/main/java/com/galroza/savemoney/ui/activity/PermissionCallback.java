package com.galroza.savemoney.ui.activity;

import com.hjq.permissions.OnPermission;

import java.util.List;

/**
 * Hears the answer to the storage permission request of the login screen; a refusal is told to the
 * user, who can still log in.
 */
class PermissionCallback implements OnPermission {
    final NewLoginActivity activity;

    PermissionCallback(NewLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void hasPermission(List<String> granted, boolean isAll) {
    }

    @Override
    public void noPermission(List<String> denied, boolean quick) {
        // A permission denied for good can only be granted again in the system settings.
        activity.toast(quick ? "存储权限被永久拒绝，请在系统设置中授予" : "获取存储权限失败");
    }
}
