/*
 * Adapts a one-argument callback and an InputModel into a no-argument Function0, so the model is
 * supplied when the callback fires. The constructor captures both with a variant number. invoke
 * passes the stored model to the callback and returns Unit.INSTANCE.
 */
package com.quanerex.android.remedy.challenges.fragmentsx.composables.inputform;

import com.quanerex.android.remedy.dtos.InputModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class InputModelCallback implements Function0 {
    public final int variant;
    public final Function1 callback;
    public final InputModel model;

    public InputModelCallback(Function1 callback, InputModel model, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        // Variants 0 and 1 call the callback directly, so a null callback there throws
        // NullPointerException. Every other value reaches the guarded default branch.
        switch (this.variant) {
            case 0: {
                // The model passed is the one captured at construction, not a value read at call
                // time.
                this.callback.invoke(this.model);
                return Unit.INSTANCE;
            }
            case 1: {
                this.callback.invoke(this.model);
                return Unit.INSTANCE;
            }
            default: {
                // This variant tolerates a missing callback
                Function1 function = this.callback;
                // Example: with variant 2 and a null callback nothing runs, and Unit.INSTANCE is
                // still returned.
                if (function != null) {
                    function.invoke(this.model);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
