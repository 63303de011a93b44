/*
 * Declares a single method that supplies a String value on request.
 */
package com.mercadopago.android.transfersdiscovery.core.common.extensions;

public interface ValueProvider {

    String getValue();
}
