/*
 * Looks up one view of a BarcodeManualInputActivity on demand: each instance captures the activity
 * and an index, and invoke() calls findViewById for the id that index selects, cast to its widget
 * type. Indices 0 to 10 map to fixed ids for the barcode text fields, description and label texts,
 * send, help, back and FAQ buttons, and two amount containers. Any other index returns the
 * newTextLabel TextView. Every invoke repeats the findViewById call, so any caching is left to the
 * caller holding this Function0.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.manualinput;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textfield.AndesTextfield;
import com.quanerex.android.singleplayer.billpayments.R;

import kotlin.jvm.functions.Function0;

public final class ManualInputViewLookup implements Function0 {

    /**
     * Indices 0 to 10 have their own ids. Every other value, including negatives, falls through to
     * newTextLabel.
     */
    public final int index;
    public final BarcodeManualInputActivity activity;

    public ManualInputViewLookup(final BarcodeManualInputActivity barcodeManualInputActivity, final int index) {
        this.index = index;
        activity = barcodeManualInputActivity;
    }

    @Override
    public final Object invoke() {
        final int viewIndex = index;
        final BarcodeManualInputActivity barcodeManualInputActivity = activity;

        // findViewById returns null when the id is not in the inflated layout, and the casts pass
        // that null through to the caller.
        switch (viewIndex) {
            case 0: {
                final int defaultIndex = BarcodeManualInputActivity.DEFAULT_INDEX;
                // Indices 0 and 2 both return AndesTextfield, but for two separate ids, so they
                // are not interchangeable.
                return (AndesTextfield) barcodeManualInputActivity.findViewById(R.id.inputBarcode);
            }
            case 1: {
                final int defaultIndex = BarcodeManualInputActivity.DEFAULT_INDEX;
                return (TextView) barcodeManualInputActivity.findViewById(R.id.newTextDescription);
            }
            case 2: {
                final int defaultIndex = BarcodeManualInputActivity.DEFAULT_INDEX;
                return (AndesTextfield) barcodeManualInputActivity.findViewById(R.id.newInputBarcode);
            }
            case 3: {
                final int defaultIndex = BarcodeManualInputActivity.DEFAULT_INDEX;
                return (AndesButton) barcodeManualInputActivity.findViewById(R.id.buttonSendBarcode);
            }
            case 4: {
                final int defaultIndex = BarcodeManualInputActivity.DEFAULT_INDEX;
                return (TextView) barcodeManualInputActivity.findViewById(R.id.textDescription);
            }
            case 5: {
                final int defaultIndex = BarcodeManualInputActivity.DEFAULT_INDEX;
                return (TextView) barcodeManualInputActivity.findViewById(R.id.textLabel);
            }
            case 6: {
                final int defaultIndex = BarcodeManualInputActivity.DEFAULT_INDEX;
                return (AndesButton) barcodeManualInputActivity.findViewById(R.id.buttonHelp);
            }
            case 7: {
                final int defaultIndex = BarcodeManualInputActivity.DEFAULT_INDEX;
                // Indices 7 and 8 are cast to different container types, ConstraintLayout and
                // LinearLayout. If the layout's real view type differs, the cast throws
                // ClassCastException.
                return (ConstraintLayout) barcodeManualInputActivity.findViewById(R.id.input_amount_view_container);
            }
            case 8: {
                final int defaultIndex = BarcodeManualInputActivity.DEFAULT_INDEX;
                return (LinearLayout) barcodeManualInputActivity.findViewById(R.id.input_amount_view_container_new);
            }
            case 9: {
                final int defaultIndex = BarcodeManualInputActivity.DEFAULT_INDEX;
                // The back view is cast to AndesButton, so the layout must declare it with that
                // type.
                return (AndesButton) barcodeManualInputActivity.findViewById(R.id.billpayments_imageview_back);
            }
            case 10: {
                final int defaultIndex = BarcodeManualInputActivity.DEFAULT_INDEX;
                return (AndesButton) barcodeManualInputActivity.findViewById(R.id.billpayments_button_faq);
            }
            default: {
                final int defaultIndex = BarcodeManualInputActivity.DEFAULT_INDEX;
                return (TextView) barcodeManualInputActivity.findViewById(R.id.newTextLabel);
            }
        }
    }
}
