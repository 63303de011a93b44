/*
 * Click handler that hands a stored FloxEvent to the Flox engine and, for type 1 only, also
 * finishes the activity Flox reports.
 */
package com.quanerex.android.cardscomponents.flox.bricks.components.defaultrow;

import android.view.View;

import com.quanerex.android.flox.engine.Flox;
import com.quanerex.android.flox.engine.flox_models.FloxEvent;

public final class PerformEventClickListener implements View.OnClickListener {
    public final int type;
    public final Flox flox;
    public final FloxEvent event;

    public PerformEventClickListener(Flox flox, FloxEvent event, int type) {
        this.type = type;
        this.flox = flox;
        this.event = event;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The event is performed before finish() is called, so it is dispatched while the activity
        // has not yet been asked to close.
        this.flox.performEvent(this.event);
        // Type 1 also closes the current screen once the event is performed.
        if (this.type == 1) {
            this.flox.getActivity().finish();
        }
    }
}
