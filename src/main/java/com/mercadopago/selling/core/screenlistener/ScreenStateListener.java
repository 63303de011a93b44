/*
 * An empty interface that DefaultScreenStateListener implements; it declares no methods at all.
 */
package com.mercadopago.selling.core.screenlistener;

public interface ScreenStateListener {
}
