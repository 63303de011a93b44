package com.quanerex.android.wallet.home.api.tracking;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A section response that emits tracks when it is shown, with the event data and experiments
 * that go out with them.
 */
public interface Trackable {
    List<TrackType2> getTracks();

    Map<String, Object> getEventData();

    /**
     * A section that carries no experiments sends none.
     */
    default Map<String, Object> getExperiments() {
        return new HashMap<>();
    }
}
