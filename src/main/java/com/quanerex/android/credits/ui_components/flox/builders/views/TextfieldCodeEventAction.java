/*
 * Wraps a flox and a TextfieldCodeDTO as a no-argument callback. When invoked, it makes the flox
 * perform one of the dto's two text events, chosen by the type given at construction.
 */
package com.quanerex.android.credits.ui_components.flox.builders.views;

import com.quanerex.android.credits.ui_components.flox.dtos.TextfieldCodeDTO;
import com.quanerex.android.flox.engine.Flox;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TextfieldCodeEventAction implements Function0 {
    public final TextfieldCodeDTO dto;
    // 0 performs the text-changed event, any other value the text-completed one
    public final int type;
    public final Flox flox;

    public TextfieldCodeEventAction(Flox flox, TextfieldCodeDTO textfieldCodeDTO, int i) {
        this.type = i;
        this.flox = flox;
        this.dto = textfieldCodeDTO;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The event is read from the dto when the callback runs, not at construction. Any type
        // other than 0, including negative values, goes to the completed event.
        switch (this.type) {
            case 0:
                this.flox.performEvent(this.dto.getOnTextChanged());
                return Unit.INSTANCE;
            default:
                this.flox.performEvent(this.dto.getOnTextCompleted());
                return Unit.INSTANCE;
        }
    }
}
