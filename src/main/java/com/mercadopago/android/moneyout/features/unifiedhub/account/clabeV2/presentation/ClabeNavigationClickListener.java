/*
 * Handles a click on one CLABE V2 screen, and the kind given to the constructor picks the case.
 * Kind 0 runs the account-number screen's OCR action handler if there is one. Kind 1 tracks the
 * account-number continue path and then continues. Any other kind treats the activity as the form
 * screen. When the form is not valid, it tracks the form continue path with the transfer method,
 * the flow metadata and, if set, an ownership marker. It continues in both cases. Each case casts
 * the activity to the type its kind expects.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation;

import android.view.View;

import com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.reviewandconfirm.ReviewAndConfirmAction;
import com.mercadopago.android.moneyout.commons.extensions.TrackingMapsKt;
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.domain.TransferMethod;

import java.util.HashMap;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class ClabeNavigationClickListener implements View.OnClickListener {
    public final ClabeV2BaseActivity activity;
    public final int kind;

    public ClabeNavigationClickListener(ClabeV2BaseActivity clabeV2BaseActivity, int kind) {
        this.kind = kind;
        this.activity = clabeV2BaseActivity;
    }

    public void onClick(View view) {
        ClabeV2BaseActivity clabeV2BaseActivity = this.activity;
        // kind selects which button of which screen this listener serves
        switch (kind) {
            case 0:
                // If no handler is set, the click does nothing.
                ReviewAndConfirmAction reviewAndConfirmAction = ((AccountNumberActivity) clabeV2BaseActivity).ocrActionHandler;
                if (reviewAndConfirmAction != null) {
                    reviewAndConfirmAction.invoke();
                    return;
                }
                return;
            case 1:
                int zero = AccountNumberActivity.ZERO;
                // The cast throws ClassCastException if a kind-1 listener was built with some
                // other activity.
                AccountNumberActivity accountNumberActivity = (AccountNumberActivity) clabeV2BaseActivity;
                accountNumberActivity.trackPath("/money_out/transfers/account_form/unified_account_number/continue", null);
                accountNumberActivity.onContinueClick();
                return;
            default:
                int noResultCode = FormActivity.NO_RESULT_CODE;
                FormActivity formActivity = (FormActivity) clabeV2BaseActivity;
                // Tracking happens only when isFormValid returns false, but onContinueClick below
                // runs whether the form is valid or not.
                if (!formActivity.isFormValid()) {
                    String transferMethod = formActivity.getViewModel().getTransferMethod();
                    HashMap hashMapOf = MapsKt.hashMapOf(TuplesKt.to(TransferMethod.KEY.getValue(), transferMethod));
                    TrackingMapsKt.mergeWithFlowIds(hashMapOf, formActivity.getViewModel().getExtraDataToMetaData());
                    // The ownership entry is added as the string "true" only when an ownership
                    // option is set. Otherwise the key is left out entirely.
                    if (formActivity.accountOwnershipOption != null) {
                        TrackingMapsKt.mergeWithFlowIds(hashMapOf, MapsKt.hashMapOf(TuplesKt.to("is_account_ownership_transfer", "true")));
                    }
                    formActivity.trackPath("/money_out/transfers/account_form/unified_account_form/continue", hashMapOf);
                }
                formActivity.onContinueClick();
                return;
        }
    }
}
