package com.mercadopago.selling.utils.coroutine;

/**
 * Declares no methods. AppDispatchers is the implementation shown.
 */
public interface DispatcherProvider {
}
