/*
 * Wraps a coroutine scope in a no-argument function that cancels the scope when invoked and never
 * returns normally.
 */
package com.quanerex.android.cash_rails.business_component.processing.domain;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class ProcessingScopeCancelAction implements Function0 {
    public final int $switch_field;
    public final CoroutineScope scope$inlined;

    public ProcessingScopeCancelAction(CoroutineScope coroutineScope, int i) {
        this.$switch_field = i;
        this.scope$inlined = coroutineScope;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        try {
            // A null cause means kotlinx.coroutines cancels the scope's jobs with its default
            // CancellationException.
            CoroutineScopeKt.cancel(this.scope$inlined, null);
            // The surrounding catch takes this exception, so control reaches sneakyThrow instead
            // of a normal return.
            throw new Exception();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure makes the cast a no-op at runtime, so the caught throwable propagates
        // unchanged.
        throw (T) thrown;
    }
}
