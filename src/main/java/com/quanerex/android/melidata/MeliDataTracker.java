package com.quanerex.android.melidata;

import android.content.Context;

import com.quanerex.android.melidata.authtoken.AuthTokenRetriever;
import com.quanerex.android.melidata.ffstatistics.FFStatisticsTrackSender;
import com.quanerex.android.melidata.statistics.StatisticsSender;
import com.quanerex.android.melidata.utils.MelidataLogger;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class MeliDataTracker {

    public static final MeliDataTracker INSTANCE = new MeliDataTracker();

    public Context context;

    public com.quanerex.melidata_configurer.MelidataInfoProvider configurer;

    public TrackSender trackSender;

    public TrackEnricher trackEnricher;

    /** Shares each sent track with the registered listeners; none while null. */
    public EventValidatorSharer eventSharer;

    public FFStatisticsTrackSender ffStatistics;

    public TrackQueue2 deviceInfoProvider;

    public StatisticsSender statistics;

    public MelidataSender dataStore;

    public AuthTokenRetriever authTokenProvider;

    public MelidataLogger.Log fileLogger;

    public com.quanerex.android.melidata.session.SessionManagerService sessionManager;

    public com.quanerex.android.melidata.utils.ConnectivityUtils networkMonitor;

    public final TrackDispatcher flushLock;

    /** Session and country subscribers of the event bus; each is subscribed once, while null. */
    public com.quanerex.android.commons.data.dispatcher.Subscriber loginSubscriber;

    public com.quanerex.android.commons.data.dispatcher.Subscriber logoutSubscriber;

    public com.quanerex.android.commons.data.dispatcher.Subscriber countryUpdatedSubscriber;

    public boolean enabled;

    public boolean flushScheduled;

    /**
     * Tracking starts enabled. flushLock is the single dispatcher that guards scheduled flushes.
     */
    public MeliDataTracker() {
        enabled = true;
        flushLock = new TrackDispatcher();
    }

    /**
     * A new track of the given type and path on this tracker, to be filled and sent by the caller.
     */
    public TrackBuilder newEvent(TrackType type, String path) {
        return new TrackBuilder(type, path);
    }

    public static TrackBuilder trackEvent(String path) {
        return new TrackBuilder(TrackType.EVENT, path);
    }

    public static TrackBuilder trackApp(String path) {
        return new TrackBuilder(TrackType.APP, path);
    }

    public static TrackBuilder trackView(String path) {
        return new TrackBuilder(TrackType.VIEW, path);
    }

    public static TrackBuilder trackShow(String path) {
        return new TrackBuilder(TrackType.SHOW, path);
    }

    /**
     * Initialization is judged only by deviceInfoProvider being set.
     */
    public boolean isInitialized() {
        return deviceInfoProvider != null;
    }

    /**
     * The app went to the background: the queued tracks are flushed now, and tracks sent until
     * it comes back are reported as sent from the background.
     */
    public void onApplicationBackground() {
        scheduleFlush();
    }

    /**
     * The app is visible again: tracks are no longer reported as sent from the background.
     */
    public void onApplicationForeground() {
        flushScheduled = false;
    }

    /**
     * Holding the dispatcher's lock stops concurrent calls from scheduling two dispatches.
     * flushScheduled is set outside the lock, even when an existing due dispatch was kept.
     */
    public void scheduleFlush() {
        TrackDispatcher object = this.flushLock;
        synchronized (object) {
            ScheduledFuture nullable = object.dispatchFuture;
            // A dispatch that is already due is left alone; a pending one is replaced by an immediate one.
            if (nullable == null || nullable.getDelay(TimeUnit.MILLISECONDS) > 0) {
                if (nullable != null) {
                    // cancel(false) lets a dispatch that has already started run to the end.
                    nullable.cancel(false);
                }
                object.dispatchFuture = object.scheduler.schedule(object::dispatch, 0L, TimeUnit.SECONDS);
            }
        }
        this.flushScheduled = true;
    }

}
