package com.quanerex.android.congrats.model.track

import android.os.Parcel
import android.os.Parcelable

/**
 * Analytics event to be tracked.
 *
 * @param type The type of event
 * @param path The path associated with the event
 * @param eventData The event information.
 *
 */
data class AnalyticsTrackModel(val type: TrackType, val path: String, val eventData: Map<String, Any>) :
    Parcelable {
    override fun describeContents() = 0

    /**
     * Order must match createFromParcel; changing one side alone misaligns every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type.name)
        parcel.writeString(path)
        // Map is written as its size followed by each key and value
        parcel.writeInt(eventData.size)
        for ((key, value) in eventData) {
            parcel.writeString(key)
            parcel.writeValue(value)
        }
    }

    companion object CREATOR : Parcelable.Creator<AnalyticsTrackModel> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): AnalyticsTrackModel {
            val enumname = parcel.readString()
            val path = parcel.readString()
            val size = parcel.readInt()
            val eventData = LinkedHashMap<String?, Any?>(size)
            for (i in 0 until size) {
                // Each value must be a type Parcel.writeValue supports; this class loader resolves
                // parcelable values.
                eventData[parcel.readString()] = parcel.readValue(AnalyticsTrackModel::class.java.classLoader)
            }
            // A null string or a name unknown to TrackType throws here.
            return AnalyticsTrackModel(TrackType.valueOf(enumname!!), path!!, eventData as Map<String, Any>)
        }

        override fun newArray(size: Int): Array<AnalyticsTrackModel?> = arrayOfNulls(size)
    }
}
