/*
 * Obtains a bitmap and applies one image job, chosen by the "job" extra, before handing the result
 * to ActionSDK.saveResult and closing. onCreate builds a black FrameLayout with a MarkView and a
 * done button, then loads the screenshot file for "rect" or opens the system image picker for any
 * other job. onActivityResult decodes the pick, and show stores it in both mBitmap and the view.
 * done reads the state that the view collected from touches (mMask and mMaskBounds for the brush,
 * the dragged corners for a rectangle), then runs water, fill or a crop. done is a no-op until a
 * bitmap is shown.
 */
package com.drarovia.slurlscheme.BallSDK;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import com.brabevel.yyviewsdklibrary.Dialog.util.ToastUtil;
import com.drarovia.slurlscheme.Util.EditDialogUtil;

import java.io.InputStream;

/**
 * The image jobs ("job" extra): "water" (文字水印) picks an image and draws a typed text on it;
 * "magic" (图片消除) picks an image, the user paints over a region and it is filled from the pixels
 * around it; "rect" shows the screenshot at "path" and crops it to the rectangle the user drags.
 * The result is saved through ActionSDK.saveResult.
 */
public class ImageActivity extends Activity {
    /**
     * For "water" or "magic" the picker opens. Any other value, null included, shows the file at
     * "path" when it is "rect" and otherwise opens the picker, and in every such case ends in the
     * crop branch of done.
     */
    private String mJob;
    private Bitmap mBitmap;
    private MarkView mMarkView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mJob = getIntent().getStringExtra("job");
        // Asked only on M to P, the releases where saveResult writes to a file path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
        }
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        // Brush mode only for "magic"; other jobs get the rectangle mode, and "water" never reads
        // the view.
        mMarkView = new MarkView(this, "magic".equals(mJob));
        root.addView(mMarkView);
        Button done = new Button(this);
        done.setText("完成");
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                done();
            }
        });
        // -2 is WRAP_CONTENT, so the button keeps its natural size at the bottom centre.
        root.addView(done, new FrameLayout.LayoutParams(-2, -2, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        setContentView(root);
        if ("rect".equals(mJob)) {
            show(BitmapFactory.decodeFile(getIntent().getStringExtra("path")));
        } else if (savedInstanceState == null) {
            try {
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 1);
            } catch (ActivityNotFoundException e) {
                ToastUtil.warning("没有可选择图片的应用");
                finish();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or an empty result closes the screen without saving.
        if (resultCode != RESULT_OK || data == null || data.getData() == null) {
            finish();
            return;
        }
        // The stream is closed by try-with-resources. A null decode or any exception both reach
        // show(null), which shows a toast and finishes.
        try (InputStream in = getContentResolver().openInputStream(data.getData())) {
            show(BitmapFactory.decodeStream(in));
        } catch (Exception e) {
            show(null);
        }
        // The watermark has nothing to mark, so the text dialog follows the pick directly. mBitmap
        // stays null when show failed.
        if (mBitmap != null && "water".equals(mJob)) done();
    }

    private void show(Bitmap bitmap) {
        if (bitmap == null) {
            ToastUtil.warning("图片读取失败");
            finish();
            return;
        }
        mBitmap = bitmap;
        mMarkView.setBitmap(bitmap);
    }

    private void done() {
        // A press on the button before any image is shown is ignored.
        if (mBitmap == null) return;
        if ("water".equals(mJob)) {
            EditDialogUtil.getInstance().edit(this, 1, "文字水印", "", "请输入水印文字", "", new EditDialogUtil.EditMethod() {
                @Override
                public void edit(String text) {
                    // Blank input is refused with a toast, and nothing is saved for it.
                    if (text == null || text.trim().isEmpty()) {
                        ToastUtil.warning("请输入水印文字");
                        return;
                    }
                    save(water(mBitmap, text));
                }
            });
        } else if ("magic".equals(mJob)) {
            // mMaskBounds[2] stays -1 until paint marks a pixel, so a negative value means nothing
            // was painted.
            if (mMarkView.mMaskBounds[2] < 0) {
                ToastUtil.warning("请先涂抹要消除的区域");
                return;
            }
            save(fill(mBitmap, mMarkView.mMask, mMarkView.mMaskBounds));
        } else {
            int[] r = mMarkView.rect();
            // A tap without a drag, or a drag outside the image, gives a width or height under one
            // pixel; createBitmap needs both to be positive.
            if (r[2] < 1 || r[3] < 1) {
                ToastUtil.warning("请拖出要截取的区域");
                return;
            }
            save(Bitmap.createBitmap(mBitmap, r[0], r[1], r[2], r[3]));
        }
    }

    private void save(Bitmap bitmap) {
        ActionSDK.getInstance().saveResult(this, bitmap);
        finish();
    }

    static Bitmap water(Bitmap src, String text) {
        // The copy is mutable ARGB_8888 because a Canvas can draw only into a mutable bitmap, and
        // the source stays untouched.
        Bitmap out = src.copy(Bitmap.Config.ARGB_8888, true);
        // Text height is a fifteenth of the width, at least 12 px. A 600 px-wide image gets 40 px
        // text, right-aligned at x 580, 20 px above the bottom. The shadow keeps the white text
        // readable on light areas.
        float size = Math.max(12, out.getWidth() / 15f);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setTextSize(size);
        paint.setTextAlign(Paint.Align.RIGHT);
        paint.setShadowLayer(2, 1, 1, Color.BLACK);
        new Canvas(out).drawText(text, out.getWidth() - size / 2, out.getHeight() - size / 2, paint);
        return out;
    }

    /**
     * Fills the masked pixels from the outside in: each pass gives every masked pixel next to a
     * known one the mean of its known neighbours, until none is left.
     */
    static Bitmap fill(Bitmap src, boolean[] mask, int[] bounds) {
        // Only the mask's bounding box is scanned, because no hole pixel lies outside it.
        int w = src.getWidth(), h = src.getHeight();
        int[] px = new int[w * h];
        src.getPixels(px, 0, w, 0, 0, w, h);
        boolean[] hole = mask.clone();
        boolean changed = true;
        while (changed) {
            changed = false;
            // Neighbours are judged against hole from the previous pass, while fills go into next.
            // A pixel filled in this pass therefore feeds no other pixel until the next pass, and
            // the fill advances one ring per pass.
            boolean[] next = hole.clone();
            for (int y = bounds[1]; y <= bounds[3]; y++) {
                for (int x = bounds[0]; x <= bounds[2]; x++) {
                    int i = y * w + x;
                    if (!hole[i]) continue;
                    int n = 0, a = 0, r = 0, g = 0, b = 0;
                    for (int[] d : new int[][]{{-1, 0}, {1, 0}, {0, -1}, {0, 1}}) {
                        int nx = x + d[0], ny = y + d[1];
                        // Neighbours outside the image or still in the hole are skipped.
                        if (nx < 0 || ny < 0 || nx >= w || ny >= h || hole[ny * w + nx]) continue;
                        int c = px[ny * w + nx];
                        a += Color.alpha(c);
                        r += Color.red(c);
                        g += Color.green(c);
                        b += Color.blue(c);
                        n++;
                    }
                    if (n > 0) {
                        // Example: known neighbours (255, 200, 0, 0) and (255, 0, 0, 100) give
                        // (255, 100, 0, 50). Four 8-bit channels cannot overflow the int sums.
                        px[i] = Color.argb(a / n, r / n, g / n, b / n);
                        next[i] = false;
                        changed = true;
                    }
                }
            }
            hole = next;
        }
        Bitmap out = src.copy(Bitmap.Config.ARGB_8888, true);
        out.setPixels(px, 0, w, 0, 0, w, h);
        return out;
    }

    /**
     * Shows the bitmap fitted to the view and takes the user's drag: a brush painted into mMask
     * (bitmap pixels, with their bounds in mMaskBounds) or a rectangle from down to up.
     */
    static class MarkView extends View {
        /**
         * mMask is indexed y * width + x in bitmap pixels. mMaskBounds holds minX, minY, maxX,
         * maxY and starts empty. mScale, mDx and mDy map bitmap space to the view. mX0/mY0 is the
         * down point and mX1/mY1 the latest point, both in bitmap coordinates.
         */
        private final boolean mBrush;
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path mPath = new Path();
        private Bitmap mBitmap;
        boolean[] mMask;
        final int[] mMaskBounds = {Integer.MAX_VALUE, Integer.MAX_VALUE, -1, -1};
        private float mScale = 1, mDx, mDy, mX0, mY0, mX1, mY1, mLastX, mLastY;

        MarkView(Context context, boolean brush) {
            super(context);
            mBrush = brush;
            // Translucent red: filled circles for the brush, a stroked outline for the rectangle.
            mPaint.setColor(0x88FF0000);
            mPaint.setStyle(brush ? Paint.Style.FILL : Paint.Style.STROKE);
        }

        void setBitmap(Bitmap bitmap) {
            mBitmap = bitmap;
            // A new bitmap gets a new, all-false mask of matching size.
            mMask = new boolean[bitmap.getWidth() * bitmap.getHeight()];
            invalidate();
        }

        private float radius() {
            // A 16 dp on-screen radius converted to bitmap pixels: density 3 and mScale 0.5 give
            // 96 px, and the result is never below 1.
            return Math.max(1, 16 * getResources().getDisplayMetrics().density / mScale);
        }

        int[] rect() {
            // Corners are ordered and clamped to the bitmap. On a 400x300 bitmap, a drag from
            // (300, 200) to (100, -50) gives left 100, top 0, right 300, bottom 200, so the result
            // is {100, 0, 200, 200}.
            int l = Math.round(Math.max(0, Math.min(mX0, mX1))), t = Math.round(Math.max(0, Math.min(mY0, mY1)));
            int r = Math.round(Math.min(mBitmap.getWidth(), Math.max(mX0, mX1))), b = Math.round(Math.min(mBitmap.getHeight(), Math.max(mY0, mY1)));
            return new int[]{l, t, r - l, b - t};
        }

        private void fit() {
            // Uniform scale that fits the whole bitmap, centred. Example: view 1080x1920, bitmap
            // 2000x1000: scale 0.54, dx 0, dy (1920 - 540) / 2 = 690.
            mScale = Math.min(getWidth() / (float) mBitmap.getWidth(), getHeight() / (float) mBitmap.getHeight());
            mDx = (getWidth() - mBitmap.getWidth() * mScale) / 2;
            mDy = (getHeight() - mBitmap.getHeight() * mScale) / 2;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            if (mBitmap == null) return;
            // Recomputed on each draw and touch, so a change in the view's size is picked up.
            fit();
            canvas.translate(mDx, mDy);
            canvas.scale(mScale, mScale);
            canvas.drawBitmap(mBitmap, 0, 0, null);
            // Divided by the scale so the outline is 2 screen pixels wide after the canvas
            // scaling.
            mPaint.setStrokeWidth(2 / mScale);
            if (mBrush) {
                canvas.drawPath(mPath, mPaint);
            } else {
                canvas.drawRect(Math.min(mX0, mX1), Math.min(mY0, mY1), Math.max(mX0, mX1), Math.max(mY0, mY1), mPaint);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (mBitmap == null) return false;
            fit();
            // The inverse of the draw transform, so touches land in bitmap pixel coordinates.
            float x = (event.getX() - mDx) / mScale, y = (event.getY() - mDy) / mScale;
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                mX0 = mLastX = x;
                mY0 = mLastY = y;
            }
            mX1 = x;
            mY1 = y;
            if (mBrush) {
                // Stamps the brush along the segment since the last point.
                float step = radius() / 2, dist = (float) Math.hypot(x - mLastX, y - mLastY);
                // Stamps half a radius apart overlap, so a fast move leaves no gaps. A zero
                // distance stamps once at the last point.
                for (float s = 0; s <= dist; s += step) {
                    paint(mLastX + (x - mLastX) * (dist == 0 ? 0 : s / dist), mLastY + (y - mLastY) * (dist == 0 ? 0 : s / dist));
                }
                paint(x, y);
                mLastX = x;
                mLastY = y;
            }
            invalidate();
            return true;
        }

        private void paint(float cx, float cy) {
            float r = radius();
            mPath.addCircle(cx, cy, r, Path.Direction.CW);
            int w = mBitmap.getWidth(), h = mBitmap.getHeight();
            // Scans the circle's bounding square, clipped to the bitmap, and marks only the pixels
            // within the radius, widening mMaskBounds as it goes.
            for (int y = (int) Math.max(0, cy - r); y <= Math.min(h - 1, cy + r); y++) {
                for (int x = (int) Math.max(0, cx - r); x <= Math.min(w - 1, cx + r); x++) {
                    if ((x - cx) * (x - cx) + (y - cy) * (y - cy) > r * r) continue;
                    mMask[y * w + x] = true;
                    mMaskBounds[0] = Math.min(mMaskBounds[0], x);
                    mMaskBounds[1] = Math.min(mMaskBounds[1], y);
                    mMaskBounds[2] = Math.max(mMaskBounds[2], x);
                    mMaskBounds[3] = Math.max(mMaskBounds[3], y);
                }
            }
        }
    }
}
