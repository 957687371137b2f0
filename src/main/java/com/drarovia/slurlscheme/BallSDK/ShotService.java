/*
 * Captures one frame of the screen after ShotActivity has passed on the user's consent.
 * onStartCommand first puts the service in the foreground, then turns the granted result code and
 * data into a MediaProjection and mirrors the display into an ImageReader through a virtual
 * display. It then polls the reader on the main thread until a frame arrives. That frame is copied
 * to a bitmap, the capture objects are released and the service stops itself before the result is
 * handed on: written to the cache as a PNG and opened in ImageActivity when "rect" is set,
 * otherwise given to ActionSDK's saveResult.
 */
package com.drarovia.slurlscheme.BallSDK;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.Image;
import android.media.ImageReader;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.drarovia.slurlscheme.R;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Takes one screenshot through MediaProjection, as a foreground service (the system asks for one
 * from Android 10 on): the full shot is saved, a shot for the rectangle goes to ImageActivity.
 */
public class ShotService extends Service {
    /**
     * On the main looper, so the projection callback and every retry of the capture runnable run
     * on the same thread as onStartCommand.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * These are set in onStartCommand and released by the capture runnable once the frame has been
     * copied.
     */
    private MediaProjection mProjection;
    private VirtualDisplay mDisplay;
    private ImageReader mReader;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            nm.createNotificationChannel(new NotificationChannel("shot", "截屏", NotificationManager.IMPORTANCE_LOW));
            builder = new Notification.Builder(this, "shot");
        } else {
            builder = new Notification.Builder(this);
        }
        Notification notification = builder.setSmallIcon(R.drawable.icon).setContentTitle("正在截屏").build();
        // The notification is started before getMediaProjection is called, because the system
        // requires a running media-projection foreground service before it hands out the
        // projection.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(1, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION);
        } else {
            startForeground(1, notification);
        }
        MediaProjectionManager mpm = (MediaProjectionManager) getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        // The code defaults to 0 when the extra is missing; ShotActivity only starts this service
        // with RESULT_OK and non-null data.
        mProjection = mpm.getMediaProjection(intent.getIntExtra("code", 0), (Intent) intent.getParcelableExtra("data"));
        // This callback is empty, but newer Android versions refuse createVirtualDisplay unless a
        // callback has been registered first.
        mProjection.registerCallback(new MediaProjection.Callback() {
        }, mHandler);
        // getRealMetrics gives the full physical screen, system bars included, so the reader and
        // the virtual display cover the whole screen.
        final DisplayMetrics dm = new DisplayMetrics();
        ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealMetrics(dm);
        // With room for two images, acquireLatestImage can drop an older frame while it returns
        // the newest one.
        mReader = ImageReader.newInstance(dm.widthPixels, dm.heightPixels, PixelFormat.RGBA_8888, 2);
        mDisplay = mProjection.createVirtualDisplay("shot", dm.widthPixels, dm.heightPixels, dm.densityDpi,
                DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, mReader.getSurface(), null, null);
        final boolean rect = intent.getBooleanExtra("rect", false);
        // Waits for the consent screen to leave the display before taking the frame.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // This is null until the virtual display has produced a frame; the runnable then
                // reposts itself every 100 ms, with no limit on the number of tries.
                Image image = mReader.acquireLatestImage();
                if (image == null) {
                    mHandler.postDelayed(this, 100);
                    return;
                }
                Image.Plane plane = image.getPlanes()[0];
                // Rows can carry padding, so the bitmap is made as wide as the row stride in
                // pixels, letting copyPixelsFromBuffer fill it row by row; for example, a stride
                // of 4352 bytes divided by 4 bytes per pixel gives 1088 pixels on a 1080-wide
                // screen.
                Bitmap padded = Bitmap.createBitmap(plane.getRowStride() / plane.getPixelStride(), dm.heightPixels, Bitmap.Config.ARGB_8888);
                padded.copyPixelsFromBuffer(plane.getBuffer());
                // The image is closed right after the copy, because its buffer belongs to the
                // reader.
                image.close();
                // This crops the padding columns away, e.g. from 1088 pixels wide back to 1080.
                Bitmap shot = Bitmap.createBitmap(padded, 0, 0, dm.widthPixels, dm.heightPixels);
                // Capture is torn down and the service stopped before the result is written, so
                // the projection does not stay active during saving.
                mDisplay.release();
                mProjection.stop();
                mReader.close();
                stopForeground(true);
                stopSelf();
                if (rect) {
                    // The fixed name means each rectangle shot overwrites the previous one.
                    File file = new File(getCacheDir(), "shot.png");
                    try (FileOutputStream out = new FileOutputStream(file)) {
                        shot.compress(Bitmap.CompressFormat.PNG, 100, out);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    ActionSDK.start(ShotService.this, new Intent(ShotService.this, ImageActivity.class)
                            .putExtra("job", "rect").putExtra("path", file.getPath()));
                } else {
                    ActionSDK.getInstance().saveResult(ShotService.this, shot);
                }
            }
        }, 600);
        // A restart would come with a null intent and fail at the first getIntExtra, so the system
        // is told not to restart the service.
        return START_NOT_STICKY;
    }
}
