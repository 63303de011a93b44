/*
 * Handles clicks on receipt-screen buttons for a ReceiptActivity, with the int kind choosing the
 * action. Kind 0 starts the receipt PDF download work and logs a share click. Kind 1 finishes the
 * activity. Any other kind opens the home deep link in a fresh task. Kind 1 and the default both
 * log the same close path. Every branch calls getReceiptAnalytics and discards its result before
 * the static AnalyticsTracker.track call.
 */
package com.mercadopago.android.moneyout.features.transferhub.receipt;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.android.gms.internal.mlkit_vision_common.L3;
import com.quanerex.android.commons.utils.intent.SafeIntent;
import com.mercadopago.android.moneyout.commons.utils.AnalyticsTracker;

public final class ReceiptButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final ReceiptActivity receiptActivity;

    public ReceiptButtonClickListener(ReceiptActivity receiptActivity, int i) {
        this.kind = i;
        this.receiptActivity = receiptActivity;
    }

    @Override
    public final void onClick(View view) {
        ReceiptActivity receiptActivity = this.receiptActivity;
        switch (this.kind) {
            case 0:
                // A new ReceiptActivity$downloadReceiptPdf$1 is built with a null second argument
                // and passed with the activity to L3.e.
                L3.e(receiptActivity, new ReceiptActivity$downloadReceiptPdf$1(receiptActivity, null));
                receiptActivity.getReceiptAnalytics();
                AnalyticsTracker.track("/money_out/transfers/receipt/share_button_clicked");
                return;
            case 1:
                // finish() only schedules the close, so the analytics calls below still run on
                // this click.
                receiptActivity.finish();
                receiptActivity.getReceiptAnalytics();
                AnalyticsTracker.track("/money_out/transfers/receipt/close_button_clicked");
                return;
            default:
                Intent intent = new SafeIntent(receiptActivity, Uri.parse("walletapp://home"));
                // NEW_TASK with CLEAR_TASK removes the current task before home starts, so
                // pressing back from home cannot return to this receipt.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                receiptActivity.startActivity(intent);
                receiptActivity.getReceiptAnalytics();
                AnalyticsTracker.track("/money_out/transfers/receipt/close_button_clicked");
                return;
        }
    }
}
