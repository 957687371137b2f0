package com.drarovia.slurlscheme.Util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.EditText;

/**
 * The text edit dialog: a title, an optional message and an edit box with a hint, a start text and
 * the given line count. OK hands the text to EditMethod.edit as typed; cancel hands nothing.
 */
public class EditDialogUtil {
    private static final EditDialogUtil ourInstance = new EditDialogUtil();

    public static EditDialogUtil getInstance() {
        return ourInstance;
    }

    private EditDialogUtil() {
    }

    public void edit(Context context, int lines, String title, String msg, String hint, String text, EditMethod method) {
        EditText editText = new EditText(context);
        editText.setLines(lines);
        editText.setHint(hint);
        editText.setText(text);
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title).setView(editText)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int w) {
                        // Empty text is passed on as it is; the caller decides what it means.
                        if (method != null) method.edit(editText.getText().toString());
                    }
                });
        // A null or empty message shows no message line.
        if (!TextUtils.isEmpty(msg)) builder.setMessage(msg);
        builder.show();
    }

    public interface EditMethod {
        void edit(String text);
    }

    public interface OnMenuClickListener {
        /**
         * position is the tapped item's index in the menu list.
         */
        void click(int position);
    }
}
