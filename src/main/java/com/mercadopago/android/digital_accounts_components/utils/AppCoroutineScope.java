/*
 * Coroutine scope that binds the main dispatcher to one parentless Job made per instance.
 * Cancelling the scope field cancels every coroutine launched from it.
 */
package com.mercadopago.android.digital_accounts_components.utils;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.JobKt;

public final class AppCoroutineScope implements CoroutineScope {

    public final CompletableJob scope = JobKt.Job(null);

    @Override
    public CoroutineContext getCoroutineContext() {
        Dispatchers dispatchers = Dispatchers.INSTANCE;
        // Each call builds a new context, but all of them share the same job.
        return MainDispatcherLoader.dispatcher.plus(scope);
    }
}
