/*
 * Parcelable scanner message with its text, accessibility label, display time, spinner and
 * animation options, and a mutable displayed flag.
 */
package com.quanerex.android.scanner.base.ui;

import android.os.Parcelable;

public interface Message extends Parcelable {
    String getContentDescription();

    int getDisplayTime();

    CharSequence getMessage();

    boolean isDisplayed();

    void setDisplayed(boolean z);

    boolean shouldAnimate();

    boolean showSpinner();
}
