/*
 * Models an experiment variant: an id, a configuration map read through typed getters, and the
 * time it was stored, which Experiment uses to judge expiry. getData returns the caller's default
 * whenever the map is absent or the looked-up value is missing.
 */
package com.quanerex.android.melidata.experiments

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.crashtracking.CrashTrack
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.commons.serialization.annotations.Model
import java.util.Date

@Model
open class Variant {
    var storagedDate: Long

    @SerializedName("id")
    val id: String

    @SerializedName("configuration")
    private val listValues: Map<String, Any>?

    constructor(id: String, values: Map<String, Any>?) {
        storagedDate = System.currentTimeMillis()
        this.id = id
        listValues = values
    }

    /**
     * Uses the given updateDate as the stored time instead of the current clock.
     */
    constructor(id: String, values: Map<String, Any>?, updateDate: Long) {
        val storagedDate = Date().time
        this.id = id
        listValues = values
        this.storagedDate = updateDate
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> getData(key: String, defaultValue: T): T {
        if (listValues == null) return defaultValue
        return try {
            // A missing key or a null value falls back to defaultValue.
            listValues[key] as T ?: defaultValue
        } catch (e: ClassCastException) {
            // Cast failures are reported to crash tracking, and the default is returned instead of
            // throwing.
            CrashTrack.logException(TrackableException("Error casting variant data $key", e))
            defaultValue
        }
    }

    fun <T> getData(defaultValue: T): T {
        // Reads the only entry when the map has exactly one key. Empty, absent or multi-key maps
        // return defaultValue.
        return if (listValues != null && listValues.size == 1) {
            val key = listValues.keys.iterator().next()
            getData(key, defaultValue)
        } else defaultValue
    }
}
