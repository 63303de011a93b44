/*
 * Callback contract for a card click on the congrats screen. It receives the hosting
 * CongratsActivity, the payment summary list container and the payment status string.
 */
package com.mercadopago.android.isp.point.commons.presentation.congrats.adapter;

import com.mercadopago.android.isp.point.commons.presentation.congrats.CongratsActivity;
import com.mercadopago.android.point_ui.components.congratsview.cards.payment.PaymentSummaryListView;

public interface CongratsCardListener {
    void onCardClicked(CongratsActivity context, PaymentSummaryListView container, String paymentStatus);
}
