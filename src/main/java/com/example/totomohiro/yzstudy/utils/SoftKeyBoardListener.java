package com.example.totomohiro.yzstudy.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Soft keyboard helper for the forms.
 */
public class SoftKeyBoardListener {

    /**
     * Hides the soft keyboard of the window that view is in, so it does not cover a picker.
     */
    public static void hideSoftKeyboard(View view) {
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
