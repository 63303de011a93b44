/*
 * Wraps an optional Invocable error callback as a Kotlin no-argument Function0, so callers can run
 * it as a lambda returning Unit.
 */
package com.quanerex.android.creditcard.paymentflow.actions.error;

import com.quanerex.android.flox.engine.flox_models.error.Invocable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ErrorCallbackAction implements Function0<Unit> {

    public final Invocable onError;

    @Override
    public final Unit invoke() {
        Invocable invocable = this.onError;
        // With a null callback, invoke does nothing and still returns Unit.
        if (invocable != null) {
            invocable.invoke();
        }
        return Unit.INSTANCE;
    }

    public ErrorCallbackAction(Invocable invocable) {
        this.onError = invocable;
    }
}
