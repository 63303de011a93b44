/*
 * Contract for a source that reports a threshold as a long.
 */
package com.mercadopago.payment.flow.fcu.core.repositories.interfaces;

public interface ConfigRepo {
    long getThreshold();
}
