/*
 * Sends a button click to the Flox engine as the event held in the brick data.
 */
package com.quanerex.android.flox.andes_components.andes_button;

import android.view.View;

import com.quanerex.android.flox.engine.Flox;
import com.quanerex.android.flox.engine.flox_models.FloxEvent;

public final class AndesButtonClickListener implements View.OnClickListener {
    public final Flox flox;
    public final AndesButtonBrickData data;

    public AndesButtonClickListener(Flox flox, AndesButtonBrickData andesButtonBrickData) {
        this.flox = flox;
        this.data = andesButtonBrickData;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AndesButtonBrickData andesButtonBrickData = this.data;
        // With no data the event is null, and that null is still passed to performEvent.
        FloxEvent<?> onClick = andesButtonBrickData != null ? andesButtonBrickData.getOnClick() : null;
        this.flox.performEvent(onClick);
    }
}
