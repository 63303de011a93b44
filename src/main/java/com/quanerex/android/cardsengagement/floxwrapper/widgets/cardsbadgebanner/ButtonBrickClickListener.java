/*
 * Click listener that, on any click, performs the ButtonBrickData's events through the stored Flox
 * instance; the clicked view argument is not used.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.cardsbadgebanner;

import android.view.View;

import com.quanerex.android.cardscomponents.flox.bricks.components.button.ButtonBrickData;
import com.quanerex.android.flox.engine.Flox;

/* Click listener that performs the button's events; lambdaId tells which widget it was built for. */
public final class ButtonBrickClickListener implements View.OnClickListener {
    /**
     * Chooses the switch branch in onClick; ids 0, 1, 2 and any other value all run the same
     * performEvents call, so the id does not change behavior.
     */
    public final int lambdaId;
    public final Flox flox;
    public final ButtonBrickData buttonBrickData;

    public ButtonBrickClickListener(Flox flox, ButtonBrickData buttonBrickData, int i) {
        this.lambdaId = i;
        this.flox = flox;
        this.buttonBrickData = buttonBrickData;
    }

    @Override
    public final void onClick(View view) {
        switch (this.lambdaId) {
            case 0:
                // Hands the whole event list to Flox at once through performEvents.
                this.flox.performEvents(this.buttonBrickData.getEvents());
                return;
            case 1:
                this.flox.performEvents(this.buttonBrickData.getEvents());
                return;
            case 2:
                this.flox.performEvents(this.buttonBrickData.getEvents());
                return;
            default:
                this.flox.performEvents(this.buttonBrickData.getEvents());
                return;
        }
    }
}
