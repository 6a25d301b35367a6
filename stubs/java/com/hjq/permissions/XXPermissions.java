// Stand-in for XXPermissions (com.hjq.permissions.XXPermissions).
package com.hjq.permissions;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Asks Android's runtime permissions through an Activity. Permissions already granted are
 * answered at once; the others are requested, and the Activity must hand its
 * onRequestPermissionsResult on to {@link #onRequestPermissionsResult(int, String[], int[])}.
 */
public final class XXPermissions {

    /** Request codes of the pending requests; below 0x10000 so FragmentActivity leaves them alone. */
    private static final int FIRST_REQUEST_CODE = 0x5800;
    private static final SparseArray<XXPermissions> PENDING = new SparseArray<>();
    private static int lastRequestCode = FIRST_REQUEST_CODE;

    private final Activity activity;
    private final List<String> permissions = new ArrayList<>();
    private boolean constant;
    private OnPermission callback;
    private String[] asked;

    private XXPermissions(Activity activity) {
        this.activity = activity;
    }

    public static XXPermissions with(Activity activity) {
        return new XXPermissions(activity);
    }

    /** Asks again while the user denies without choosing "don't ask again". */
    public XXPermissions constantRequest() {
        constant = true;
        return this;
    }

    public XXPermissions permission(String... permissions) {
        this.permissions.addAll(Arrays.asList(permissions));
        return this;
    }

    public void request(OnPermission callback) {
        this.callback = callback;
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        if (denied.isEmpty()) {
            callback.hasPermission(new ArrayList<>(permissions), true);
        } else {
            ask(denied);
        }
    }

    /** Passes an Activity's permission result on to the request that asked for it. */
    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        XXPermissions request = PENDING.get(requestCode);
        if (request != null) {
            PENDING.remove(requestCode);
            request.onResult(permissions, grantResults);
        }
    }

    private void ask(List<String> denied) {
        lastRequestCode = lastRequestCode == 0xFFFF ? FIRST_REQUEST_CODE : lastRequestCode + 1;
        PENDING.put(lastRequestCode, this);
        asked = denied.toArray(new String[0]);
        // Asks through the Activity itself, so the Activity must forward its result here.
        // XXPermissions asks through a fragment of its own and needs no forwarding.
        activity.requestPermissions(asked, lastRequestCode);
    }

    private void onResult(String[] permissions, int[] grantResults) {
        List<String> denied = new ArrayList<>(Arrays.asList(asked));
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                denied.remove(permissions[i]);
            }
        }
        List<String> granted = new ArrayList<>(this.permissions);
        granted.removeAll(denied);
        if (denied.isEmpty()) {
            callback.hasPermission(granted, true);
            return;
        }
        boolean quick = false;
        for (String permission : denied) {
            if (!activity.shouldShowRequestPermissionRationale(permission)) {
                quick = true;
            }
        }
        if (constant && !quick) {
            ask(denied);
            return;
        }
        if (!granted.isEmpty()) {
            callback.hasPermission(granted, false);
        }
        callback.noPermission(denied, quick);
    }
}
