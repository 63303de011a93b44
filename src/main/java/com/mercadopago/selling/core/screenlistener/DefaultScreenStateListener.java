/*
 * A final ScreenStateListener implementation that adds no fields or methods of its own.
 */
package com.mercadopago.selling.core.screenlistener;

public final class DefaultScreenStateListener implements ScreenStateListener {
}
