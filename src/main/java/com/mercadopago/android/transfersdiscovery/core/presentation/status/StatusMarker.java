/*
 * Interface with no methods, so implementing it adds no behavior.
 */
package com.mercadopago.android.transfersdiscovery.core.presentation.status;

public interface StatusMarker {
}
