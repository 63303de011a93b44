/*
 * Connects a cover animated screen to the Flox engine. When the screen's listener callback fires,
 * the event held by the update event data is handed to Flox to be performed.
 */
package com.quanerex.android.credits.ui_components.flox.performers.coverAnimatedScreen;

import com.quanerex.android.credits.ui_components.components.composite.basics.cover_animated_screen.CoverAnimatedScreenListener;
import com.quanerex.android.flox.engine.Flox;
import com.quanerex.android.flox.engine.flox_models.FloxEvent;

public final class CoverAnimatedScreenBinder implements CoverAnimatedScreenListener {
    public final Flox flox;

    public final UpdateCoverAnimatedScreenStateEventData eventData;

    public CoverAnimatedScreenBinder(Flox flox, UpdateCoverAnimatedScreenStateEventData updateCoverAnimatedScreenStateEventData) {
        this.flox = flox;
        this.eventData = updateCoverAnimatedScreenStateEventData;
    }

    @Override
    public final void dispatchEvent() {
        // The event is read from the event data on every dispatch instead of being cached when the
        // binder is constructed.
        FloxEvent event = this.eventData.getEvent();
        this.flox.performEvent(event);
    }
}
