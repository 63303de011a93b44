/*
 * Holds one static int layout identifier for the floating dialog; the class cannot be
 * instantiated.
 */
package com.quanerex.android.ml_qualtrics.ui;

public final class FloatingDialogLayoutIds {

    public static int ml_qualtrics_ui_floating_dialog = 2131627117;

    private FloatingDialogLayoutIds() {}
}
