/*
 * Handles taps on the account form's copy dialog; the case number fixed at construction picks the
 * branch. On confirmation it tracks the event, refills the form fields, updates the account number
 * field and closes the dialog. On any other case it tracks a dismiss event and only closes the
 * dialog. Both paths act on the activity and record tracking before they dismiss.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.rut;

import android.app.AlertDialog;
import android.view.View;

import com.mercadopago.android.moneyout.commons.tracking.TrackBuilders;

public final class CopyModalClickListener implements View.OnClickListener {

    /* 0 confirms the copy modal, anything else dismisses it. */
    public final int caseId;

    public final AccountFormActivity activity;

    public final AlertDialog dialog;

    public CopyModalClickListener(AccountFormActivity activity, AlertDialog alertDialog, int caseId) {
        this.caseId = caseId;
        this.activity = activity;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                int i = AccountFormActivity.STABLE;
                AccountFormActivity activity = this.activity;
                AlertDialog alertDialog = this.dialog;
                activity.trackEvent(TrackBuilders.createMoneyOutTrack("/money_out/transfers/mlc/account_form/copy_modal/confirm", null));
                // The fields are refilled before the account number field is updated. The dialog
                // is dismissed only after both steps.
                AccountFormActivity.populateFields$default(activity, null, 3);
                activity.updateAccountNumberField();
                alertDialog.dismiss();
                return;
            default:
                int i2 = AccountFormActivity.STABLE;
                AccountFormActivity activity2 = this.activity;
                AlertDialog alertDialog2 = this.dialog;
                activity2.trackEvent(TrackBuilders.createMoneyOutTrack("/money_out/transfers/mlc/account_form/copy_modal/dismiss", null));
                // The dismiss path leaves the form's fields as they were.
                alertDialog2.dismiss();
                return;
        }
    }
}
