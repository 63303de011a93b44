/*
 * Fires a ButtonDTO's event on a Flox instance when invoked, with the type choosing the branch.
 * Types 0, 1 and 2 perform the event and return Unit, while any other type reports through
 * ButtonDTO.reportNullEventError.
 */
package com.quanerex.android.credits.rud.components.builders;

import com.quanerex.android.credits.ui_components.flox.dtos.ButtonDTO;
import com.quanerex.android.flox.engine.Flox;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RudButtonActionCallback implements Function0 {
    public final int type;
    public final Flox flox;
    public final ButtonDTO dto;

    public RudButtonActionCallback(Flox flox, ButtonDTO buttonDTO, int type) {
        this.type = type;
        this.flox = flox;
        this.dto = buttonDTO;
    }

    @Override
    public final Object invoke() {
        int i = this.type;
        ButtonDTO buttonDTO = this.dto;
        Flox currentFlox = this.flox;
        switch (i) {
            case 0: {
                int defaultIndex = RudActionRowBuilder.DEFAULT_INDEX;
                // The event is read from the DTO at call time and passed straight to performEvent;
                // types 1 and 2 repeat this same call.
                currentFlox.performEvent(buttonDTO.getEvent());
                return Unit.INSTANCE;
            }
            case 1:
                currentFlox.performEvent(buttonDTO.getEvent());
                return Unit.INSTANCE;
            case 2:
                currentFlox.performEvent(buttonDTO.getEvent());
                return Unit.INSTANCE;
            default:
                // Returns whatever reportNullEventError yields instead of Unit, so callers must
                // not assume a Unit result from this branch.
                return ButtonDTO.reportNullEventError(currentFlox, buttonDTO);
        }
    }
}
