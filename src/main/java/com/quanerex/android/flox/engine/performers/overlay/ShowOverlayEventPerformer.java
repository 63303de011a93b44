/*
 * Handles a show-overlay event by looking up the overlay brick and its container brick by id,
 * attaching the first to the second and posting the overlay brick as the flow's current overlay.
 * The listener is then told the event is complete.
 */
package com.quanerex.android.flox.engine.performers.overlay;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanerex.android.flox.engine.Flox;
import com.quanerex.android.flox.engine.event_data_models.overlay.OverlayEventData;
import com.quanerex.android.flox.engine.flox_models.FloxBrick;
import com.quanerex.android.flox.engine.flox_models.FloxEvent;
import com.quanerex.android.flox.engine.performers.EventPerformer;
import com.quanerex.android.flox.engine.performers.PerformerCallback;

public class ShowOverlayEventPerformer implements EventPerformer {

    public static final String TYPE = "show_overlay";
    public static final String NEW_TYPE = "flox:show_overlay";

    @Override
    public void perform(@NonNull final Flox flox, @NonNull final FloxEvent event,
        @Nullable final PerformerCallback listener) {
        OverlayEventData data = (OverlayEventData) event.getData();

        // Either lookup may return null, and nothing here rejects a null overlay brick, so it is
        // attached and posted as-is.
        FloxBrick brick = flox.getBrick(data.getBrickId());
        FloxBrick containerBrick = flox.getBrick(data.getContainerBrickId());
        // A missing container is skipped silently, unlike the hide performer, which reports it to
        // error tracking.
        if (containerBrick != null) {
            containerBrick.setOverlay(brick);
        }
        flox.postFlowOverlayChange(brick);

        if (listener != null) {
            listener.onComplete();
        }
    }
}
