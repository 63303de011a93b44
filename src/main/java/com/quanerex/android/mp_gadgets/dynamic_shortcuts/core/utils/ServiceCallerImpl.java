/*
 * Runs function1 on the given dispatcher through withContext, wrapped in a
 * Resource$Companion$callService$2 block. The calling coroutine suspends until that block returns.
 */
package com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.utils;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;

public final class ServiceCallerImpl implements ServiceCaller {
    public final Object callService(CoroutineDispatcher coroutineDispatcher, Function1 function1, Continuation continuation) {
        Resource.Companion companion = Resource.Companion;
        // Dereferences the companion, so a null reference throws here; the result is discarded.
        companion.getClass();
        Object result = BuildersKt.withContext(coroutineDispatcher, new Resource$Companion$callService$2(function1, null), continuation);
        return result;
    }
}
