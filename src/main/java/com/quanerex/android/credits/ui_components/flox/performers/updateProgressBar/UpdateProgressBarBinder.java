/*
 * Holds the event data for a progress bar state update together with the Flox engine, typed as a
 * progress bar listener. The class overrides no listener methods itself and only stores both
 * references.
 */
package com.quanerex.android.credits.ui_components.flox.performers.updateProgressBar;

import com.quanerex.android.credits.ui_components.components.composite.basics.progress_bar.ProgressBarListener;
import com.quanerex.android.flox.engine.Flox;

public final class UpdateProgressBarBinder implements ProgressBarListener {

    public final UpdateProgressBarStateEventData eventData;

    public final Flox flox;

    public UpdateProgressBarBinder(UpdateProgressBarStateEventData eventData, Flox flox) {
        this.eventData = eventData;
        this.flox = flox;
    }

}
