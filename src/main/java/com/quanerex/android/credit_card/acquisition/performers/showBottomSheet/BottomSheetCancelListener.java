/*
 * Turns a cancel of the bottom sheet dialog into the sheet's close button event, performed through
 * Flox, so cancelling leads to the same event as pressing close.
 */
package com.quanerex.android.credit_card.acquisition.performers.showBottomSheet;

import android.content.DialogInterface;

import com.quanerex.android.flox.engine.Flox;
import com.quanerex.android.flox.engine.flox_models.FloxEvent;

public final class BottomSheetCancelListener implements DialogInterface.OnCancelListener {
    public final AcqShowBottomSheetModalEventData data;
    public final Flox flox;

    public BottomSheetCancelListener(AcqShowBottomSheetModalEventData data, Flox flox) {
        this.data = data;
        this.flox = flox;
    }

    @Override
    public final void onCancel(android.content.DialogInterface dialogInterface) {
        FloxEvent closeButtonEvent = this.data.getCloseButtonEvent();
        // With no close event in the data, a cancel performs nothing further.
        if (closeButtonEvent != null) {
            this.flox.performEvent(closeButtonEvent);
        }
    }
}
