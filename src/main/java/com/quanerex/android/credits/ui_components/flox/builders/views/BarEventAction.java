/*
 * Performs a bar DTO's event through Flox when invoked. Both branches read getEvent and perform
 * it, so the variant does not change the behaviour.
 */
package com.quanerex.android.credits.ui_components.flox.builders.views;

import com.quanerex.android.credits.ui_components.flox.dtos.BarDTO;
import com.quanerex.android.flox.engine.Flox;
import com.quanerex.android.flox.engine.flox_models.FloxEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BarEventAction implements Function0 {
    public final int variant;
    public final Flox flox;
    public final BarDTO dto;

    public BarEventAction(Flox flox, BarDTO barDTO, int i) {
        this.variant = i;
        this.flox = flox;
        this.dto = barDTO;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Flox flox = this.flox;
        BarDTO barDTO = this.dto;
        switch (this.variant) {
            case 0:
                // The event is read from the DTO on each call rather than captured once, so a
                // later change to the DTO's event is used.
                FloxEvent event = barDTO.getEvent();
                flox.performEvent(event);
                return Unit.INSTANCE;
            default:
                FloxEvent event2 = barDTO.getEvent();
                flox.performEvent(event2);
                return Unit.INSTANCE;
        }
    }
}
