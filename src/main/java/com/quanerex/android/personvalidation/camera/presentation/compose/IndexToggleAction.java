/*
 * Sets the document type index and the selfie mode flag together so they stay in step. Id 0
 * selects index 0 with selfie mode off, and any other id selects index 1 with selfie mode on.
 */
package com.quanerex.android.personvalidation.camera.presentation.compose;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IndexToggleAction implements Function0 {
    public final int id;
    public final MutableIntState index;
    public final MutableState selfieMode;

    public IndexToggleAction(MutableIntState mutableIntState, MutableState mutableState, int i) {
        this.id = i;
        this.index = mutableIntState;
        this.selfieMode = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each branch writes both states, so index 1 always pairs with TRUE and index 0 with
        // FALSE.
        switch (this.id) {
            case 0:
                this.index.setIntValue(0);
                this.selfieMode.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                this.index.setIntValue(1);
                this.selfieMode.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
