/*
 * No-argument callback that sends one UI event to MapContainerActivity, picked by the type fixed
 * at construction: 0 sends OnError, 1 sends OnRetry, and any other value sends OnListLoad. Unit is
 * returned in every case.
 */
package com.quanerex.android.cash_rails.map.presentation.container;

import com.quanerex.android.cash_rails.commons.presentation.model.DeepLinkParams2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Sends one of three UI events to the activity, chosen by the given type.
 */
@SuppressWarnings({"java:S1192", "java:S3776", "java:S6539"})
public final class MapContainerAction implements Function0<Unit> {
    public final int $type;
    public final MapContainerActivity activity;

    public MapContainerAction(MapContainerActivity activity, int type) {
        $type = type;
        this.activity = activity;
    }

    @Override
    public final Unit invoke() {
        switch ($type) {
            case 0:
                activity.sendUiEvent(MapContainerUiEvent.OnError.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                // The deep-link parameters are read when the callback runs, not when it is built,
                // so a retry uses the deep link and extras the activity holds at that moment.
                DeepLinkParams2 params = activity.getDeepLinkParams();
                activity.sendUiEvent(new MapContainerUiEvent.OnRetry(params.getDeepLink(), params.getExtras()));
                return Unit.INSTANCE;
            default:
                activity.sendUiEvent(MapContainerUiEvent.OnListLoad.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
