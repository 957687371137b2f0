/*
 * Builds a three-part horizontal header in code: a cancel label on the left, a title filling the
 * remaining width, and a confirm label on the right. Taps on the two labels go to the one listener
 * set with setOnItemClickListener. With no listener set, taps do nothing.
 */
package com.brabevel.yyviewsdklibrary.View;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The head of a bottom dialog: cancel, title and sure.
 */
public class MyButtomView extends LinearLayout {
    private final TextView mTitle;
    /**
     * The listener is read at tap time, so it can be set or replaced at any point after
     * construction.
     */
    private onItemClickListener mListener;

    public MyButtomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        setPadding(32, 32, 32, 32);
        TextView cancel = new TextView(context);
        cancel.setText("取消");
        cancel.setTextColor(Color.parseColor("#888888"));
        addView(cancel);
        mTitle = new TextView(context);
        mTitle.setGravity(Gravity.CENTER);
        mTitle.setTextColor(Color.parseColor("#222222"));
        // Width 0 with weight 1 gives the title only the space the two wrap-content labels leave,
        // so a long title cannot push either label out of the row.
        addView(mTitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        TextView sure = new TextView(context);
        sure.setText("确定");
        sure.setTextColor(Color.parseColor("#1E6FD9"));
        addView(sure);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) mListener.onCancelClick(v);
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) mListener.onSureClick(v);
            }
        });
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    public void setOnItemClickListener(onItemClickListener listener) {
        mListener = listener;
    }

    public interface onItemClickListener {
        void onCancelClick(View view);

        void onSureClick(View view);
    }
}
