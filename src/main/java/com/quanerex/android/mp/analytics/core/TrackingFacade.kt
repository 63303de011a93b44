/*
 * Routes analytics calls either through the injected reporter or directly to MeliDataTracker.
 * trackEvent and setSessionData load their data into a shared TrackBuilder and pass it to the
 * reporter's trackPrint. trackView, trackAction and updateProperties build and send MeliData
 * tracks without touching that builder. Prints given to addPrint build up in a mutex-guarded set
 * and are sent only when fetchConfig flushes them to the home print path.
 */
package com.quanerex.android.mp.analytics.core

import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.melidata.TrackMode
import com.quanerex.android.mp.analytics.model.PrintProperties
import com.quanerex.android.mp.analytics.service.AnalyticsEventReporter
import com.quanerex.android.mp.toolkit.interfaces.AnalyticsTracker
import com.quanerex.android.mp.toolkit.util.DebugEventTracker
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Core service for tracking analytics events.
 * Acts as a facade that forwards events to the tracking service or straight to MeliData,
 * and collects component prints until they are flushed.
 */
internal class TrackingFacade(private val trackingService: AnalyticsEventReporter) : AnalyticsTracker {

    // region private properties
    private val mutex = Mutex()
    /**
     * Shared, mutable builder: setTracker replaces it, setOptOut adds a default pair, and each
     * event or flush writes into it, so it carries whatever the last call set.
     */
    private var trackBuilder: TrackBuilder = TrackBuilder()
    /**
     * A linked set keeps the order prints arrive in and drops ones equal to a print already
     * pending.
     */
    private val pendingPrints = linkedSetOf<PrintProperties>()

    // endregion

    // region public methods
    override fun setTracker(trackBuilder: TrackBuilder) {
        this.trackBuilder = trackBuilder
    }

    override fun trackEvent(
        path: String,
        eventType: String?,
        eventData: Map<String, Any>
    ) {
        val data = eventData
        // An empty payload on a path with friction enabled also sends a debug view to the friction
        // path with the caller's stack; the event itself is still tracked below with the empty
        // data.
        if (data.isEmpty() && DebugEventTracker.isEventDataFrictionEnabled(path)) {
            val stack = Throwable().stackTrace
            val fn = DebugEventTracker.findFirstAppStackElement(emptyArray<String>(), stack)
            trackView(FRICTION_PATH, DebugEventTracker.buildDebugEventMap(path, null, fn, stack))
        }
        // Properties go onto the shared builder before trackPrint, so the reporter reads them from
        // the builder rather than from the map.
        trackBuilder.setProperties(data)

        trackingService.trackPrint(path, trackBuilder, eventType)
    }

    override fun trackView(path: String, eventData: Map<String, Any>) {
        MeliDataTracker.trackEvent(null)
            .setPath(path)
            .withData(eventData)
            .setTrackMode(TrackMode.NORMAL)
            .send()
    }

    override suspend fun fetchConfig() {
        // fetchConfig only flushes pending prints; with none pending it sends nothing.
        flushPrints(WALLET_HOME_PRINT_PATH)
    }

    override fun setSessionData(eventData: Map<String, Any>) {
        val data = eventData
        if (data.isEmpty() && DebugEventTracker.isEventDataFrictionEnabled(WALLET_HOME_NAVIGATE_PATH)) {
            val stack = Throwable().stackTrace
            val fn = DebugEventTracker.findFirstAppStackElement(emptyArray<String>(), stack)
            trackView(FRICTION_PATH, DebugEventTracker.buildDebugEventMap(WALLET_HOME_NAVIGATE_PATH, null, fn, stack))
        }
        trackBuilder.setProperties(data)

        trackingService.trackPrint(WALLET_HOME_NAVIGATE_PATH, trackBuilder, null)
    }

    override fun trackAction(path: String, eventData: Map<String, Any>) {
        MeliDataTracker.trackView(path)
            .setTrackMode(TrackMode.NORMAL)
            .withData(eventData)
            .withApplicationContext(MP_HOME_SCREEN_CONTEXT)
            .send()
    }

    override fun setOptOut(isOptOut: Boolean) {
        // The flag is inverted, so opting out records visible_amounts as false.
        trackBuilder.setDefaultPair(VISIBLE_AMOUNTS to !isOptOut)
    }

    override fun updateProperties(eventData: Map<String, Any>) {
        MeliDataTracker.trackShow(WALLET_HOME_FINISH_ANIMATION_PATH)
            .setTrackMode(TrackMode.NORMAL)
            .withData(eventData)
            .send()
    }

    override suspend fun addPrint(events: Set<PrintProperties>) {
        // An empty set returns before taking the lock.
        if (events.isEmpty()) return
        mutex.withLock {
            pendingPrints.addAll(events)
        }
    }
    // endregion

    // Sends the collected prints once and clears them, even if sending fails.
    private suspend fun flushPrints(path: String) = mutex.withLock {
        if (pendingPrints.isEmpty()) return@withLock
        trackBuilder.withTracks(pendingPrints)
        // Any exception from the reporter is caught and dropped, never rethrown to the caller of
        // fetchConfig.
        runCatching {
            trackingService.trackComponentPrints(path, trackBuilder)
        }
        // Clearing inside the same lock means a print added during the flush waits until after it
        // ends and is kept for the next flush.
        pendingPrints.clear()
    }
    companion object {
        private const val FRICTION_PATH = "/friction"
        private const val WALLET_HOME_NAVIGATE_PATH = "/wallet_home/home/navigate"
        private const val WALLET_HOME_PRINT_PATH = "/wallet_home/home/print"
        private const val WALLET_HOME_FINISH_ANIMATION_PATH = "/wallet_home/home/banking/finish_animation"
        private const val MP_HOME_SCREEN_CONTEXT = "MPHomeScreen"
        private const val VISIBLE_AMOUNTS = "visible_amounts"
    }
}
