/*
 * Supplies the kotlinx coroutine dispatchers through the DispatcherProvider interface. The IO and
 * default dispatchers come straight from Dispatchers. The main dispatcher is read from the
 * library's MainDispatcherLoader field rather than through a Dispatchers getter.
 */
package com.quanerex.android.security_two_fa.totpinapp.mvvm.view;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherLoader;

public final class DefaultDispatcherProvider implements com.quanerex.android.security_two_fa.totpinapp.core.DispatcherProvider {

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
        return MainDispatcherLoader.dispatcher;
    }
}
