package com.quanerex.android.security_two_fa.totpinapp.tracking;

import com.quanerex.android.melidata.TrackBuilder;
import com.quanerex.android.melidata.TrackType;

/**
 * Starts the tracks of the TOTP in-app flows; the caller adds the data and sends them.
 */
public interface TrackingHandler {

    /**
     * A new track of the given type under the path, not yet sent.
     */
    TrackBuilder track(TrackType type, String path);
}
