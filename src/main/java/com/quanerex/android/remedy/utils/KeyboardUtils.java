package com.quanerex.android.remedy.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class KeyboardUtils {

    private KeyboardUtils() {
    }

    /**
     * Hide the keyboard
     *
     * @param view the view whose window holds the keyboard
     */
    public static void hideKeyboard(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flag 0 hides the keyboard however it was shown.
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * If keyboard hidden, show. If shown, hide.
     *
     * @param view the view used to get the input method service
     */
    public static void toggleKeyboard(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT marks the keyboard as implicitly shown when this call opens it.
        inputMethodManager.toggleSoftInput(0, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Is valid input type
     *
     * @param inputType input type to be checked (numeric, alphabetic...)
     * @return true when the input type is valid
     */
    public static boolean isValidInputType(String inputType) {
        // Case-insensitive; null yields false, since equalsIgnoreCase(null) is false.
        return "numeric".equalsIgnoreCase(inputType) ||
                "alphanumeric".equalsIgnoreCase(inputType) ||
                "alphabetic".equalsIgnoreCase(inputType) ||
                "optional".equalsIgnoreCase(inputType);
    }
}
