/*
 * Common type shared by the status singletons; it declares no methods.
 */
package com.mercadopago.android.transfersdiscovery.core.presentation.status;

public interface PresentationStatus {
}
