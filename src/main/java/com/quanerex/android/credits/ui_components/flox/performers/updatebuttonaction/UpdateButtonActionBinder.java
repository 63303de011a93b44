/*
 * Wraps a Flox event as a Kotlin no-argument function so it can serve as a button action. Invoking
 * it reads the event from the event data, asks Flox to perform it, and returns Unit.
 */
package com.quanerex.android.credits.ui_components.flox.performers.updatebuttonaction;

import com.quanerex.android.flox.engine.Flox;
import com.quanerex.android.flox.engine.flox_models.FloxEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UpdateButtonActionBinder implements Function0 {

    public final int mode;

    public final Flox flox;

    public final UpdateButtonActionEventData eventData;

    public UpdateButtonActionBinder(Flox flox, UpdateButtonActionEventData updateButtonActionEventData, int i) {
        this.mode = i;
        this.flox = flox;
        this.eventData = updateButtonActionEventData;
    }

    @Override
    public final Object invoke() {
        // All four branches, including the default for modes above 2, read the event and perform
        // it in the same way, so the mode does not change the outcome. The event is fetched again
        // on each invocation.
        switch (this.mode) {
            case 0:
                FloxEvent event = this.eventData.getEvent();
                this.flox.performEvent(event);
                return Unit.INSTANCE;
            case 1:
                FloxEvent event2 = this.eventData.getEvent();
                this.flox.performEvent(event2);
                return Unit.INSTANCE;
            case 2:
                FloxEvent event3 = this.eventData.getEvent();
                this.flox.performEvent(event3);
                return Unit.INSTANCE;
            default:
                FloxEvent event4 = this.eventData.getEvent();
                this.flox.performEvent(event4);
                return Unit.INSTANCE;
        }
    }

}
