/*
 * OnClickListener that forwards a click to a CongratsCard, passing the clicked view as a Button
 * and an index taken from kind: 0 for kind 0, and 1 otherwise.
 */
package com.mercadopago.android.point_ui.components.congratsview.cards;

import android.view.View;
import android.widget.Button;

public final class CongratsCardClickListener implements View.OnClickListener {
    public final int kind;
    public final CongratsCard listener;
    public final CongratsVoucherCard holder;

    public CongratsCardClickListener(CongratsCard listener, CongratsVoucherCard congratsVoucherCard, int i) {
        this.kind = i;
        this.listener = listener;
        this.holder = congratsVoucherCard;
    }

    /**
     * The clicked view is the secondary button this listener was set on.
     */
    public final void onClick(View view) {
        // Kind 2 or -1 also passes index 1; a clicked view that is not a Button throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                this.listener.onCongratsButtonClick((Button) view, 0);
                return;
            default:
                this.listener.onCongratsButtonClick((Button) view, 1);
                return;
        }
    }
}
