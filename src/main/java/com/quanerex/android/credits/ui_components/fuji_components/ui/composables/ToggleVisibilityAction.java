/*
 * Click callback that updates a boolean state and then runs an action. The case number decides
 * whether the state is cleared, set or flipped, and whether a null action is tolerated.
 */
package com.quanerex.android.credits.ui_components.fuji_components.ui.composables;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final /* synthetic */ class ToggleVisibilityAction implements Function0 {
    public final /* synthetic */ Function0 action;
    public final /* synthetic */ int caseIndex;
    public final /* synthetic */ MutableState state;

    public /* synthetic */ ToggleVisibilityAction(Function0 function0, MutableState mutableState, int i) {
        this.caseIndex = i;
        this.action = function0;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        // In every case the state changes before the action runs, so the action reads the new
        // value.
        switch (this.caseIndex) {
            case 0:
                this.state.setValue(Boolean.FALSE);
                Function0 function0 = this.action;
                // Cases 0, 1 and 3 skip a null action. Cases 2, 5 and the default call it directly
                // and throw on null.
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(Boolean.FALSE);
                Function0 function02 = this.action;
                if (function02 != null) {
                    function02.invoke();
                }
                return Unit.INSTANCE;
            case 2:
                this.state.setValue(Boolean.FALSE);
                this.action.invoke();
                return Unit.INSTANCE;
            case 3:
                this.state.setValue(Boolean.FALSE);
                Function0 function03 = this.action;
                if (function03 != null) {
                    function03.invoke();
                }
                return Unit.INSTANCE;
            case 4:
                MutableState mutableState = this.state;
                // Flips the current value, so true becomes false. A state holding null would throw
                // when unboxed.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                this.action.invoke();
                return Unit.INSTANCE;
            case 5:
                this.state.setValue(Boolean.FALSE);
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                // Only the default branch, reached for 6 or any other unmatched number, sets the
                // state to true.
                this.state.setValue(Boolean.TRUE);
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
