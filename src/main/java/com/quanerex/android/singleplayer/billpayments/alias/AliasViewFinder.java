/*
 * Function0 that looks up one view of the alias screen in AliasActivity, choosing it by a type
 * index fixed at construction, so callers can hold a reference and resolve it when invoke is
 * called. Each index maps to one view id and a cast to its widget class; index 7 or any value
 * outside 0 to 6 gives the label text view.
 */
package com.quanerex.android.singleplayer.billpayments.alias;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textfield.AndesTextfield;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.singleplayer.billpayments.BillPaymentsViewIds;

import kotlin.jvm.functions.Function0;

public final class AliasViewFinder implements Function0 {

    public final int type;
    public final AliasActivity activity;

    public AliasViewFinder(AliasActivity aliasActivity, int i) {
        this.type = i;
        this.activity = aliasActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Mapping: 0 description, 1 back icon, 2 help button, 3 text field, 4 primary button, 5
        // secondary button, 6 container layout.
        switch (this.type) {
            case 0:
                int i = AliasActivity.DEFAULT_INDEX;
                // The cast in each branch throws ClassCastException if the layout gives that id a
                // different widget type.
                return (AndesTextView) this.activity.findViewById(BillPaymentsViewIds.alias_description);
            case 1:
                int i2 = AliasActivity.DEFAULT_INDEX;
                return (ImageView) this.activity.findViewById(BillPaymentsViewIds.alias_iv_back);
            case 2:
                int i3 = AliasActivity.DEFAULT_INDEX;
                return (AndesButton) this.activity.findViewById(BillPaymentsViewIds.alias_btn_help);
            case 3:
                int i4 = AliasActivity.DEFAULT_INDEX;
                return (AndesTextfield) this.activity.findViewById(BillPaymentsViewIds.alias_input);
            case 4:
                int i5 = AliasActivity.DEFAULT_INDEX;
                return (AndesButton) this.activity.findViewById(BillPaymentsViewIds.alias_primary_btn);
            case 5:
                int i6 = AliasActivity.DEFAULT_INDEX;
                return (AndesButton) this.activity.findViewById(BillPaymentsViewIds.alias_secondary_btn);
            case 6:
                int i7 = AliasActivity.DEFAULT_INDEX;
                return (ConstraintLayout) this.activity.findViewById(BillPaymentsViewIds.alias_layout_container);
            default:
                int i8 = AliasActivity.DEFAULT_INDEX;
                return (AndesTextView) this.activity.findViewById(BillPaymentsViewIds.alias_label);
        }
    }
}
