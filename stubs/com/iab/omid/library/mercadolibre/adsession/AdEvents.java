/*
 * Stand-in for the IAB Open Measurement SDK (partner build, not served by any registry): called
 * members only. No measurement vendor is reached; sessions and events only keep their state.
 */
package com.iab.omid.library.mercadolibre.adsession;

import com.iab.omid.library.mercadolibre.adsession.media.VastProperties;

public final class AdEvents {

    private final AdSession adSession;
    private boolean loaded;
    private boolean impressionOccurred;

    private AdEvents(AdSession adSession) {
        this.adSession = adSession;
    }

    public static AdEvents createAdEvents(AdSession adSession) {
        if (adSession == null) {
            throw new IllegalArgumentException("AdSession is null");
        }
        return new AdEvents(adSession);
    }

    public void loaded() {
        if (loaded) {
            throw new IllegalStateException("Loaded event can only be sent once");
        }
        loaded = true;
    }

    public void loaded(VastProperties vastProperties) {
        if (vastProperties == null) {
            throw new IllegalArgumentException("VastProperties is null");
        }
        loaded();
    }

    public void impressionOccurred() {
        if (!adSession.isStarted()) {
            throw new IllegalStateException("AdSession is not started");
        }
        if (impressionOccurred) {
            throw new IllegalStateException("Impression event can only be sent once");
        }
        impressionOccurred = true;
    }
}
