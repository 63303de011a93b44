/*
 * Routes a click to one of three actions chosen by kind, casting target to the type that action
 * needs.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.cvu.presentation;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.mercadopago.android.moneyout.commons.tracking.TrackBuilders;

public final class CvuClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public CvuClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View view) {
        Object receiver = this.target;
        switch(this.kind) {
            case 0: {
                // Kind 0 expects a SearchAccountActivity and calls the continue handler before
                // sending the tracking event, with null as the second argument.
                SearchAccountActivity activity = (SearchAccountActivity) receiver;
                activity.onContinueClicked();
                activity.trackEvent(TrackBuilders.buildEvent("/money_out/transfers/new_account_form/recipient_account/continue_button_clicked", null));
                break;
            }
            // Kind 1 goes through the activity's back-pressed dispatcher, so registered back
            // callbacks run as they would for a system back press.
            case 1: {
                ((SearchAccountActivity) receiver).getOnBackPressedDispatcher().onBackPressed();
                break;
            }
            default: {
                // Any other kind expects target to be a CvuAccountBottomSheet; a wrong target type
                // throws ClassCastException.
                BottomSheetDialogFragment fragment = (CvuAccountBottomSheet) receiver;
                fragment.dismiss();
            }
        }
    }
}
