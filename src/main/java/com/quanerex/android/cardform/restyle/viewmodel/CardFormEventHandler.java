/*
 * A single Function1 that sends its argument, together with the captured event, to one of seven
 * CardFormViewModel event methods. The kind fixed at construction chooses the method.
 */
package com.quanerex.android.cardform.restyle.viewmodel;

import com.quanerex.android.cardform.restyle.ui.model.CardFieldModel;

import kotlin.jvm.functions.Function1;

public final class CardFormEventHandler implements Function1 {
    public final int kind;
    public final CardFormEvent event;

    public CardFormEventHandler(CardFormEvent cardFormEvent, int kind) {
        this.kind = kind;
        this.event = cardFormEvent;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 3 expects a CardFormScreenState, and every other kind expects a CardFieldModel. A
        // mismatched argument throws ClassCastException.
        switch (this.kind) {
            case 0:
                return CardFormViewModel.pressNextEvent(this.event, (CardFieldModel) obj);
            case 1:
                return CardFormViewModel.focusEvent(this.event, (CardFieldModel) obj);
            case 2:
                return CardFormViewModel.blurEvent(this.event, (CardFieldModel) obj);
            case 3:
                return CardFormViewModel.continueCardExpiredEvent(this.event, (CardFormScreenState) obj);
            case 4:
                return CardFormViewModel.changeTextEvent(this.event, (CardFieldModel) obj);
            case 5:
                return CardFormViewModel.pressSubmitEvent(this.event, (CardFieldModel) obj);
            // Any kind outside 0 to 5 falls through to fieldEvent.
            default:
                return CardFormViewModel.fieldEvent(this.event, (CardFieldModel) obj);
        }
    }
}
