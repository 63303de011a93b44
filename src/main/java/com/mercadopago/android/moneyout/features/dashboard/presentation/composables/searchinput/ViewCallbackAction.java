/*
 * Calls a View callback held in Compose State, passing it the stored view. The State is read on
 * every invoke rather than at construction, so the callback in force at that moment is the one
 * used. Every classId branch does the same thing.
 */
package com.mercadopago.android.moneyout.features.dashboard.presentation.composables.searchinput;

import android.view.View;

import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ViewCallbackAction implements Function0 {
    public final int classId;
    public final State callbackState;
    public final View view;

    public ViewCallbackAction(View view, State state, int i) {
        this.classId = i;
        this.view = view;
        this.callbackState = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                ((Function1) this.callbackState.getValue()).invoke(this.view);
                return Unit.INSTANCE;
            case 1:
                ((Function1) this.callbackState.getValue()).invoke(this.view);
                return Unit.INSTANCE;
            default:
                ((Function1) this.callbackState.getValue()).invoke(this.view);
                return Unit.INSTANCE;
        }
    }
}
