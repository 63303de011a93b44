package com.mercadopago.payment.flow.fcu.servicelocator;

/**
 * Interface for services provider.
 */
public interface ServiceLocator {
}
