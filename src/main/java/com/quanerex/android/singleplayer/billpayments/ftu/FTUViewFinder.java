/*
 * Resolves one view of the FTUActivity screen on demand as a kotlin Function0; the index fixed at
 * construction selects which id invoke() passes to findViewById on the stored activity. The views
 * are the title, bullets container, primary and secondary buttons, close button, info image, info
 * text and other container, each with its own cast.
 */
package com.quanerex.android.singleplayer.billpayments.ftu;

import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.everest_canvas.core.component.CanvasImageView;
import com.quanerex.android.singleplayer.billpayments.BillPaymentsViewIds;

import kotlin.jvm.functions.Function0;

public final class FTUViewFinder implements Function0 {
    public final int viewIndex;
    public final FTUActivity activity;

    public FTUViewFinder(FTUActivity ftuActivity, int viewIndex) {
        this.viewIndex = viewIndex;
        this.activity = ftuActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        FTUActivity ftuActivity = this.activity;
        // Indices 0 to 6 follow that order, from the title to the info text; the default branch
        // returns the other-container LinearLayout for 7 and for any out-of-range index. A cast
        // mismatch throws ClassCastException here, a missing id gives null, and the caller must
        // cast the returned Object again.
        switch (this.viewIndex) {
            case 0: {
                int i = FTUActivity.DEFAULT_STATE;
                return (TextView) ftuActivity.findViewById(BillPaymentsViewIds.billpayments_ftu_title);
            }
            case 1: {
                int i = FTUActivity.DEFAULT_STATE;
                return (LinearLayout) ftuActivity.findViewById(BillPaymentsViewIds.billpayments_ftu_bullets_container);
            }
            case 2: {
                int i = FTUActivity.DEFAULT_STATE;
                return (AndesButton) ftuActivity.findViewById(BillPaymentsViewIds.billpayments_ftu_button_primary);
            }
            case 3: {
                int i = FTUActivity.DEFAULT_STATE;
                return (AndesButton) ftuActivity.findViewById(BillPaymentsViewIds.billpayments_ftu_button_secondary);
            }
            case 4: {
                int i = FTUActivity.DEFAULT_STATE;
                return (ImageButton) ftuActivity.findViewById(BillPaymentsViewIds.billpayments_ftu_close);
            }
            case 5: {
                int i = FTUActivity.DEFAULT_STATE;
                return (CanvasImageView) ftuActivity.findViewById(BillPaymentsViewIds.billpayments_ftu_info_image);
            }
            case 6: {
                int i = FTUActivity.DEFAULT_STATE;
                return (TextView) ftuActivity.findViewById(BillPaymentsViewIds.billpayments_ftu_info_text);
            }
            default: {
                int i = FTUActivity.DEFAULT_STATE;
                return (LinearLayout) ftuActivity.findViewById(BillPaymentsViewIds.billpayments_ftu_other_container);
            }
        }
    }
}
