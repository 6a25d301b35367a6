// Stand-in for XXPermissions' OnPermission (com.hjq.permissions).
package com.hjq.permissions;

import java.util.List;

/**
 * Hears the answer to a permission request.
 */
public interface OnPermission {

    /** Some or all (isAll) of the permissions are granted. */
    void hasPermission(List<String> granted, boolean isAll);

    /** Some permissions are denied; quick is true when one of them is denied for good. */
    void noPermission(List<String> denied, boolean quick);
}
