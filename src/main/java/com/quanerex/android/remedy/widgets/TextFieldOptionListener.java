/*
 * Receives callbacks from a RemedyTextFieldOption. OptionClickListener calls onOptionClicked for
 * link and icon taps, and onCheckChanged gets the new checked state.
 */
package com.quanerex.android.remedy.widgets;

public interface TextFieldOptionListener {
    void onOptionClicked();

    void onCheckChanged(boolean isChecked);
}
