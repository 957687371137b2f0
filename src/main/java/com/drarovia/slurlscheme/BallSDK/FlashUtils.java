/*
 * Turns the device torch on and off and remembers which state it last set. On Android M and later,
 * open() and close() switch the torch on camera id "0" through the CameraManager fetched in the
 * constructor. On older versions they open the legacy Camera, set torch flash mode and start a
 * preview, then stop and release it. converse() flips between the two by reading the shared status
 * flag.
 */
package com.drarovia.slurlscheme.BallSDK;

import android.content.Context;
import android.content.pm.FeatureInfo;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.os.Build;

public class FlashUtils {
    private Context context;
    private Camera mCamera = null;
    /**
     * Only open() sets it true and only close() sets it false; each returns at once when the flag
     * already matches, so a repeated call does nothing.
     */
    private boolean status = false;//开关状态，true为开，false为关

    private CameraManager manager;

    public FlashUtils(Context context) {

        //获取CameraManager，用于打开闪光灯
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Fetched only from Lollipop onward; open() and close() use it only on M and later,
            // where it has always been set here.
            manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        }
        this.context = context;
    }

    /**
     * 打开闪光灯
     */
    public void open() {
        if (status) return;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                //摄像头Id 0 为后置 1为 前置
                manager.setTorchMode("0", true);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            // Legacy path: the camera is opened only when the system lists the flash feature, and
            // it is kept in mCamera so close() can stop and release it.
            FeatureInfo[] features = context.getPackageManager().getSystemAvailableFeatures();
            for (FeatureInfo f : features) {
                if (PackageManager.FEATURE_CAMERA_FLASH.equals(f.name)) {
                    if (mCamera == null) {
                        mCamera = Camera.open();
                    }
                    Camera.Parameters parameters = mCamera.getParameters();
                    parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                    mCamera.setParameters(parameters);
                    mCamera.startPreview();
                }
            }
        }
        // Set after whichever branch ran, so getState() reflects the last call to open().
        status = true;
    }

    /**
     * 关闭闪光灯
     */
    public void close() {
        if (!status) return;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                manager.setTorchMode("0", false);
            } catch (CameraAccessException e) {
                e.printStackTrace();
            }
        } else {
            if (mCamera != null) {
                mCamera.stopPreview();
                mCamera.release();
                // Cleared so that a later open() on the legacy path opens the camera again.
                mCamera = null;
            }
        }
        status = false;
    }

    /**
     * 闪光灯开关切换
     */
    public void converse() {
        if (status) {
            close();
        } else {
            open();
        }
    }

    public boolean getState() {
        return status;
    }
}
