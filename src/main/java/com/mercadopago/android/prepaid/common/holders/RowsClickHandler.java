/*
 * Handles a click on a RowType11Holder row by passing its Rows data to the holder's listener via
 * onEvent2; the given ThrottleState goes to the base class.
 */
package com.mercadopago.android.prepaid.common.holders;

import android.view.View;

import com.mercadopago.android.prepaid.common.dto.Rows;
import com.mercadopago.android.prepaid.common.listeners.ObjectCallback;
import com.mercadopago.android.prepaid.common.ui.ThrottledClickListener;

public final class RowsClickHandler extends ThrottledClickListener {

    public final RowType11Holder holder;

    public final Rows rows;

    public RowsClickHandler(RowType11Holder holder, Rows rows, ThrottledClickListener.ThrottleState state) {
        super(state);
        this.holder = holder;
        this.rows = rows;
    }

    @Override // com.mercadopago.android.prepaid.common.ui.ThrottledClickListener
    public void onThrottledClick(View view) {
        // The listener is read at click time rather than captured, so if none is set the click is
        // ignored without error.
        ObjectCallback listener = this.holder.listener;
        if (listener == null) {
            return;
        }
        listener.onEvent2(this.rows);
    }
}
