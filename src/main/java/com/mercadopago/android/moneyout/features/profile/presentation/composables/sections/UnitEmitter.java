/*
 * Turns a click into an event on a shared flow: invoking it offers Unit to the flow with tryEmit
 * and returns Unit.
 */
package com.mercadopago.android.moneyout.features.profile.presentation.composables.sections;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableSharedFlow;

public final class UnitEmitter implements Function0 {
    public final int variant;
    public final MutableSharedFlow flow;

    public UnitEmitter(MutableSharedFlow flow, int variant) {
        this.variant = variant;
        this.flow = flow;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                Unit unit = Unit.INSTANCE;
                // tryEmit does not suspend, so it can run from a plain callback. Its boolean
                // result is not used, and both variants behave alike.
                this.flow.tryEmit(unit);
                return unit;
            default:
                Unit unit2 = Unit.INSTANCE;
                this.flow.tryEmit(unit2);
                return unit2;
        }
    }
}
