/*
 * Callback for a chosen popup item, giving its index and its text.
 */
package com.brabevel.yyviewsdklibrary.Dialog.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String text);
}
