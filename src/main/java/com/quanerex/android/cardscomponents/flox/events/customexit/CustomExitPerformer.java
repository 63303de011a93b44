/*
 * Handles a custom exit event: it closes either a named screen found through the screen reference
 * registry or the current activity, then may dispatch a follow-up event through the same Flox
 * instance. Nothing runs unless both a usable activity and event data are present.
 */
package com.quanerex.android.cardscomponents.flox.events.customexit;

import android.app.Activity;

import com.quanerex.android.acquisition.commons.flox.performers.addressesmodal.ToStringAppender;
import com.quanerex.android.cardscomponents.flox.custom.reference.BasicCardsFloxScreenReference;
import com.quanerex.android.cardscomponents.flox.custom.reference.manager.ReferenceManager;
import com.quanerex.android.cardscomponents.flox.custom.reference.manager.ScreenReferenceManager;
import com.quanerex.android.flox.engine.Flox;
import com.quanerex.android.flox.engine.flox_models.FloxEvent;
import com.quanerex.android.flox.engine.performers.EventPerformer;
import com.quanerex.android.flox.engine.performers.PerformerCallback;

public final class CustomExitPerformer implements EventPerformer {
    @Override
    public final void perform(Flox flox, FloxEvent floxEvent, PerformerCallback performerCallback) {
        Activity safeActivity = ToStringAppender.getSafeActivity(flox, "flox", floxEvent, "event");
        if (safeActivity == null) {
            return;
        }
        // The cast assumes the event's data was parsed as CustomExitData; any other data type
        // throws ClassCastException here.
        CustomExitData customExitData = (CustomExitData) floxEvent.getData();
        if (customExitData == null) {
            return;
        }
        // A module name selects a registered screen to close; if no screen is registered under
        // that name, nothing is closed and the current activity is left open.
        if (customExitData.getModuleName() != null) {
            ReferenceManager.INSTANCE.getClass();
            BasicCardsFloxScreenReference reference = ScreenReferenceManager.INSTANCE.getReference(customExitData.getModuleName());
            if (reference != null) {
                reference.closeScreen();
            }
        } else {
            safeActivity.finish();
        }
        // The follow-up event is dispatched only after the close step, whichever branch ran.
        FloxEvent event = customExitData.getEvent();
        if (event != null) {
            flox.performEvent(event);
        }
    }
}
