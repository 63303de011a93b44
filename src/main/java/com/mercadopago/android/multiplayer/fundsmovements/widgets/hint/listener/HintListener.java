/*
 * Declares an empty interface with no methods, so implementing it requires nothing.
 */
package com.mercadopago.android.multiplayer.fundsmovements.widgets.hint.listener;

public interface HintListener {}
