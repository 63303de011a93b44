/*
 * Gives one shared instance that exposes two coroutine dispatchers, both fixed once at class load.
 * One is the main-thread dispatcher taken from the coroutines main-dispatcher loader; the other is
 * the IO dispatcher.
 */
package com.quanerex.android.one_experience.commons.utils;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherLoader;

public final class AppDispatchers implements DispatcherProvider {
    public static final AppDispatchers instance = new AppDispatchers();
    public static final CoroutineDispatcher ioDispatcher;
    public static final MainCoroutineDispatcher mainDispatcher;

    static {
        Dispatchers dispatchers = Dispatchers.INSTANCE;
        mainDispatcher = MainDispatcherLoader.dispatcher;
        ioDispatcher = Dispatchers.getIO();
    }

    private AppDispatchers() {
    }
}
