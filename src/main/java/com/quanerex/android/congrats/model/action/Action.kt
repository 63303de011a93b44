/*
 * Deprecated parcelable action contract in which each action reports its CongratsAction type; Gson
 * builds instances through ActionDeserializer.
 */
package com.quanerex.android.congrats.model.action

import android.os.Parcelable
import com.google.gson.annotations.JsonAdapter
import com.quanerex.android.congrats.integration.utils.deserializer.ActionDeserializer

@JsonAdapter(ActionDeserializer::class)
@Deprecated("This class is going to be removed in future versions.")
interface Action : Parcelable {

    fun getType(): CongratsAction

    /**
     * Defaults to an empty map unless an implementation overrides it.
     */
    fun getTrackingData(): Map<String, Any> = emptyMap()
}
