package com.mercadopago.android.point_ui.components.congratsview.cards;

import android.widget.Button;

/**
 * Receives clicks on a voucher card's secondary buttons (index 0 = left, 1 = right).
 */
public interface CongratsCard {
    void onCongratsButtonClick(Button button, int id);
}
