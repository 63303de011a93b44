/*
 * Click action that turns a button interaction into a screen event and hands it to the onEvent
 * callback, choosing press or release by the int given at construction.
 */
package com.quanerex.android.amountscreen.presentation.compose.commons;

import com.quanerex.android.amountscreen.presentation.compose.AmountScreenEvent;
import com.quanerex.android.amountscreen.presentation.compose.state.ModalState;
import com.quanerex.android.ccapsdui.model.button.Button;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ButtonEventAction implements Function0 {
    public final Button button;
    public final int kind;
    public final Function1 onEvent;
    public final ModalState state;

    public ButtonEventAction(Function1 function1, Button button, ModalState modalState, int i) {
        this.kind = i;
        this.onEvent = function1;
        this.button = button;
        this.state = modalState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        AmountScreenEvent buttonPressEvent;
        int i = this.kind;
        Button button = this.button;
        Function1 function1 = this.onEvent;
        ModalState state = this.state;
        // Kind 0 builds a press event and any other kind a release event. Both read isEnabled from
        // the ModalState when invoked, not when constructed.
        switch (i) {
            case 0:
                boolean z = state.isEnabled;
                buttonPressEvent = new AmountScreenEvent.ButtonPressEvent(button, z);
                break;
            default:
                boolean z2 = state.isEnabled;
                buttonPressEvent = new AmountScreenEvent.ButtonReleaseEvent(button, z2);
                break;
        }
        // The callback's return value is ignored; the action itself always returns Unit.
        function1.invoke(buttonPressEvent);
        return Unit.INSTANCE;
    }
}
