package com.mercadopago.payment.flow.fcu.serviceslocatorimpl;

import com.mercadopago.payment.flow.fcu.servicelocator.ServiceLocator;

/**
 * Implementation of services locator
 */
public final class ServiceLocatorImpl implements ServiceLocator {
}
