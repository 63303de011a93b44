/*
 * Builds and sends one analytics event from a validated data map. Calls must come in order.
 * setType picks event or view, setData reads the event name and copies the parameters allowed for
 * that type into paramsBundle, and sendEvent logs the event. Calling setData or sendEvent first
 * fails because type is still unset. putParam can add further parameters at any point before
 * sending.
 */
package com.quanerex.android.mlwebkit.webkitcomponent.strategy.firebasetracker

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Class to send Firebase events
 */
internal class FirebaseEventTracker(context: Context) {
    private var eventName: String? = null
    val paramsBundle by lazy { Bundle() }
    private lateinit var type: String
    private val firebaseAnalytics by lazy { FirebaseAnalytics.getInstance(context) }

    /**
     * Maps accepted input keys to bundle keys for item events; any other key in the data is
     * ignored.
     */
    private val itemParamKeys = mapOf(
        "item_name" to KEY_ITEM_NAME,
        "content_type" to KEY_CONTENT_TYPE,
        "item_id" to KEY_ITEM_ID
    )

    private val viewParamKeys = mapOf(
        "screen_name" to KEY_SCREEN_NAME,
    )

    /**
     * Both types log the same way; nothing is logged when no event name was set.
     */
    fun sendEvent() {
        when (type) {
            TYPE_EVENT -> eventName?.let { firebaseAnalytics.logEvent(it, paramsBundle) }
            TYPE_VIEW -> eventName?.let { firebaseAnalytics.logEvent(it, paramsBundle) }
            else -> throw IllegalArgumentException("Invalid type: $type")
        }
    }

    fun setType(type: String) {
        // Any other value throws IllegalArgumentException, which the caller turns into a
        // validation error.
        require(type == TYPE_EVENT || type == TYPE_VIEW)
        this.type = type
    }

    fun putParam(key: String, value: String?) {
        // Null values are dropped, so the key is absent from the bundle rather than holding null.
        if (value != null) {
            paramsBundle.putString(key, value)
        }
    }

    fun setData(data: Map<String, Any?>) {
        if (data == null)
            throw IllegalArgumentException("Malformed data: " + data)

        eventName = data["event_name"] as String?

        val paramKeys = when (type) {
            TYPE_EVENT -> itemParamKeys
            TYPE_VIEW -> viewParamKeys
            else -> throw IllegalArgumentException("Set the Type before set data")
        }

        // For type event and data {event_name: buy, item_id: 42, price: 9}, only item_id=42
        // reaches the bundle, and the event is named buy.
        for ((key, value) in paramKeys) {
            if (data.containsKey(key)) {
                // A present key whose value is not a string fails this cast.
                putParam(value, data[key] as String?)
            }
        }
    }

    companion object {
        private const val TYPE_EVENT = "event"
        private const val TYPE_VIEW = "view"
        private const val KEY_ITEM_NAME = "item_name"
        private const val KEY_CONTENT_TYPE = "content_type"
        private const val KEY_ITEM_ID = "item_id"
        private const val KEY_SCREEN_NAME = "screen_name"
    }
}
