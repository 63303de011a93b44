package com.mercadopago.android.multiplayer.commons.widgets.moneyamount;

/**
 * Marker interface for money amount views.
 */
public interface MoneyAmount2 {
}
