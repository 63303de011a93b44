/*
 * Wraps one of two ViewErrorActivity actions as a no-argument Kotlin function, so an action can be
 * passed wherever a Function0 is expected.
 */
package com.mercadopago.payment.flow.fcu.module.error.activity;

import kotlin.jvm.functions.Function0;

/* Dispatches to the activity action selected by kind. */
public final class ViewErrorActivityFunction implements Function0 {
    public final int kind;
    public final ViewErrorActivity activity;

    public ViewErrorActivityFunction(ViewErrorActivity viewErrorActivity, int kind) {
        this.kind = kind;
        this.activity = viewErrorActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 runs onPrimaryAction. Any other kind runs onSecondaryAction, and the action's
        // return value is passed back.
        switch (this.kind) {
            case 0:
                return ViewErrorActivity.onPrimaryAction(this.activity);
            default:
                return ViewErrorActivity.onSecondaryAction(this.activity);
        }
    }
}
