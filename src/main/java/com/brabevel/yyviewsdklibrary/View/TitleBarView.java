/*
 * Builds a blue title bar in code from three layout attributes. It holds a left label, a centred
 * title filling the free width, and a right menu label, each made by part(). One click handler
 * serves all three views and routes by the tapped view to the listener's back, title or menu
 * callback. With no listener set, taps are ignored.
 */
package com.brabevel.yyviewsdklibrary.View;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brabevel.yyviewsdklibrary.R;

/**
 * A screen's title bar: a back part, the title and a menu part. The title comes from the layout
 * (tb_title) or setTitle; the menu part shows only where the layout gives it a word (tb_menu).
 */
public class TitleBarView extends LinearLayout {
    private final TextView mBack;
    private final TextView mTitle;
    private final TextView mMenu;
    private onItemClickListener mListener;

    public TitleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(Color.parseColor("#1E6FD9"));
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        setPadding(pad, pad, pad, pad);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleBarView);
        String title = a.getString(R.styleable.TitleBarView_tb_title);
        String menu = a.getString(R.styleable.TitleBarView_tb_menu);
        boolean back = a.getBoolean(R.styleable.TitleBarView_tb_back, false);
        a.recycle();
        // tb_back only picks the word shown on the left label; taps on it report through
        // onBackClick in either case.
        mBack = part(context, back ? "返回" : "菜单", 0);
        mTitle = part(context, title, 1);
        mTitle.setGravity(Gravity.CENTER);
        mTitle.setTextSize(18);
        mMenu = part(context, menu, 0);
        // An invisible view receives no taps, so onMenuClick can fire only when the layout gave
        // tb_menu a non-empty word.
        mMenu.setVisibility(TextUtils.isEmpty(menu) ? INVISIBLE : VISIBLE);
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener == null) return;
                if (v == mBack) {
                    mListener.onBackClick(v);
                } else if (v == mTitle) {
                    mListener.onTitleClick(v);
                } else {
                    mListener.onMenuClick(v);
                }
            }
        };
        mBack.setOnClickListener(click);
        mTitle.setOnClickListener(click);
        mMenu.setOnClickListener(click);
    }

    /**
     * Each call appends a white 15sp label, so the constructor's call order fixes the
     * left-to-right order. Weight 0 gives a wrap-content label; any other weight gives width 0 and
     * a share of the free space by that weight.
     */
    private TextView part(Context context, String text, int weight) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setTextSize(15);
        addView(view, new LayoutParams(weight == 0 ? LayoutParams.WRAP_CONTENT : 0, LayoutParams.WRAP_CONTENT, weight));
        return view;
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    public void setOnItemClickListener(onItemClickListener listener) {
        mListener = listener;
    }

    public interface onItemClickListener {
        void onBackClick(View view);

        void onMenuClick(View view);

        void onTitleClick(View view);
    }
}
