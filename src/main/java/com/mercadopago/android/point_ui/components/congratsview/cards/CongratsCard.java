package com.mercadopago.android.point_ui.components.congratsview.cards;

/**
 * Declares no members. Click handling casts it to CongratsButtonListener.
 */
public interface CongratsCard {
}
