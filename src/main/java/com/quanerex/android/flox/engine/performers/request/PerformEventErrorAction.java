/*
 * Invocable that runs a captured Flox event again: invoke hands the stored event back to the
 * stored Flox instance's performEvent.
 */
package com.quanerex.android.flox.engine.performers.request;

import com.quanerex.android.flox.engine.Flox;
import com.quanerex.android.flox.engine.flox_models.FloxEvent;
import com.quanerex.android.flox.engine.flox_models.error.Invocable;

public final class PerformEventErrorAction implements Invocable {
    public final Flox flox;
    public final FloxEvent event;
    public final int type;

    public PerformEventErrorAction(Flox flox2, FloxEvent floxEvent, int i) {
        this.type = i;
        this.flox = flox2;
        this.event = floxEvent;
    }

    @Override
    public final void invoke() {
        // Both branches perform the same event, so the type value does not change the outcome.
        switch (this.type) {
            case 0:
                this.flox.performEvent(this.event);
                break;
            default:
                this.flox.performEvent(this.event);
                break;
        }
    }
}
