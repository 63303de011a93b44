/*
 * Acts as a Kotlin no-argument function that returns one view from GenericCongratActivity's
 * layout, chosen by the index fixed at construction. Each index maps to one view id: badge, label,
 * title, message, description line, the three buttons, card container, close image, outer
 * container and description, with any other index giving the icon. invoke calls findViewById only
 * when it runs, so each instance is a deferred lookup of one view and must run after the
 * activity's content view is set.
 */
package com.quanerex.android.singleplayer.billpayments.congrats;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanerex.android.andesui.badge.AndesBadgeIconPill;
import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.message.AndesMessage;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.everest_canvas.core.component.CanvasImageView;
import com.quanerex.android.singleplayer.billpayments.BillPaymentsViewIds;

import kotlin.jvm.functions.Function0;

public final class CongratViewLookup implements Function0 {
    /**
     * Indices 0 to 11 pick specific views, and everything else falls to the default branch. For
     * example, 5 yields the primary button, while 13 or -1 yields the icon.
     */
    public final int viewIndex;
    public final GenericCongratActivity activity;

    public CongratViewLookup(GenericCongratActivity activity, int index) {
        this.viewIndex = index;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        GenericCongratActivity activity = this.activity;
        switch (this.viewIndex) {
            case 0:
                int i2 = GenericCongratActivity.INITIAL_STATE;
                // Each cast checks the view's class at runtime, so a different class under this id
                // throws ClassCastException. If the id is absent, findViewById gives null and the
                // cast passes it through unchanged.
                return (AndesBadgeIconPill) activity.findViewById(BillPaymentsViewIds.billpayment_generic_congrat_badge);
            case 1:
                int i3 = GenericCongratActivity.INITIAL_STATE;
                return (AndesTextView) activity.findViewById(BillPaymentsViewIds.billpayment_generic_congrat_label);
            case 2:
                int i4 = GenericCongratActivity.INITIAL_STATE;
                return (AndesTextView) activity.findViewById(BillPaymentsViewIds.billpayment_generic_congrat_title);
            case 3:
                int i5 = GenericCongratActivity.INITIAL_STATE;
                return (AndesMessage) activity.findViewById(BillPaymentsViewIds.congrat_message);
            case 4:
                int i6 = GenericCongratActivity.INITIAL_STATE;
                // Returned without a cast, so the caller gets a plain View for the description
                // line and must cast it if it needs more.
                return activity.findViewById(BillPaymentsViewIds.billpayment_generic_congrat_description_line);
            case 5:
                int i7 = GenericCongratActivity.INITIAL_STATE;
                return (AndesButton) activity.findViewById(BillPaymentsViewIds.billpayment_generic_congrat_btn_primary);
            case 6:
                int i8 = GenericCongratActivity.INITIAL_STATE;
                return (AndesButton) activity.findViewById(BillPaymentsViewIds.billpayment_generic_congrat_btn_secondary);
            case 7:
                int i9 = GenericCongratActivity.INITIAL_STATE;
                return (AndesButton) activity.findViewById(BillPaymentsViewIds.billpayment_generic_congrat_btn_tertiary);
            case 8:
                int i10 = GenericCongratActivity.INITIAL_STATE;
                return (LinearLayout) activity.findViewById(BillPaymentsViewIds.billpayment_generic_congrat_card_container);
            case 9:
                int i11 = GenericCongratActivity.INITIAL_STATE;
                return (CanvasImageView) activity.findViewById(BillPaymentsViewIds.billpayment_generic_congrat_close);
            case 10:
                int i12 = GenericCongratActivity.INITIAL_STATE;
                return (LinearLayout) activity.findViewById(BillPaymentsViewIds.billpayment_generic_congrat_container);
            case 11:
                int i13 = GenericCongratActivity.INITIAL_STATE;
                return (TextView) activity.findViewById(BillPaymentsViewIds.billpayment_generic_congrat_description);
            default:
                int i14 = GenericCongratActivity.INITIAL_STATE;
                // Covers every index outside 0 to 11, so invoke never fails on an unknown index:
                // it returns the icon instead.
                return (CanvasImageView) activity.findViewById(BillPaymentsViewIds.billpayment_generic_congrat_icon);
        }
    }
}
