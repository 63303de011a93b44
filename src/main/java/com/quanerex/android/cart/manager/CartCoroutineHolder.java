/*
 * Keeps one process-wide coroutine scope on the IO dispatcher with a plain Job, so a child that
 * fails with an exception cancels the scope, its other coroutines and any later launch.
 */
package com.quanerex.android.cart.manager;

import org.jetbrains.annotations.NotNull;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

public final class CartCoroutineHolder {
    /**
     * Coroutine scope running on the IO dispatcher.
     */
    @NotNull
    public static final CoroutineScope scope =
        CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(JobKt.Job(null)));

    public static final CartCoroutineHolder INSTANCE = new CartCoroutineHolder();

    private CartCoroutineHolder() {
        /*no-op*/
    }
}
