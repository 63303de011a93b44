/*
 * One Function0 class serves several boolean toggles, chosen by kind. Each call writes a fixed
 * value into the captured MutableState, so composables reading that state recompose.
 */
package com.mercadopago.android.moneyout.features.search.presentation.composables.rows;

import androidx.compose.runtime.MutableState;

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.presentation.screens.home.UDMP3HomeScreenKt;
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.presentation.screens.home.UDMP3MLMHomeScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleStateAction implements Function0 {
    /**
     * Kinds 0, 2 and 4 write false and kinds 1, 3 and 5 write true. Kind 6 goes through
     * UDMP3HomeScreenKt, and any other value, negatives included, goes through
     * UDMP3MLMHomeScreenKt.
     */
    public final int kind;
    public final MutableState state;

    public ToggleStateAction(int i, MutableState mutableState) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 2:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 3:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 4:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 5:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            // This kind and the default pass the state and false to a helper instead of calling
            // setValue directly.
            case 6:
                UDMP3HomeScreenKt.setStateValue(this.state, false);
                return Unit.INSTANCE;
            default:
                UDMP3MLMHomeScreenKt.setBooleanState(this.state, false);
                return Unit.INSTANCE;
        }
    }
}
