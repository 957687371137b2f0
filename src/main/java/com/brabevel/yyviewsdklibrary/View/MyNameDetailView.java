/*
 * Builds a settings row in code from three layout attributes: the name fills the free width, the
 * detail text sits to its right, and a switch is added last only when nd_switch is true. A row tap
 * and a switch toggle both go to one listener. mSetting lets the switch callback tell changes made
 * by setChecked from the user's.
 */
package com.brabevel.yyviewsdklibrary.View;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.brabevel.yyviewsdklibrary.R;

/**
 * A settings row: a name, a detail text and, where the layout sets nd_switch, a switch. A tap on
 * the row calls onItemClick; a user's toggle of the switch calls onChecked, setChecked does not.
 */
public class MyNameDetailView extends LinearLayout {
    private final TextView mDetail;
    private Switch mSwitch;
    private onItemClickListener mListener;
    /**
     * True only while setChecked runs, so the change callback can skip onChecked for changes made
     * by code.
     */
    private boolean mSetting;

    public MyNameDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        setClickable(true);
        // Converts 14dp to pixels for this screen's density, e.g. 14 px at density 1.0 and 42 px
        // at 3.0.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, getResources().getDisplayMetrics());
        setPadding(pad, pad, pad, pad);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MyNameDetailView);
        String name = a.getString(R.styleable.MyNameDetailView_nd_name);
        String detail = a.getString(R.styleable.MyNameDetailView_nd_detail);
        boolean hasSwitch = a.getBoolean(R.styleable.MyNameDetailView_nd_switch, false);
        // All attributes are copied into locals before recycling, because a recycled TypedArray
        // must not be read again.
        a.recycle();
        TextView nameView = new TextView(context);
        nameView.setText(name);
        nameView.setTextColor(Color.parseColor("#222222"));
        nameView.setTextSize(15);
        addView(nameView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        mDetail = new TextView(context);
        mDetail.setText(detail);
        mDetail.setTextColor(Color.parseColor("#888888"));
        mDetail.setTextSize(12);
        addView(mDetail);
        if (hasSwitch) {
            mSwitch = new Switch(context);
            mSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                    if (!mSetting && mListener != null) mListener.onChecked(isChecked);
                }
            });
            addView(mSwitch);
        }
        super.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) mListener.onItemClick(v);
            }
        });
    }

    public void setDetail(String detail) {
        mDetail.setText(detail);
    }

    public void setChecked(boolean checked) {
        // A row built without a switch ignores this call instead of failing on the null switch.
        if (mSwitch == null) return;
        mSetting = true;
        // With mSetting raised, the change callback still runs but skips onChecked. If the switch
        // already has this state, CompoundButton does not call the listener at all.
        mSwitch.setChecked(checked);
        mSetting = false;
    }

    public void setOnItemClickListener(onItemClickListener listener) {
        mListener = listener;
    }

    public interface onItemClickListener {
        void onItemClick(View view);

        void onChecked(boolean isChecked);
    }
}
