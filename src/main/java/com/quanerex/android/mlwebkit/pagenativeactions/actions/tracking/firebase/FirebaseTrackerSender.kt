/*
 * Turns a string map sent by a page into a Firebase Analytics event. A caller sets type to "view"
 * or "event", then calls track to read event_name and copy the allowed keys into a shared bundle,
 * then calls sendEvent to log that bundle under the name. The bundle lives as long as the instance
 * and nothing here clears it, so values from earlier track calls remain in it.
 */
package com.quanerex.android.mlwebkit.pagenativeactions.actions.tracking.firebase

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

class FirebaseTrackerSender(context: Context) {
    var eventName: String? = null
    /**
     * Must be assigned before track is called, since reading an unset lateinit property throws.
     */
    lateinit var type: String

    private val bundle: Bundle by lazy { Bundle() }

    /**
     * Created on the first logEvent call, from the application context rather than the context
     * passed in.
     */
    private val firebaseAnalytics by lazy {
        FirebaseAnalytics.getInstance(context.applicationContext)
    }

    /**
     * The keys of the maps here are the properties that the user needs to use
     * and the values are the names expected by the firebase sdk.
     */
    private val eventKeyMap = mapOf(
       KEY_DATA_CLASS_PROPERTY_ITEM_NAME to KEY_FIREBASE_TRACKER_SENDER_ITEM_NAME,
       KEY_DATA_CLASS_CONTENT_TYPE to KEY_FIREBASE_TRACKER_SENDER_CONTENT_TYPE,
       KEY_DATA_CLASS_PROPERTY_ITEM_ID to KEY_FIREBASE_TRACKER_SENDER_ITEM_ID
    )

    /**
     * Screen views carry only screen_name, so item keys in the data are ignored for them.
     */
    private val viewKeyMap = mapOf(
        KEY_DATA_CLASS_PROPERTY_SCREEN_NAME to KEY_FIREBASE_TRACKER_SENDER_SCREEN_NAME
    )

    /**
     * A null value is skipped, so any value already stored under that key stays in the bundle.
     */
    fun putBundleString(key: String, value: String?) {
        if (value == null) {
            return
        }
        bundle.putString(key, value)
    }

    fun sendEvent() {
        // Fails when the last track call found no event_name, or when track was never called.
        eventName ?: throw IllegalArgumentException("Provide the 'event_name' property in the 'data' object.")
        firebaseAnalytics.logEvent(eventName!!, bundle)
    }

    /**
     * Looks for the incoming keys in the defined maps of possible values.
     * If they match any of them, the corresponding values are the ones to be sent as properties to firebase.
     */
    fun track(data: LinkedHashMap<String, String>) {
        eventName = data[KEY_DATA_CLASS_PROPERTY_EVENT_NAME]
        // Matching is exact, so for example "View" reaches the else branch and throws, after
        // eventName has already been set.
        when (type) {
            TYPE_VIEW -> {
                viewKeyMap.forEach { (dataKey, firebaseKey) ->
                    if (data.containsKey(dataKey)) {
                        putBundleString(firebaseKey, data[dataKey])
                    }
                }
            }
            TYPE_EVENT -> {
                eventKeyMap.forEach { (dataKey, firebaseKey) ->
                    if (data.containsKey(dataKey)) {
                        putBundleString(firebaseKey, data[dataKey])
                    }
                }
            }
            else -> {
                throw IllegalArgumentException("The 'type' argument need to be a String. " +
                        "Available options are '${TYPE_VIEW}' or '${TYPE_EVENT}'.")
            }
        }
    }

    companion object {
        private const val TYPE_VIEW = "view"
        private const val TYPE_EVENT = "event"
        private const val KEY_DATA_CLASS_PROPERTY_EVENT_NAME = "event_name"
        private const val KEY_DATA_CLASS_PROPERTY_ITEM_NAME = "item_name"
        private const val KEY_DATA_CLASS_CONTENT_TYPE = "content_type"
        private const val KEY_DATA_CLASS_PROPERTY_ITEM_ID = "item_id"
        private const val KEY_DATA_CLASS_PROPERTY_SCREEN_NAME = "screen_name"
        private const val KEY_FIREBASE_TRACKER_SENDER_ITEM_NAME = "item_name"
        private const val KEY_FIREBASE_TRACKER_SENDER_CONTENT_TYPE = "content_type"
        private const val KEY_FIREBASE_TRACKER_SENDER_ITEM_ID = "item_id"
        private const val KEY_FIREBASE_TRACKER_SENDER_SCREEN_NAME = "screen_name"
    }
}
