/*
 * Singleton that captures the Kotlin coroutine main and IO dispatchers in static fields when the
 * class loads. Every caller then shares one reference of each.
 */
package com.quanerex.android.singleplayer.billpayments.common.utils;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherLoader;

/**
 * Holds the main and IO coroutine dispatchers.
 */
public final class CoroutineDispatchers implements DispatcherProvider {

    public static final CoroutineDispatchers INSTANCE = new CoroutineDispatchers();

    /**
     * Taken straight from MainDispatcherLoader instead of through Dispatchers.getMain().
     */
    public static final MainCoroutineDispatcher MAIN_DISPATCHER = MainDispatcherLoader.dispatcher;
    public static final CoroutineDispatcher IO_DISPATCHER = Dispatchers.getIO();

    private CoroutineDispatchers() {
    }

}
