/*
 * Singleton DispatcherProvider that returns the coroutine library's IO dispatcher, read once at
 * class initialisation and handed back unchanged on every call.
 */
package com.mercadopago.selling.utils.coroutine;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class AppDispatchers implements DispatcherProvider {

    public static final AppDispatchers instance = new AppDispatchers();
    public static final CoroutineDispatcher io = Dispatchers.getIO();

    private AppDispatchers() {
    }

    @Override
    public CoroutineDispatcher getIoDispatcher() {
        return io;
    }
}
