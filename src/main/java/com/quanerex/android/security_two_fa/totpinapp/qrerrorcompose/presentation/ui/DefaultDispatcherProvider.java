/*
 * Supplies kotlinx.coroutines dispatchers through DispatcherProvider: IO and Default come from
 * Dispatchers, and Main comes from MainDispatcherLoader's dispatcher field. It holds no state of
 * its own.
 */
package com.quanerex.android.security_two_fa.totpinapp.qrerrorcompose.presentation.ui;

import com.quanerex.android.security_two_fa.totpinapp.core.DispatcherProvider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherLoader;

public final class DefaultDispatcherProvider implements DispatcherProvider {
    @Override
    public final CoroutineDispatcher getIO() {
        return Dispatchers.getIO();
    }

    @Override
    public final kotlinx.coroutines.CoroutineDispatcher getDefault() {
        return Dispatchers.getDefault();
    }

    @Override
    public final MainCoroutineDispatcher getMain() {
        Dispatchers dispatchers = Dispatchers.INSTANCE;
        // Reads the loader's field directly rather than calling a Dispatchers getter.
        return MainDispatcherLoader.dispatcher;
    }
}
