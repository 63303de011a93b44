package com.quanerex.android.ui;

/** Told when the soft keyboard opens or closes over a view that a KeyboardLayoutListener watches. */
public interface KeyboardListener {

    void onKeyboardShown();

    void onKeyboardHidden();
}
