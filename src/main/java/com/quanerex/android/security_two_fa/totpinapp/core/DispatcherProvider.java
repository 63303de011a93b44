package com.quanerex.android.security_two_fa.totpinapp.core;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * The coroutine dispatchers the two-factor screens run their work on, so tests can hand in their
 * own. Kotlin reads them as the properties io, default and main.
 */
public interface DispatcherProvider {
    CoroutineDispatcher getIO();

    CoroutineDispatcher getDefault();

    MainCoroutineDispatcher getMain();
}
