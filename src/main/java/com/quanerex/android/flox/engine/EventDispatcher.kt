/*
 * Dispatches flox events: each event first sends its tracks, then runs every performer class
 * registered for its type. Performers are stored as classes in the performers map, which
 * registerEventPerformer fills, and a new instance is created for each class on every dispatch.
 * All performEvent overloads funnel into the four-argument version, passing null for the missing
 * listener or context. Failures are handled in different ways: a null event is logged, a failing
 * track is logged and skipped, and an unsupported performer class throws.
 */
package com.quanerex.android.flox.engine

import android.text.TextUtils
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.flox.appmonitoring.track.events.EventsAppMonitoringTracker
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.ContextEventPerformer
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.performers.Performer
import com.quanerex.android.flox.engine.performers.PerformerCallback
import com.quanerex.android.flox.engine.tracking.TrackerHolder
import com.quanerex.android.flox.utils.ClassInstantiator
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import java.io.Serializable
import java.util.ArrayList
import java.util.HashMap

class EventDispatcher : Serializable {

    /** Map containing a list for each type of event handled.  */
    val performers: MutableMap<String?, MutableList<Class<out Performer>>?> = HashMap()
    val floxTracker: TrackerHolder
        get() = TrackerHolder.getInstance()

    /**
     * Returns true only when at least one registration exists for the event's type; the performer
     * classes themselves are not checked.
     */
    fun canPerformEvent(event: FloxEvent<*>): Boolean {
        return performers.containsKey(event.type)
    }

    /**
     * Each call creates a new instance from the given class.
     */
    fun instantiatePerformer(p: Class<out Performer>): Performer {
        return ClassInstantiator.instantiateClass(p)
    }

    /**
     * Trigger all tracks and the action event
     * @param flox Flox instance
     * @param event associated event with tracks and action
     */
    fun performEvent(flox: Flox, event: FloxEvent<*>?) {
        performEvent(flox, event, null, null)
    }

    fun registerEventPerformer(type: String, clazz: Class<out Performer>) {
        // An empty type is rejected with IllegalArgumentException. Registrations are appended to
        // the type's list, so the order of registration is the order of execution, and a class
        // registered twice runs twice.
        if (type.isEmpty()) {
            throw IllegalArgumentException("Event performer must have a type")
        }
        if (performers.containsKey(type)) {
            val list = performers[type]
            list!!.add(clazz)
        } else {
            val list: MutableList<Class<out Performer>> = ArrayList()
            list.add(clazz)
            performers[type] = list
        }
    }

    fun performEvent(flox: Flox, event: FloxEvent<*>?, listener: PerformerCallback?) {
        performEvent(flox, event, listener, null)
    }

    fun performEvent(flox: Flox, event: FloxEvent<*>?, context: NotificationContext?) {
        performEvent(flox, event, null, context)
    }

    fun performEvent(
        flox: Flox,
        event: FloxEvent<*>?,
        listener: PerformerCallback?,
        context: NotificationContext?
    ) {
        // A null event is logged with the flox module name, and nothing is tracked or performed.
        if (event == null) {
            val message = "Cannot perform null event, check the status of the event you want to execute." +
                " Module: " + flox.floxModule
            AppMonitoring.logs.e(message, emptyMap<String, Any?>())
            return
        }

        val tracking = event.tracking
        if (tracking != null && tracking.tracks != null) {
            val s = floxTracker.sender
            flox.currentContext
            val storage = flox.storage
            for (track in tracking.tracks!!) {
                val provider = track.provider
                val destinationTypeTrack = track.data?.type
                // Only tracks whose provider equals TRACK_PROVIDER_MELIDATA are sent: type event
                // goes to the default tracker, type view goes to the fallback tracker, and any
                // other type is skipped.
                if (TRACK_PROVIDER_MELIDATA == provider) {
                    // An exception from one track is logged with its message, and the loop moves
                    // on to the next track.
                    try {
                        if (TRACK_TYPE_EVENT == destinationTypeTrack) {
                            s.trackWithDefaultTracker(track, storage)
                        } else if (TRACK_TYPE_VIEW == destinationTypeTrack) {
                            s.trackWithFallbackTracker(track, storage)
                        }
                    } catch (error: Exception) {
                        val message = "Could not track $destinationTypeTrack: $track"
                        val metadata = HashMap<String, Any?>()
                        metadata["msg"] = error.localizedMessage
                        AppMonitoring.logs.e(message, metadata)
                    }
                }
            }
        }

        val type = event.type
        // A null or empty type, or a type with no registrations, is not performed and only reaches
        // Log.debug.
        if (!TextUtils.isEmpty(type) && performers.containsKey(type)) {
            val b1 = EventsAppMonitoringTracker.getInstance()
            // The type is recorded for app monitoring only when the remote flag is on, and the
            // flag defaults to off.
            if (FeatureFlagChecker.isFeatureEnabled("flox_android_is_tracking_events_appMonitoring_enabled", false)) {
                val event1 = event.type
                b1.trackedEvents.add(event1)
            }
            val performers = performers[type]
            for (performer in performers!!) {
                val eventPerformer = instantiatePerformer(performer)
                // ContextEventPerformer is checked first, so a class that is both kinds receives
                // the context and not the listener.
                if (eventPerformer is ContextEventPerformer) {
                    eventPerformer.perform(flox, event, context)
                } else if (eventPerformer is EventPerformer) {
                    eventPerformer.perform(flox, event, listener)
                } else {
                    // An unsupported class throws only after any earlier performers in the list
                    // have already run.
                    throw IllegalArgumentException("Only EventPerformers and NotificationEventPerformers allowed")
                }
            }
        } else {
            Log.debug(this)
        }
    }

    companion object {
        /**
         * Fixes the version of the serialized form used by Java serialization of this class.
         */
        private const val serialVersionUID = 7065243395537812900L
        private const val TRACK_PROVIDER_MELIDATA = "melidata"
        private const val TRACK_TYPE_EVENT = "event"
        private const val TRACK_TYPE_VIEW = "view"
    }
}
