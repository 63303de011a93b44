/*
 * Wraps a historic details activity as an ActivityListener; it declares no methods, so any
 * behaviour comes from ActivityListener itself.
 */
package com.quanerex.android.singleplayer.billpayments.historicdetails;

import com.quanerex.android.singleplayer.billpayments.common.ui.ActivityListener;

public final class HistoricDetailsActivityHolder implements ActivityListener {
    public final HistoricDetailsActivity activity;

    public HistoricDetailsActivityHolder(HistoricDetailsActivity historicDetailsActivity) {
        this.activity = historicDetailsActivity;
    }
}
