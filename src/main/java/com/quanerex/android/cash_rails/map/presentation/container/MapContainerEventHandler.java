/*
 * Two-argument callback that wraps a custom action and its tracking attributes in an
 * OnCustomAction event and sends it to MapContainerActivity. The type stored at construction
 * selects a switch branch. All three branches send the same event, so the result does not depend
 * on the type, and Unit is always returned.
 */
package com.quanerex.android.cash_rails.map.presentation.container;

import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackAttrs;
import com.quanerex.android.cash_rails.ui_component.customaction.CustomActionBase;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Forwards custom actions to the activity as UI events.
 */
@SuppressWarnings({"java:S1192", "java:S3776", "java:S6539"})
public final class MapContainerEventHandler implements Function2<CustomActionBase, TrackAttrs, Unit> {
    public final int $type;
    public final MapContainerActivity activity;

    public MapContainerEventHandler(MapContainerActivity activity, int type) {
        $type = type;
        this.activity = activity;
    }

    @Override
    public final Unit invoke(CustomActionBase action, TrackAttrs attrs) {
        // Any type value other than 0 or 1, including negative ones, reaches the default branch
        // and behaves the same as those two.
        switch ($type) {
            case 0:
                activity.sendUiEvent(new MapContainerUiEvent.OnCustomAction(action, attrs));
                return Unit.INSTANCE;
            case 1:
                activity.sendUiEvent(new MapContainerUiEvent.OnCustomAction(action, attrs));
                return Unit.INSTANCE;
            default:
                activity.sendUiEvent(new MapContainerUiEvent.OnCustomAction(action, attrs));
                return Unit.INSTANCE;
        }
    }
}
