/*
 * Runs when a receipt message action is clicked. It sends the action model's tracking event, then
 * opens the model's deeplink from the receipt activity, passing a ReceiptErrorHandler built for
 * that activity. The two branches of onClick differ only in the integer given to that error
 * handler, and the case index fixed at construction picks the branch.
 */
package com.mercadopago.android.moneyin.v2.recurrence.receipt;

import android.view.View;

import com.mercadopago.android.moneyin.v2.commons.utils.DeeplinkUtilsKt;
import com.quanerex.android.dami_ui_components.utils.Track;
import com.quanerex.android.dami_ui_components.utils.TrackingUtils;
import com.mercadopago.android.moneyin.v2.commons.data.model.api.AndesMessageActionApiModel;

public final class ReceiptActionClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0 takes the first branch, and any other value, including
     * negatives, takes the default branch.
     */
    public final int caseIndex;
    public final RecurrenceReceiptActivity activity;
    public final AndesMessageActionApiModel model;

    public ReceiptActionClickListener(RecurrenceReceiptActivity recurrenceReceiptActivity, AndesMessageActionApiModel andesMessageActionApiModel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = recurrenceReceiptActivity;
        this.model = andesMessageActionApiModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RecurrenceReceiptActivity recurrenceReceiptActivity = this.activity;
        switch (this.caseIndex) {
            case 0:
                int receiptIndex = RecurrenceReceiptActivity.DEFAULT_INDEX;
                TrackingUtils utilsHelper = recurrenceReceiptActivity.getUtilsHelper();
                Track track = this.model.getTrack();
                utilsHelper.getClass();
                // The event is sent before the deeplink is opened, so it is already recorded when
                // openDeeplink runs, whatever that call then does.
                TrackingUtils.sendEvent(track);
                // The deeplink goes to openDeeplink with a null third argument and an error
                // handler built with value 1 for this activity.
                DeeplinkUtilsKt.openDeeplink(this.activity, this.model.getDeeplink(), null, new ReceiptErrorHandler(this.activity, 1));
                return;
            default:
                int receiptIndex2 = RecurrenceReceiptActivity.DEFAULT_INDEX;
                TrackingUtils utilsHelper2 = recurrenceReceiptActivity.getUtilsHelper();
                Track track2 = this.model.getTrack();
                utilsHelper2.getClass();
                TrackingUtils.sendEvent(track2);
                // Same steps as case 0; only the error handler's integer, 3, differs.
                DeeplinkUtilsKt.openDeeplink(this.activity, this.model.getDeeplink(), null, new ReceiptErrorHandler(this.activity, 3));
                return;
        }
    }
}
