package com.quanerex.android.cash_rails.commons.presentation.track.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Model for the melidata data used in a track event.
 *
 * @property path the action path.
 * @property eventData the melidata metadata.
 * */
@Keep
@Model
data class MelidataAttrs(
    val path: String,
    val eventData: Map<String, String>?
) : Parcelable {

    /**
     * Checks if the data provided is enough to track a melidata event.
     *
     * @return true if the path is not empty.
     * */
    val isTrackValid: Boolean
        get() = path.isNotEmpty()

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Layout is path, presence flag, then size and alternating key and value strings. CREATOR
     * reads them back in the same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(path)
        // A flag of 0 stands for null. A flag of 1 followed by size 0 gives back an empty map.
        if (eventData == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(eventData.size)
            eventData.forEach { key, value ->
                dest.writeString(key)
                dest.writeString(value)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MelidataAttrs> =
            object : Parcelable.Creator<MelidataAttrs> {
                // Reads must mirror writeToParcel field for field.
                override fun createFromParcel(`in`: Parcel): MelidataAttrs {
                    return MelidataAttrs(
                        `in`.readString()!!,
                        if (`in`.readInt() == 0) {
                            null
                        } else {
                            val size = `in`.readInt()
                            val map = LinkedHashMap<String, String>(size)
                            // Runs once per written entry; a size of 0 leaves the map empty.
                            repeat((0 until size).count()) {
                                // A null key or value is read back as "", so two null keys would
                                // collapse into one entry.
                                map[`in`.readString().orEmpty()] = `in`.readString().orEmpty()
                            }
                            map
                        }
                    )
                }

                override fun newArray(size: Int): Array<MelidataAttrs?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
