/*
 * Handles three clicks on the transfer detail screen with one listener class, whose type field
 * picks the branch. The first constructor stores a modal for types 0 and 1. The second constructor
 * stores a link string and fixes the type at 2. Each branch records a tracking event through the
 * activity before it acts.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.detail.presentation;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.quanerex.android.commons.utils.intent.SafeIntent;
import com.mercadopago.android.moneyout.commons.tracking.TrackBuilders;

// type 0: close the cancel modal, type 1: confirm the cancellation, type 2: open the money-in link.
public final class TransferDetailClickListener implements View.OnClickListener {
    public final TransferDetailActivity activity;
    /**
     * Holds either the modal or the link string, depending on which constructor ran. Each branch
     * casts it to the type it expects.
     */
    public final Object data;
    public final int type;

    public TransferDetailClickListener(TransferDetailActivity transferDetailActivity, com.quanerex.android.andesui.modal.common.b modal, int i) {
        this.type = i;
        this.activity = transferDetailActivity;
        this.data = modal;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        String str = null;
        TransferDetailActivity transferDetailActivity = this.activity;
        Object obj = this.data;
        switch (i) {
            case 0:
                int i2 = TransferDetailActivity.DEFAULT_ARG;
                transferDetailActivity.trackEvent(TrackBuilders.createMoneyOutTrack("/money_out/transfers/scheduled_transfer_detail/modal/cancel", null));
                ((com.quanerex.android.andesui.modal.common.b) obj).dismiss();
                return;
            case 1:
                int i3 = TransferDetailActivity.DEFAULT_ARG;
                transferDetailActivity.trackEvent(TrackBuilders.createMoneyOutTrack("/money_out/transfers/scheduled_transfer_detail/modal/confirm", null));
                Intent intent = new Intent();
                intent.putExtra("cancel_transfer_id", transferDetailActivity.getTransferId());
                // The type extra comes from the "type" query parameter of the data URI that
                // launched the activity. If there is no URI, or the URI has no such parameter, the
                // extra is null.
                Uri data2 = transferDetailActivity.getIntent().getData();
                if (data2 != null) {
                    str = data2.getQueryParameter("type");
                }
                intent.putExtra("cancel_transfer_type", str);
                // The result is set before finish, so the caller receives code 123 together with
                // the transfer id and type. The modal is dismissed afterwards.
                transferDetailActivity.setResult(123, intent);
                transferDetailActivity.finish();
                ((com.quanerex.android.andesui.modal.common.b) obj).dismiss();
                return;
            default:
                int i4 = TransferDetailActivity.DEFAULT_ARG;
                String str2 = (String) obj;
                // A null link does nothing at all, not even tracking.
                if (str2 != null) {
                    transferDetailActivity.trackEvent(TrackBuilders.createMoneyOutTrack("/money_out/transfers/scheduled_transfer_detail/money_in_click", null));
                    transferDetailActivity.startActivity(new SafeIntent(transferDetailActivity, Uri.parse(str2)));
                    return;
                }
                return;
        }
    }

    public TransferDetailClickListener(String str, TransferDetailActivity transferDetailActivity) {
        this.type = 2;
        this.data = str;
        this.activity = transferDetailActivity;
    }
}
