package com.mercadopago.android.px.tracking.internal

import com.mercadopago.android.px.addons.model.Track

/**
 * A checkout track: subclasses build the [track] they report; [Tracker2] adds the session data and
 * the experiments label unless the subclass turns them off.
 */
abstract class TrackEvent2 {

    abstract val track: Track

    /**
     * Whether the running experiments are sent with this track.
     */
    open val shouldTrackExperimentsLabel: Boolean = true

    /**
     * Whether the tracking session (session id, flow, checkout type) is added to the data.
     */
    open val shouldAddSessionData: Boolean = true
}
