/*
 * Schedules delayed work for a delay event: the event data's time, read as seconds, is converted
 * to milliseconds, and a runnable built from the Flox instance and that data is posted on a
 * Handler.
 */
package com.quanerex.android.cardscomponents.flox.events.delay;

import android.os.Handler;

import com.quanerex.android.acquisition.commons.flox.performers.addressesmodal.ToStringAppender;
import com.quanerex.android.advertising.adn.presentation.shops.ActionRunnable;
import com.quanerex.android.flox.engine.Flox;
import com.quanerex.android.flox.engine.flox_models.FloxEvent;
import com.quanerex.android.flox.engine.performers.EventPerformer;
import com.quanerex.android.flox.engine.performers.PerformerCallback;

import java.util.concurrent.TimeUnit;

public final class DelayPerformer implements EventPerformer {
    @Override
    public final void perform(Flox flox, FloxEvent floxEvent, PerformerCallback performerCallback) {
        DelayData delayData = (DelayData) ToStringAppender.getEventData(flox, "flox", floxEvent, "event");
        if (delayData == null) {
            return;
        }
        // The no-argument Handler binds to the calling thread's Looper, so perform must run on a
        // thread that has one; a time of 3 gives a 3000 ms delay.
        new Handler().postDelayed(new ActionRunnable(flox, delayData, 14), TimeUnit.SECONDS.toMillis(delayData.getTime()));
    }
}
