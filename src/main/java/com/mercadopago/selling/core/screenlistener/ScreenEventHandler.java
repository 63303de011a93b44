/*
 * An empty interface in the screenlistener package; it declares no methods at all.
 */
package com.mercadopago.selling.core.screenlistener;

public interface ScreenEventHandler {
}
