/*
 * Carries a tracking path, optional free-form event data and optional experiment assignments, and
 * moves them through an Android Parcel. writeToParcel writes the path, then each map as a 1/0
 * presence int, a size and its key/value pairs. TrackingCreator reads the same sequence back.
 * SubmitAction and UrlAction embed this layout inline inside their own, so its order must not
 * change independently.
 */
package com.quanerex.android.one_experience.commons.domain.entity

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import java.util.LinkedHashMap

@Model
data class Tracking(
    val path: String,
    val eventData: Map<String, Any>?,
    val experiments: Map<String, String>?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Tracking> = TrackingCreator()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest?.writeString(path)

        if (eventData == null) {
            dest?.writeInt(0)
        } else {
            dest?.writeInt(1)
            dest?.writeInt(eventData.size)
            for ((key, value) in eventData) {
                dest?.writeString(key)
                // writeValue tags each value with its type so that readValue can rebuild it; a
                // value of a type Parcel cannot write makes it throw at runtime.
                dest?.writeValue(value)
            }
        }

        if (experiments == null) {
            dest?.writeInt(0)
        } else {
            dest?.writeInt(1)
            dest?.writeInt(experiments.size)
            for ((key, value) in experiments) {
                dest?.writeString(key)
                dest?.writeString(value)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "Tracking(path=$path, eventData=$eventData, experiments=$experiments)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Tracking) return false

        if (path != other.path) return false
        if (eventData != other.eventData) return false
        if (experiments != other.experiments) return false

        return true
    }

    override fun hashCode(): Int {
        var result = path.hashCode()
        result = 31 * result + (eventData?.hashCode() ?: 0)
        result = 31 * result + (experiments?.hashCode() ?: 0)
        return result
    }

    class TrackingCreator : Parcelable.Creator<Tracking> {
        override fun createFromParcel(parcel: Parcel): Tracking {
            // !! throws a NullPointerException if the string read at this position is null.
            val path = parcel.readString()!!

            // Keys and values are stored as read, without null checks.
            val eventData: MutableMap<String, Any>? = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                val eventDataTemp = LinkedHashMap<String?, Any?>(size)

                for (i in 0..< size) {
                    // The class loader of Tracking is passed so that readValue can resolve
                    // Parcelable or Serializable values stored in eventData.
                    eventDataTemp[parcel.readString()] = parcel.readValue(Tracking::class.java.classLoader)
                }

                eventDataTemp as MutableMap<String, Any>
            }

            val experiments: MutableMap<String, String>? = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                val experimentsTemp = LinkedHashMap<String?, String?>(size)

                // Reading the key before the value matches the write order in writeToParcel, and
                // the LinkedHashMap keeps the original pair order.
                for (i in 0..< size) {
                    experimentsTemp[parcel.readString()] = parcel.readString()
                }

                experimentsTemp as MutableMap<String, String>
            }

            return Tracking(path, eventData, experiments)
        }

        /**
         * Required by the Creator contract; every slot starts as null.
         */
        override fun newArray(size: Int): Array<Tracking?> {
            return arrayOfNulls(size)
        }
    }
}
