package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.newpayment.state;

/**
 * Marker type for the states of the new payment screen.
 */
public interface NewPaymentState {
}
