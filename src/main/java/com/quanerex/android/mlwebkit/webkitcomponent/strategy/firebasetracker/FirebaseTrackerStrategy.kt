/*
 * Validates an analytics request from web args and hands it to a new FirebaseEventTracker. handle
 * checks these conditions in order: type is a string, type is view or event, data is absent or a
 * map, and data holds the key each type needs plus event_name. The first failure answers the
 * callback with a cause and info map. On success handle configures the tracker for the type, sends
 * the event and reports Success. Any IllegalArgumentException raised by the tracker is turned into
 * the same kind of validation reply.
 */
package com.quanerex.android.mlwebkit.webkitcomponent.strategy.firebasetracker

import com.quanerex.android.mlwebkit.webkitcomponent.interfaces.LandingStrategyLinker
import com.quanerex.android.mlwebkit.webkitcomponent.interfaces.ResultCallback
import com.quanerex.android.mlwebkit.webkitcomponent.strategy.LandingStrategy

class FirebaseTrackerStrategy : LandingStrategy {

    /**
     * These fields hold the latest call's values and persist on the instance between calls.
     */
    private var eventType: String? = null
    private lateinit var eventData: Map<String, Any?>
    private var validationError: String? = null

    override fun handle(linker: LandingStrategyLinker, args: Any, callback: ResultCallback) {
        if (args is Map<*, *>) {
            @Suppress("UNCHECKED_CAST")
            val map = args as Map<String, Any>
            val type = map[TYPE_SPRINGBOARD]

            if (type !is String) {
                validationError = "The 'type' value must be string."
            } else if (type == TYPE_EVENT || type == TYPE_VIEW) {
                val data = map[DATA_SPRINGBOARD]
                if (data == null || data is Map<*, *>) {
                    eventType = type

                    @Suppress("UNCHECKED_CAST")
                    eventData = data as Map<String, Any?>

                    // The checks are chained, so a view that has screen_name, or an event that has
                    // item_id, still has event_name checked next. For example, {type: view, data:
                    // {event_name: home}} fails on screen_name.
                    if (eventType == TYPE_VIEW && !eventData.containsKey(KEY_SCREEN_NAME)) {
                        validationError = "The 'data' value must has an $KEY_SCREEN_NAME value."
                        val argsMap = hashMapOf("cause" to "validation_error", "info" to validationError)
                        callback.onResult(null, argsMap)
                        return
                    } else if (eventType == TYPE_EVENT && !eventData.containsKey(KEY_ITEM_ID)) {
                        validationError = "The 'data' value must has an $KEY_ITEM_ID value."
                        val argsMap = hashMapOf("cause" to "validation_error", "info" to validationError)
                        callback.onResult(null, argsMap)
                        return
                    } else if (!eventData.containsKey(KEY_EVENT_NAME)) {
                        validationError = "The 'data' value must has an $KEY_EVENT_NAME value."
                        val argsMap = hashMapOf("cause" to "validation_error", "info" to validationError)
                        callback.onResult(null, argsMap)
                        return
                    }

                    try {
                        when {
                            eventType == TYPE_EVENT -> {
                                // A new tracker is made for each call, so parameters never carry
                                // over between events.
                                val firebaseEventTracker = FirebaseEventTracker(linker.context)
                                firebaseEventTracker.setType(TYPE_EVENT)
                                firebaseEventTracker.setData(eventData)
                                firebaseEventTracker.sendEvent()
                            }

                            eventType == TYPE_VIEW -> {
                                val firebaseEventTracker = FirebaseEventTracker(linker.context)
                                firebaseEventTracker.setType(TYPE_VIEW)
                                // screen_class is put before setData, so view events always carry
                                // it alongside screen_name.
                                firebaseEventTracker.putParam(KEY_SCREEN_CLASS, SCREEN_CLASS_VALUE)
                                firebaseEventTracker.setData(eventData)
                                firebaseEventTracker.sendEvent()
                            }
                        }
                        callback.onResult("Success", null)
                    } catch (iae: IllegalArgumentException) {
                        val argsMap = hashMapOf("cause" to "validation_error", "info" to iae.message)
                        callback.onResult(null, argsMap)
                    }

                    // Every outcome on this path has already answered the callback, so the shared
                    // failure reply below must be skipped.
                    return
                } else {
                    validationError = "The 'data' value must be an object or not be specified."
                }
            } else {
                validationError = "The 'type' value must be 'view' or 'event'."
            }
        }

        // Reached by the failed checks that only set validationError, which becomes the info value
        // of the reply.
        val argsMap = hashMapOf(
            "cause" to "validation_error",
            "info" to validationError
        )
        callback.onResult(null, argsMap)
    }

    companion object {
        private const val KEY_EVENT_NAME = "event_name"
        private const val KEY_SCREEN_NAME = "screen_name"
        private const val KEY_ITEM_ID = "item_id"
        private const val KEY_SCREEN_CLASS = "screen_class"
        private const val SCREEN_CLASS_VALUE = "WebView"
        private const val TYPE_SPRINGBOARD = "type"
        private const val TYPE_VIEW = "view"
        private const val TYPE_EVENT = "event"
        private const val DATA_SPRINGBOARD = "data"
    }
}
