/*
 * Base of a chain of trackers. Each link handles a track whose provider matches its own and
 * otherwise passes the track to the next link. Within a link, track() sends the track to the event
 * or view method by its data type, and any exception is reported to error tracking instead of
 * being thrown to the caller.
 */
package com.quanerex.android.flox.engine.tracking;

import android.content.Context;

import com.quanerex.android.app_monitoring.core.AppMonitoring;
import com.quanerex.android.flox.engine.storage.FloxStorage;

import java.io.Serializable;
import java.util.HashMap;

abstract class AbstractTracker {

    /**
     * Next link, or null when this is the end of the chain.
     */
    private AbstractTracker nextTracker;

    public AbstractTracker getNextTracker() {
        return nextTracker;
    }

    public void handleTrack (final FloxTrack track, final Context context,final FloxStorage<? extends Serializable> localStorage) {
        // The track's provider must be non-null, because equals is called on it. A track that no
        // link matches is dropped without any report.
        if (track.getProvider().equals(getTrackProvider())) {
            track(track, context, localStorage);
        } else if (getNextTracker() != null) {
            getNextTracker().handleTrack(track, context, localStorage);
        }
    }

    public void setNextTracker(final AbstractTracker nextTracker) {
        this.nextTracker = nextTracker;
    }

    // Template method
    public void track(final FloxTrack track, final Context context, final FloxStorage<? extends Serializable> localStorage) {
        // Types other than event and view do nothing.
        final String trackType = track.getData().getType();
        try {
            if (FloxTrack.Type.EVENT.equals(trackType)) {
                trackEvent(track, context, localStorage);
            } else if (FloxTrack.Type.VIEW.equals(trackType)) {
                trackView(track, context, localStorage);
            }
        } catch (Exception e) {
            String reason = "Could not track " + trackType + ": " + track;
            HashMap<String, String> map = new HashMap<>();
            map.put("msg", e.getLocalizedMessage());
            AppMonitoring.INSTANCE.getErrorTracking().trackError(reason, map);
        }
    }

    public abstract void trackEvent(final FloxTrack floxTrack, final Context context, final FloxStorage<? extends Serializable> localStorage);

    public abstract void trackView(final FloxTrack floxTrack, final Context context, final FloxStorage<? extends Serializable> localStorage);

    public abstract String getTrackProvider();
}
