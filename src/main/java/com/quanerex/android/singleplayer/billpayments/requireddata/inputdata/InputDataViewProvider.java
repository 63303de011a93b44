/*
 * Resolves one view of the input data screen each time invoke() runs, using the index fixed at
 * construction: 0 gives the screen label, 1 the continue button, 2 the text field editor, and any
 * other value the help button. As a no-argument Kotlin function, it can be passed wherever a
 * Function0 is expected.
 */
package com.quanerex.android.singleplayer.billpayments.requireddata.inputdata;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textfield.AndesTextfield;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.singleplayer.billpayments.R;

import kotlin.jvm.functions.Function0;

/**
 * Looks up one of the input data screen views, chosen by index.
 */
public final class InputDataViewProvider implements Function0 {

    /**
     * Chosen once in the constructor, so one instance always returns the same view.
     */
    public final int viewIndex;
    public final InputDataActivity activity;

    public InputDataViewProvider(InputDataActivity inputDataActivity, int i) {
        this.viewIndex = i;
        this.activity = inputDataActivity;
    }

    @Override
    public final Object invoke() {
        // Each call runs a new findViewById, which returns null when the id is not in the current
        // layout.
        switch (this.viewIndex) {
            case 0: {
                int i = InputDataActivity.DEFAULT_MODE;
                return (AndesTextView) this.activity.findViewById(R.id.inputDataScreenLabel);
            }
            case 1: {
                int i = InputDataActivity.DEFAULT_MODE;
                return (AndesButton) this.activity.findViewById(R.id.inputDataContinueButton);
            }
            case 2: {
                int i = InputDataActivity.DEFAULT_MODE;
                return (AndesTextfield) this.activity.findViewById(R.id.inputDataEditor);
            }
            // Catches every index other than 0 to 2, including negative ones, so 7 also yields the
            // help button.
            default: {
                int i = InputDataActivity.DEFAULT_MODE;
                return (AndesButton) this.activity.findViewById(R.id.inputDataHelpButton);
            }
        }
    }
}
