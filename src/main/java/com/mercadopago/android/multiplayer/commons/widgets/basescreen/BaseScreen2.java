package com.mercadopago.android.multiplayer.commons.widgets.basescreen;

/**
 * Marker interface for base screen views.
 */
public interface BaseScreen2 {
}
