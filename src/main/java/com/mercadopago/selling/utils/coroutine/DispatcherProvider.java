package com.mercadopago.selling.utils.coroutine;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Gives the dispatcher that blocking work (disk, network, media) runs on. AppDispatchers is the
 * implementation.
 */
public interface DispatcherProvider {

    CoroutineDispatcher getIoDispatcher();
}
