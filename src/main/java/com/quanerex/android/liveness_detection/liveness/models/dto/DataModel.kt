/*
 * Carries an optional string-keyed map and a path string through an Android Parcel. A length
 * prefix of -1 separates an absent map from an empty one. The Parcel constructor mirrors
 * writeToParcel field by field, and the companion CREATOR hands off to it.
 */
package com.quanerex.android.liveness_detection.liveness.models.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.annotation.KeepName
import com.quanerex.android.commons.serialization.annotations.Model
import java.util.HashMap

@KeepName
@Model
open class DataModel() : Parcelable {

    var trackInfo: HashMap<String, Any>? = null

    var trackPath: String? = null

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A null map writes only -1. Otherwise the entry count comes first, then each key with
     * writeValue, which only accepts the value types that Parcel supports.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        trackInfo?.let {
            parcel.writeInt(it.size)
            for ((key, value) in it) {
                parcel.writeString(key)
                parcel.writeValue(value)
            }
        } ?: parcel.writeInt(-1)
        parcel.writeString(trackPath)
    }

    /**
     * Every one of the length entries is read, so the parcel position stays aligned for trackPath.
     * Pairs with a null key or value are dropped, so a map written with 3 entries, one of them
     * null-valued, comes back with 2.
     */
    constructor(parcel: Parcel) : this() {
        val length = parcel.readInt()
        if (length >= 0) {
            val mutMap = mutableMapOf<String, Any>()
            for (i in 0 until length) {
                val key = parcel.readString()
                val value = parcel.readValue(Any::class.java.classLoader)
                if (key != null && value != null) {
                    mutMap[key] = value
                }
            }
            trackInfo = HashMap(mutMap)
        }
        trackPath = parcel.readString()
    }

    /**
     * Naming the companion CREATOR makes Kotlin emit the static CREATOR field that Android
     * expects.
     */
    companion object CREATOR : Parcelable.Creator<DataModel> {
        override fun createFromParcel(parcel: Parcel): DataModel {
            return DataModel(parcel)
        }

        override fun newArray(size: Int): Array<DataModel?> {
            return arrayOfNulls(size)
        }
    }
}
