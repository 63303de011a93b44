/*
 * An empty interface that each numbered ScreenListener singleton in this package implements.
 */
package com.mercadopago.selling.core.screenlistener;

public interface ScreenListener {
}
