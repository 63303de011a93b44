/*
 * Restarts one of two composables with arguments saved from an earlier call. The variant field
 * picks UAValidationListenerComposable for 0 and 1, and UASDOrchestratorComposable for any other
 * value. The saved error handler, modifier and default mask are passed unchanged. The saved change
 * flags get their lowest bit set and go through updateChangedFlags first. The Composer comes from
 * the first argument of invoke.
 */
package com.quanerex.android.accountrelationships.underage.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.quanerex.android.accountrelationships.commons.ui.errorHandler.compose.ARErrorStateHolder;
import com.quanerex.android.accountrelationships.underageselfdevice.ui.compose.UASDOrchestratorComposeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UAValidationListenerComposableLambda implements Function2 {
    /**
     * Only 0 and 1 reach the validation composable; 2 and every other value, including negative
     * ones, reach the orchestrator composable.
     */
    public final int variant;
    /**
     * Saved change flags; each replay ORs in 1 on a local value before updateChangedFlags, so this
     * field itself never changes.
     */
    public final int $$changed;
    /**
     * Default mask, forwarded untouched on every replay.
     */
    public final int $$default;
    public final Modifier $modifier;
    public final ARErrorStateHolder $errorHandler;

    /**
     * The parameter order differs from the field order: error handler, modifier, change flags,
     * default mask, and the variant last.
     */
    public UAValidationListenerComposableLambda(ARErrorStateHolder aRErrorStateHolder, Modifier modifier, int i, int i2, int variant) {
        this.variant = variant;
        this.$errorHandler = aRErrorStateHolder;
        this.$modifier = modifier;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The variant selects which composable gets restarted
        switch (i) {
            case 0: {
                UnderageValidationComposables.UAValidationListenerComposable(this.$errorHandler, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
                return Unit.INSTANCE;
            }
            case 1: {
                UnderageValidationComposables.UAValidationListenerComposable(this.$errorHandler, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
                return Unit.INSTANCE;
            }
            case 2: {
                UASDOrchestratorComposeKt.UASDOrchestratorComposable(this.$errorHandler, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
                return Unit.INSTANCE;
            }
            // Example: variant 7 lands here and behaves exactly like variant 2, with identical
            // arguments.
            default: {
                UASDOrchestratorComposeKt.UASDOrchestratorComposable(this.$errorHandler, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
                return Unit.INSTANCE;
            }
        }
    }
}
