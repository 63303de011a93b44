/*
 * Callback pair that reports configuration success, or failure with an error message.
 */
package com.mercadopago.payment.flow.fcu.initialization;

public interface ConfigurationListener {

    void configurationSuccess();

    void configurationError(String error);
}
