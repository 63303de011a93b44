/*
 * An empty interface for presentation state; it declares no methods at all.
 */
package com.mercadopago.selling.core.presentation;

public interface PresentationState {
}
