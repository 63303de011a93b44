/*
 * Click listener that opens a scheduled cell's calendar action, passing in the calendar data
 * captured at construction. The cell and calendar are fixed when the listener is built, so showing
 * a different calendar needs a new listener. Both switch branches make the same call whatever the
 * mode.
 */
package com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.transferCheckout.scheduledCell;

import android.view.View;

import com.mercadopago.android.moneyout.features.unifiedhub.confirm.data.entities.TransferCheckoutReviewAndConfirmResponse;

public final class ScheduledCellClickListener implements View.OnClickListener {
    public final int mode;
    public final ScheduledCell cell;
    /**
     * Handed to the cell exactly as given; the listener does no null check of its own before
     * openCalendarAction receives it.
     */
    public final TransferCheckoutReviewAndConfirmResponse.Calendar calendar;

    public ScheduledCellClickListener(ScheduledCell scheduledCell, TransferCheckoutReviewAndConfirmResponse.Calendar calendar, int i) {
        this.mode = i;
        this.cell = scheduledCell;
        this.calendar = calendar;
    }

    @Override
    public final void onClick(View view) {
        TransferCheckoutReviewAndConfirmResponse.Calendar calendar = this.calendar;
        ScheduledCell scheduledCell = this.cell;
        switch (this.mode) {
            case 0:
                int i = ScheduledCell.stabilityFlag;
                scheduledCell.openCalendarAction(calendar);
                return;
            default:
                int i2 = ScheduledCell.stabilityFlag;
                scheduledCell.openCalendarAction(calendar);
                return;
        }
    }
}
