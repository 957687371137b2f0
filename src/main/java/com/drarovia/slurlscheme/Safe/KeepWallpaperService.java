package com.drarovia.slurlscheme.Safe;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The keep-alive live wallpaper (see DoubleUtils). It draws the image at the stored path; when
 * there is none, it first saves the current system wallpaper as a file and stores its path.
 */
public class KeepWallpaperService extends WallpaperService {
    @Override
    public Engine onCreateEngine() {
        return new KeepEngine();
    }

    private Bitmap loadBitmap() {
        String path = DoubleUtils.getSaveBitmap(this);
        // An empty path and an unreadable file both fall through to reading the system wallpaper.
        Bitmap bitmap = path.isEmpty() ? null : BitmapFactory.decodeFile(path);
        if (bitmap != null) return bitmap;
        // Reading the wallpaper needs the image permission asked for by the settings screen; without
        // it (or on systems that refuse it) the service draws black.
        // From Android 7 the image file itself is read; it is absent while a live wallpaper shows,
        // and then (as below Android 7) the wallpaper's drawable is used.
        try {
            WallpaperManager manager = WallpaperManager.getInstance(this);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                ParcelFileDescriptor image = manager.getWallpaperFile(WallpaperManager.FLAG_SYSTEM);
                if (image != null) {
                    bitmap = BitmapFactory.decodeFileDescriptor(image.getFileDescriptor());
                    // The descriptor is closed once the bitmap is decoded from it.
                    image.close();
                }
            }
            // The drawable is tried only when the file gave nothing; a drawable that is not a
            // BitmapDrawable leaves the bitmap null.
            Drawable drawable = bitmap == null ? manager.getDrawable() : null;
            if (drawable instanceof BitmapDrawable) bitmap = ((BitmapDrawable) drawable).getBitmap();
            // Nothing is saved then, so the next engine tries again.
            if (bitmap == null) return null;
            File file = new File(getFilesDir(), DoubleUtils.FILE_NAME);
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // Storing the path lets later engines use this copy, as the system image is gone while
            // the live wallpaper shows.
            DoubleUtils.setSaveBitmap(this, file.getPath());
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private class KeepEngine extends Engine {
        private Bitmap mBitmap;

        @Override
        public void onCreate(SurfaceHolder surfaceHolder) {
            super.onCreate(surfaceHolder);
            // Each engine, such as a preview and the home screen, loads its own copy once.
            mBitmap = loadBitmap();
        }

        @Override
        public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            super.onSurfaceChanged(holder, format, width, height);
            draw(holder);
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            // Redraws whenever the wallpaper comes back into view.
            if (visible) draw(getSurfaceHolder());
        }

        // Scales the image to cover the screen, centred, as a static wallpaper is shown.
        private void draw(SurfaceHolder holder) {
            Canvas canvas = holder.lockCanvas();
            // Null while the surface cannot be drawn on; the next surface or visibility change
            // draws again.
            if (canvas == null) return;
            canvas.drawColor(Color.BLACK);
            if (mBitmap != null) {
                // The larger ratio covers both sides: a 1440x2560 image on a 1080x2400 canvas
                // gives max(0.75, 0.9375) = 0.9375, so 1350x2400, moved left by 135 to centre it.
                float scale = Math.max((float) canvas.getWidth() / mBitmap.getWidth(), (float) canvas.getHeight() / mBitmap.getHeight());
                Matrix matrix = new Matrix();
                matrix.setScale(scale, scale);
                matrix.postTranslate((canvas.getWidth() - mBitmap.getWidth() * scale) / 2, (canvas.getHeight() - mBitmap.getHeight() * scale) / 2);
                canvas.drawBitmap(mBitmap, matrix, null);
            }
            holder.unlockCanvasAndPost(canvas);
        }
    }
}
