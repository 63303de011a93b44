/*
 * Handles a tap on an instruction button in MapContainerActivity. Both branches first call
 * handleButtonClick, then send the button's track through the activity's TrackSender when one is
 * set, and finally send one UI event. Type 0 sends OnClose; any other type forwards the button's
 * custom action.
 */
package com.quanerex.android.cash_rails.map.presentation.container;

import android.view.View;

import com.quanerex.android.cash_rails.commons.presentation.track.utils.TrackSender;
import com.quanerex.android.cash_rails.map.presentation.model.InstructionButtonAttrs;

@SuppressWarnings({"java:S1192", "java:S3776", "java:S6539"})
public final class MapContainerClickListener implements View.OnClickListener {
    public final int $type;
    public final MapContainerActivity activity;
    public final InstructionButtonAttrs $item;

    public MapContainerClickListener(MapContainerActivity activity, InstructionButtonAttrs item, int type) {
        $type = type;
        this.activity = activity;
        $item = item;
    }

    @Override
    public final void onClick(View view) {
        switch ($type) {
            case 0: {
                activity.handleButtonClick();
                TrackSender trackSender = activity.trackSender;
                // The tracker is optional; when it is null the track is skipped but the UI event
                // is still sent.
                if (trackSender != null) {
                    trackSender.send($item.getTrack());
                }
                activity.sendUiEvent(MapContainerUiEvent.OnClose.INSTANCE);
                return;
            }
            default: {
                activity.handleButtonClick();
                TrackSender trackSender = activity.trackSender;
                if (trackSender != null) {
                    trackSender.send($item.getTrack());
                }
                // Tracking attributes are null here; the track was already sent through the
                // TrackSender above.
                activity.sendUiEvent(new MapContainerUiEvent.OnCustomAction($item.getAction(), null));
                return;
            }
        }
    }
}
