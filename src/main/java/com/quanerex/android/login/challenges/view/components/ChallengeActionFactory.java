/*
 * Wraps a stored Context in one of three state objects, chosen by an integer, and passes that
 * object to a stored callback when invoked as a no-argument Kotlin function. The constructor fixes
 * all three values, so each call on one instance builds a fresh object of the same type and always
 * returns Unit.
 */
package com.quanerex.android.login.challenges.view.components;

import android.content.Context;

import com.quanerex.android.login.challenges.password.ui.model.ChallengeUiState;
import com.quanerex.android.login.challenges.view.model.ChallengeState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Builds the model selected by kind for the context and hands it to the callback.
public final class ChallengeActionFactory implements Function0 {
    /**
     * Only 0 and 1 have their own branches; any other value, including negatives, takes the
     * default branch.
     */
    public final int kind;
    public final Function1 $callback;
    public final Context $context;

    public ChallengeActionFactory(final int kind, final Context context, final Function1 callback) {
        this.kind = kind;
        this.$callback = callback;
        this.$context = context;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (kind) {
            case 0: {
                ChallengeState.WithContext state = new ChallengeState.WithContext(this.$context);
                this.$callback.invoke(state);
                return Unit.INSTANCE;
            }
            case 1: {
                ChallengeUiState.ContextToast state = new ChallengeUiState.ContextToast(this.$context);
                this.$callback.invoke(state);
                return Unit.INSTANCE;
            }
            default: {
                ChallengeUiState.ContextDialog state = new ChallengeUiState.ContextDialog(this.$context);
                this.$callback.invoke(state);
                return Unit.INSTANCE;
            }
        }
    }
}
