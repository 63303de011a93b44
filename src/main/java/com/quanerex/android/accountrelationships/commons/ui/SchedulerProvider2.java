/*
 * Supplies the coroutine dispatchers the authentication scheduling contract asks for. Blocking
 * work goes to the shared IO dispatcher, and UI work goes to the main-thread dispatcher.
 */
package com.quanerex.android.accountrelationships.commons.ui;

import com.quanerex.android.authentication.scheduling.BaseSchedulerProvider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.internal.MainDispatcherLoader;

public final class SchedulerProvider2 implements BaseSchedulerProvider {

    @Override
    public final CoroutineDispatcher io() {
        return Dispatchers.getIO();
    }

    @Override
    public final CoroutineDispatcher ui() {
        Dispatchers dispatchers = Dispatchers.INSTANCE;
        // This is the main dispatcher that kotlinx.coroutines loads for the platform, the same one
        // Dispatchers.Main hands out.
        return MainDispatcherLoader.dispatcher;
    }
}
