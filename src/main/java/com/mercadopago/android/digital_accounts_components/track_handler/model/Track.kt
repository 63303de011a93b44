/*
 * Holds one tracking request (its kind, category, action, string extras and the trackers that
 * receive it) and lets it travel through an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel must stay in step. Each nullable section starts with a 0/1 presence
 * flag, each collection is prefixed by its size, and enums travel as their constant names.
 */
package com.mercadopago.android.digital_accounts_components.track_handler.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model
import java.util.Locale

@Keep
@Model
data class Track(
    val type: Type? = null,
    val category: String? = null,
    val action: String? = null,
    val extraData: HashMap<String, String>? = null,
    val trackers: List<TrackerType>? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order of writes here is the parcel format, so any reordering or new field needs the same
     * change in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.let {
            if (type == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                it.writeString(type.name)
            }

            // category and action need no presence flag because Parcel.writeString accepts null
            // and readString returns it.
            it.writeString(category)
            it.writeString(action)

            if (extraData == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                // Example: extraData {"a" to "1"} is written as 1, 1, "a", "1".
                it.writeInt(extraData.size)
                for (entry in extraData.entries) {
                    it.writeString(entry.key)
                    it.writeString(entry.value)
                }
            }

            if (trackers == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                it.writeInt(trackers.size)
                trackers.forEach { trackersType ->
                    it.writeString(trackersType.name)
                }
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<Track> {
        override fun createFromParcel(parcel: Parcel): Track {
            return parcel.run {
                // Kotlin evaluates these arguments left to right, which matches the order in which
                // writeToParcel wrote them.
                Track(
                    if (this.readInt() == 0) null else Type.valueOf(this.readString()),
                    this.readString(),
                    this.readString(),
                    if (this.readInt() == 0) null else {
                        val size = this.readInt()
                        val map = HashMap<String, String>(size)
                        var i = 0
                        // A size of zero leaves an empty map, which is distinct from the null case
                        // flagged by 0.
                        while (i != size) {
                            // key is read before its value
                            map[this.readString()] = this.readString()
                            i++
                        }
                        map
                    },
                    if (this.readInt() == 0) null else {
                        val size = this.readInt()
                        val list = ArrayList<TrackerType>(size)
                        for (item in 0 until size) {
                            list.add(TrackerType.valueOf(this.readString()))
                        }
                        list
                    }
                )
            }
        }

        override fun newArray(size: Int): Array<Track?> {
            return arrayOfNulls(size)
        }
    }

    enum class Type {
        VIEW,
        EVENT,
        APP,
        SHOW;

        companion object {
            /**
             * "view" becomes VIEW because uppercasing uses Locale.ROOT, so the device locale does
             * not change the result; an unknown name makes valueOf throw IllegalArgumentException.
             */
            fun fromString(value: String?): Type? {
                return if (value != null) valueOf(value.uppercase(Locale.ROOT)) else null
            }
        }
    }

    enum class TrackerType {
        MELI_DATA,
        GOOGLE_ANALYTICS;

        companion object {
            /**
             * Uses the same case-insensitive lookup, but the value must be non-null.
             */
            fun fromString(value: String) = value.uppercase(Locale.ROOT).run { valueOf(this) }
        }
    }
}
