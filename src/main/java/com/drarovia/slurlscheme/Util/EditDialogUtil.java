package com.drarovia.slurlscheme.Util;

import android.content.Context;

/**
 * Not yet written (issue 3): the text edit dialog. This shell only compiles.
 */
public class EditDialogUtil {
    private static final EditDialogUtil ourInstance = new EditDialogUtil();

    public static EditDialogUtil getInstance() {
        return ourInstance;
    }

    private EditDialogUtil() {
    }

    public void edit(Context context, int lines, String title, String msg, String hint, String text, EditMethod method) {
    }

    public interface EditMethod {
        void edit(String text);
    }

    public interface OnMenuClickListener {
        void click(int position);
    }
}
