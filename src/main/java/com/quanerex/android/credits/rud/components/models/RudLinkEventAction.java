/*
 * Performs a LinkEventDTO's event on the held Flox instance each time invoke runs, then returns
 * Unit. All three branches of the type switch do the same work, so the type does not change the
 * result.
 */
package com.quanerex.android.credits.rud.components.models;

import com.quanerex.android.credits.ui_components.flox.dtos.LinkEventDTO;
import com.quanerex.android.flox.engine.Flox;
import com.quanerex.android.flox.engine.flox_models.FloxEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RudLinkEventAction implements Function0 {
    public final int type;
    public final Flox flox;
    public final LinkEventDTO dto;

    public RudLinkEventAction(Flox flox, LinkEventDTO linkEventDTO, int type) {
        this.type = type;
        this.flox = flox;
        this.dto = linkEventDTO;
    }

    @Override
    public final Object invoke() {
        int i = this.type;
        Flox currentFlox = this.flox;
        LinkEventDTO linkEventDTO = this.dto;
        switch (i) {
            case 0: {
                // Fetches the event from the DTO on every call, so a DTO whose event changes after
                // construction fires the newer event.
                FloxEvent event = linkEventDTO.getEvent();
                currentFlox.performEvent(event);
                return Unit.INSTANCE;
            }
            case 1: {
                FloxEvent event = linkEventDTO.getEvent();
                currentFlox.performEvent(event);
                return Unit.INSTANCE;
            }
            // Any type other than 0 and 1 lands here, negative values included.
            default: {
                FloxEvent event = linkEventDTO.getEvent();
                // The event goes to performEvent as returned, with no null check here, so how a
                // null event is handled is left to Flox.
                currentFlox.performEvent(event);
                return Unit.INSTANCE;
            }
        }
    }
}
