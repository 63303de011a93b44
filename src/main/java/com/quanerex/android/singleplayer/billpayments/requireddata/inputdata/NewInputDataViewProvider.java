/*
 * Resolves one view of the new input data screen each time invoke() runs, using the index fixed at
 * construction. Index 0 gives the back control, 1 the FAQ button, 2 the continue button, 3 the
 * barcode text field, 4 the text label, and any other index the description text. The continue
 * button id is the same one InputDataViewProvider uses for index 1.
 */
package com.quanerex.android.singleplayer.billpayments.requireddata.inputdata;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textfield.AndesTextfield;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.singleplayer.billpayments.R;

import kotlin.jvm.functions.Function0;

/**
 * Looks up one of the new input data screen views, chosen by index.
 */
public final class NewInputDataViewProvider implements Function0 {

    /**
     * Set once, so each provider instance always resolves the same view.
     */
    public final int viewIndex;
    public final NewInputDataActivity activity;

    public NewInputDataViewProvider(NewInputDataActivity newInputDataActivity, int i) {
        this.viewIndex = i;
        this.activity = newInputDataActivity;
    }

    @Override
    public final Object invoke() {
        // Every call runs a fresh findViewById, which returns null when the id is absent from the
        // current layout.
        switch (this.viewIndex) {
            case 0: {
                int i = NewInputDataActivity.INITIAL_STATE;
                // The looked-up view is cast to AndesButton, so the layout must declare this id
                // with that class, or a ClassCastException follows.
                return (AndesButton) this.activity.findViewById(R.id.billpayments_imageview_back);
            }
            case 1: {
                int i = NewInputDataActivity.INITIAL_STATE;
                return (AndesButton) this.activity.findViewById(R.id.billpayments_button_faq);
            }
            case 2: {
                int i = NewInputDataActivity.INITIAL_STATE;
                return (AndesButton) this.activity.findViewById(R.id.inputDataContinueButton);
            }
            case 3: {
                int i = NewInputDataActivity.INITIAL_STATE;
                // Yields the AndesTextfield that NewInputDataObserver updates through the
                // activity's getInputTextfield().
                return (AndesTextfield) this.activity.findViewById(R.id.newInputBarcode);
            }
            case 4: {
                int i = NewInputDataActivity.INITIAL_STATE;
                return (AndesTextView) this.activity.findViewById(R.id.newTextLabel);
            }
            // Any index other than 0 to 4 falls here, for example 5 or -1.
            default: {
                int i = NewInputDataActivity.INITIAL_STATE;
                return (AndesTextView) this.activity.findViewById(R.id.newTextDescription);
            }
        }
    }
}
