/*
 * Handles a hide-overlay event by reading the container brick id from the event data, clearing
 * that brick's overlay and then posting a null overlay change to the flow. A missing brick is
 * reported to error tracking instead of throwing, and the flow-level change and the completion
 * callback still run in that case.
 */
package com.quanerex.android.flox.engine.performers.overlay;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanerex.android.app_monitoring.core.AppMonitoring;
import com.quanerex.android.flox.engine.Flox;
import com.quanerex.android.flox.engine.event_data_models.overlay.HideOverlayEventData;
import com.quanerex.android.flox.engine.flox_models.FloxBrick;
import com.quanerex.android.flox.engine.flox_models.FloxEvent;
import com.quanerex.android.flox.engine.performers.EventPerformer;
import com.quanerex.android.flox.engine.performers.PerformerCallback;

import java.util.HashMap;

public class HideOverlayEventPerformer implements EventPerformer {

    public static final String TYPE = "hide_overlay";
    public static final String NEW_TYPE = "flox:hide_overlay";

    @Override
    public void perform(@NonNull final Flox flox, @NonNull final FloxEvent event,
        @Nullable final PerformerCallback listener) {
        // The cast assumes this performer is only registered for hide-overlay events, and any
        // other data type fails with a ClassCastException.
        String containerBrickId = ((HideOverlayEventData) event.getData()).getContainerBrickId();
        FloxBrick brick = flox.getBrick(containerBrickId);
        if (brick == null) {
            trackException("hideOverlay error. containerBrickId=" + containerBrickId + " flox=" + flox);
        } else {
            brick.setOverlay(null);
        }
        // This runs whether or not the brick was found, so the flow always ends up with no
        // overlay.
        flox.postFlowOverlayChange(null);

        if (listener != null) {
            listener.onComplete();
        }
    }

    public void trackException(final String message) {
        AppMonitoring.INSTANCE.getErrorTracking().trackError(message, new HashMap<>());
    }
}
