/*
 * Static hook that takes a camera listener result; its body does nothing.
 */
package com.galroza.savemoney.ui.activity;

public final class CameraCallbackHelper {
    public static void onCameraResult(CameraActivity.OnCameraListener result) {
        // intentionally empty
    }
}
