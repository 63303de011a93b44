package com.mercadopago.selling.utils.coroutine;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Gives the dispatcher that blocking work (disk, network, media) runs on. AppDispatchers is the
 * implementation; the other methods are the names some callers use for the same dispatcher.
 */
public interface DispatcherProvider {

    CoroutineDispatcher getIoDispatcher();

    default CoroutineDispatcher ioDispatcher() {
        return getIoDispatcher();
    }

    default CoroutineDispatcher provideIoDispatcher() {
        return getIoDispatcher();
    }

    default CoroutineDispatcher io() {
        return getIoDispatcher();
    }
}
