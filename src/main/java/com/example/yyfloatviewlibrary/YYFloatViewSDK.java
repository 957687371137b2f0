package com.example.yyfloatviewlibrary;

import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Floating views over other apps (overlay windows), kept by tag. put() adds a view or updates its
 * place and size; the move type says how a drag acts: 0 stays where dropped, STOP never moves,
 * SLIDE snaps to the nearer side edge. Taps and drops go to the view's OnFloatListener.
 */
public class YYFloatViewSDK {
    public static final int STOP = 1;
    public static final int SLIDE = 2;

    private static final YYFloatViewSDK ourInstance = new YYFloatViewSDK();

    public static YYFloatViewSDK getInstance() {
        return ourInstance;
    }

    private YYFloatViewSDK() {
    }

    /**
     * At most one view per tag, and only views added to the window manager.
     */
    private final Map<String, View> mViews = new HashMap<>();

    /**
     * The window type of views drawn over other apps on this Android version.
     */
    @SuppressWarnings("deprecation")
    public static int overlayType() {
        // From Android O on, windows over other apps must use TYPE_APPLICATION_OVERLAY. Earlier
        // versions use TYPE_PHONE.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
    }

    private static WindowManager wm(View view) {
        return (WindowManager) view.getContext().getApplicationContext().getSystemService(android.content.Context.WINDOW_SERVICE);
    }

    /**
     * Puts the view up under tag at (x, y) as a size x size square, or moves and resizes it when
     * it is already up. Another view under the same tag is taken down first.
     */
    public void put(String tag, View view, int x, int y, int size, int moveType, OnFloatListener listener) {
        View old = mViews.get(tag);
        // Taking the other view down first keeps exactly one window per tag.
        if (old != null && old != view) remove(tag);
        // NOT_FOCUSABLE lets key input go to whatever is behind. LAYOUT_NO_LIMITS allows the
        // window to extend past the screen edges.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams(size, size, overlayType(),
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                PixelFormat.TRANSLUCENT);
        // Makes x and y offsets from the screen's top-left corner, which the drag arithmetic and
        // the SLIDE snap assume.
        lp.gravity = Gravity.TOP | Gravity.START;
        lp.x = x;
        lp.y = y;
        // Each put gives the view a new listener bound to this lp, so later drags move the new
        // place and size.
        view.setOnTouchListener(new DragListener(lp, moveType, listener));
        // A view already in the window manager is updated. Adding it a second time would throw.
        if (old == view) {
            wm(view).updateViewLayout(view, lp);
        } else {
            wm(view).addView(view, lp);
            mViews.put(tag, view);
        }
    }

    public void remove(String tag) {
        View view = mViews.remove(tag);
        if (view != null) wm(view).removeView(view);
    }

    public void show(String tag) {
        View view = mViews.get(tag);
        if (view != null) view.setVisibility(View.VISIBLE);
    }

    public void hide(String tag) {
        View view = mViews.get(tag);
        // GONE only hides the view. The window stays and the tag is kept; use remove to take it
        // down.
        if (view != null) view.setVisibility(View.GONE);
    }

    public interface OnFloatListener {
        void onClick(View view);

        /**
         * The view was dropped at (x, y).
         */
        void onMoved(int x, int y);
    }

    /**
     * A press that never leaves the touch slop is a tap; anything else is a drag (ignored by STOP).
     */
    private class DragListener implements View.OnTouchListener {
        private final WindowManager.LayoutParams mLp;
        private final int mMoveType;
        private final OnFloatListener mListener;
        private float mDownX, mDownY;
        private int mStartX, mStartY;
        private boolean mDragging;

        DragListener(WindowManager.LayoutParams lp, int moveType, OnFloatListener listener) {
            mLp = lp;
            mMoveType = moveType;
            mListener = listener;
        }

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    mDownX = event.getRawX();
                    mDownY = event.getRawY();
                    // The drag is computed from where the window was at touch-down, not by adding
                    // up each move.
                    mStartX = mLp.x;
                    mStartY = mLp.y;
                    mDragging = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    float dx = event.getRawX() - mDownX;
                    float dy = event.getRawY() - mDownY;
                    int slop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
                    // Inside the slop square the press is still a tap. Once it leaves, it stays a
                    // drag even if the finger comes back.
                    if (!mDragging && Math.abs(dx) <= slop && Math.abs(dy) <= slop) break;
                    mDragging = true;
                    // Under STOP the press is still marked a drag, so releasing it is not taken as
                    // a tap, but the view stays put.
                    if (mMoveType == STOP) break;
                    mLp.x = mStartX + (int) dx;
                    mLp.y = mStartY + (int) dy;
                    wm(view).updateViewLayout(view, mLp);
                    break;
                case MotionEvent.ACTION_UP:
                    if (!mDragging) {
                        if (mListener != null) mListener.onClick(view);
                    } else if (mMoveType != STOP) {
                        if (mMoveType == SLIDE) {
                            int width = view.getResources().getDisplayMetrics().widthPixels;
                            // Snaps by the view's centre. With width 1080 and size 150, x = 400
                            // puts the centre at 475 < 540, so x becomes 0. With x = 500 the
                            // centre is 575, so x becomes 930.
                            mLp.x = mLp.x + mLp.width / 2 < width / 2 ? 0 : width - mLp.width;
                            wm(view).updateViewLayout(view, mLp);
                        }
                        // Reports the position after any snap. It is not called for taps or under
                        // STOP.
                        if (mListener != null) mListener.onMoved(mLp.x, mLp.y);
                    }
                    break;
            }
            // Every event is consumed, so taps reach the app only through onClick above.
            return true;
        }
    }
}
