/*
 * Holds the Kotlin coroutines IO dispatcher in a static field that is filled once when the class
 * loads, plus one shared instance behind a private constructor.
 */
package com.mercadopago.android.prepaid.common.providers;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class IoDispatcherProvider implements DispatcherProvider {

    public static final CoroutineDispatcher ioDispatcher;

    private IoDispatcherProvider() {

    }

    public static final IoDispatcherProvider instance = new IoDispatcherProvider();

    static {
        CoroutineDispatcher coroutineDispatcher = Dispatchers.getIO();
        ioDispatcher = coroutineDispatcher;
    }

}
