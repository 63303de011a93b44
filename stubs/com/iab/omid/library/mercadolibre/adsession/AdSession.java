/*
 * Stand-in for the IAB Open Measurement SDK (partner build, not served by any registry): called
 * members only. No measurement vendor is reached; sessions and events only keep their state.
 */
package com.iab.omid.library.mercadolibre.adsession;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Keeps one ad session's state: the ad view and friendly obstructions are held only as weak
 * references, start marks the session started for AdEvents.impressionOccurred, and after finish
 * every call is ignored.
 */
public final class AdSession {

    private final AdSessionConfiguration configuration;
    private final AdSessionContext context;
    private final List<WeakReference<View>> friendlyObstructions = new ArrayList<>();
    private WeakReference<View> adView;
    private boolean started;
    private boolean finished;

    private AdSession(AdSessionConfiguration configuration, AdSessionContext context) {
        this.configuration = configuration;
        this.context = context;
    }

    public static AdSession createAdSession(AdSessionConfiguration configuration, AdSessionContext context) {
        if (!com.iab.omid.library.mercadolibre.Omid.isActive()) {
            throw new IllegalStateException("Method called before OM SDK activation");
        }
        if (configuration == null) {
            throw new IllegalArgumentException("AdSessionConfiguration is null");
        }
        if (context == null) {
            throw new IllegalArgumentException("AdSessionContext is null");
        }
        return new AdSession(configuration, context);
    }

    public void registerAdView(View view) {
        if (finished) {
            return;
        }
        adView = view == null ? null : new WeakReference<>(view);
    }

    public void start() {
        if (finished) {
            return;
        }
        started = true;
    }

    public void finish() {
        if (finished) {
            return;
        }
        finished = true;
        adView = null;
        friendlyObstructions.clear();
    }

    /**
     * The purpose and reason are ignored in this stub, while the OM SDK reports them with the
     * obstruction; a view already held is not added twice.
     */
    public void addFriendlyObstruction(View view, FriendlyObstructionPurpose purpose, String detailedReason) {
        if (finished || view == null) {
            return;
        }
        for (WeakReference<View> ref : friendlyObstructions) {
            if (ref.get() == view) {
                return;
            }
        }
        friendlyObstructions.add(new WeakReference<>(view));
    }

    public void removeFriendlyObstruction(View view) {
        if (finished) {
            return;
        }
        Iterator<WeakReference<View>> it = friendlyObstructions.iterator();
        while (it.hasNext()) {
            View held = it.next().get();
            if (held == null || held == view) {
                it.remove();
            }
        }
    }

    public void removeAllFriendlyObstructions() {
        if (finished) {
            return;
        }
        friendlyObstructions.clear();
    }

    boolean isStarted() {
        return started && !finished;
    }
}
