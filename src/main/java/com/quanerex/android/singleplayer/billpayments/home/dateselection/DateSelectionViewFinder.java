/*
 * Returns, on each invoke call, one view from the date selection activity's layout, chosen by the
 * index fixed at construction: 0 gives the ConstraintLayout, 1 the title text, 2 the description
 * text, 3 the AndesDatePicker, and any other index the AndesButton. Because it implements Kotlin's
 * Function0, an instance can be passed wherever a no-argument function is expected. Nothing is
 * cached, so each call runs findViewById on the activity again.
 */
package com.quanerex.android.singleplayer.billpayments.home.dateselection;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.datepicker.AndesDatePicker;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.singleplayer.billpayments.BillPaymentsViewIds;

import kotlin.jvm.functions.Function0;

/* Looks up one of the date selection screen's views, chosen by index. */
public final class DateSelectionViewFinder implements Function0 {
    /**
     * Set once in the constructor and not range-checked, so any value outside 0 to 3 falls through
     * to the default branch.
     */
    public final int viewIndex;
    public final DateSelectionActivity activity;

    public DateSelectionViewFinder(DateSelectionActivity dateSelectionActivity, int i) {
        this.viewIndex = i;
        this.activity = dateSelectionActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.viewIndex) {
            case 0: {
                int defaultValue = DateSelectionActivity.DEFAULT_VALUE;
                return (ConstraintLayout) this.activity.findViewById(BillPaymentsViewIds.billpaymentsDateSelectionConstraintLayout);
            }
            case 1: {
                int defaultValue = DateSelectionActivity.DEFAULT_VALUE;
                return (AndesTextView) this.activity.findViewById(BillPaymentsViewIds.billpaymentsDateSelectionTitle);
            }
            case 2: {
                int defaultValue = DateSelectionActivity.DEFAULT_VALUE;
                return (AndesTextView) this.activity.findViewById(BillPaymentsViewIds.billpaymentsDateSelectionDescription);
            }
            case 3: {
                int defaultValue = DateSelectionActivity.DEFAULT_VALUE;
                return (AndesDatePicker) this.activity.findViewById(BillPaymentsViewIds.billpaymentsDateSelectionAndesDatePicker);
            }
            // Catches every index not listed above, including negative ones, so index 4 and index
            // 99 both return the button.
            default: {
                int defaultValue = DateSelectionActivity.DEFAULT_VALUE;
                return (AndesButton) this.activity.findViewById(BillPaymentsViewIds.billpaymentsDateSelectionButton);
            }
        }
    }
}
