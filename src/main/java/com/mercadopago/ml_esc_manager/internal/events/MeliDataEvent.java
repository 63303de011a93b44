/*
 * Sends events through MeliDataTracker. remoteTrack passes the path and data on and tags the call
 * with the application context "esc_manager". It is final, so subclasses only choose the sub-path
 * and the data.
 */
package com.mercadopago.ml_esc_manager.internal.events;

import com.quanerex.android.melidata.MeliDataTracker;

import java.util.Map;

public abstract class MeliDataEvent extends Event {

    public MeliDataEvent(final String sessionId, final String flow, final String identifier, final String checkoutId) {
        super(sessionId, flow, identifier, checkoutId);
    }

    @Override
    public final void remoteTrack(final String path, final Map<String, Object> data) {
        MeliDataTracker.trackEvent(path)
            .withData(data)
            .withApplicationContext("esc_manager")
            .send();
    }
}
