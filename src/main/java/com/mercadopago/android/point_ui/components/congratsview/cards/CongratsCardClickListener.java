package com.mercadopago.android.point_ui.components.congratsview.cards;

import android.view.View;
import android.widget.Button;

import com.mercadopago.android.isp.point.commons.presentation.congrats.CongratsButtonListener;

/**
 * Forwards a click on a voucher card's secondary button. Kind 0 reports the left button with index
 * 0, and any other kind reports the right button with index 1.
 */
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
     * listener must also implement CongratsButtonListener, or the cast throws ClassCastException
     * on click.
     */
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                CongratsVoucherCard congratsVoucherCard = this.holder;
                Button button = congratsVoucherCard.secondaryLeftButton;
                ((CongratsButtonListener) this.listener).onCongratsButtonClick(button, 0);
                return;
            default:
                CongratsVoucherCard congratsVoucherCard2 = this.holder;
                ((CongratsButtonListener) this.listener).onCongratsButtonClick(congratsVoucherCard2.secondaryRightButton, 1);
                return;
        }
    }
}
