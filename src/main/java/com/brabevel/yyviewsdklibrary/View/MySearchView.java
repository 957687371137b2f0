/*
 * Builds a search row in code: a single-line text field that takes the free width, with a search
 * label beside it. Every edit reports the field's whole current text to change(). A tap on the
 * label reports the current text to onclick(). Both go through one listener, which can be set at
 * any time.
 */
package com.brabevel.yyviewsdklibrary.View;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A search box: change() on every text change, onclick() from its search button.
 */
public class MySearchView extends LinearLayout {
    private OnTextChangeListener mListener;

    public MySearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        EditText edit = new EditText(context);
        edit.setHint("搜索");
        edit.setSingleLine();
        addView(edit, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        TextView search = new TextView(context);
        search.setText("搜索");
        search.setPadding(24, 0, 24, 0);
        addView(search);
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, deletions included, so clearing the field sends change()
                // an empty string.
                if (mListener != null) mListener.change(s.toString());
            }
        });
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is read at tap time, so the text sent is what is typed now, even if no
                // edit has reached change() yet.
                if (mListener != null) mListener.onclick(edit.getText().toString());
            }
        });
    }

    public void setOnTextChangeListener(OnTextChangeListener listener) {
        mListener = listener;
    }

    public interface OnTextChangeListener {
        void change(String search);

        void onclick(String search);
    }
}
