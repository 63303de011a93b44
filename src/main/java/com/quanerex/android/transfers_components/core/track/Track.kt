package com.quanerex.android.transfers_components.core.track

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.melidata.MeliDataTracker

/**
 * Model to represent a tracking event on the Suggestions component.
 * @param type determines the type of track.
 * @param action contains the path that is sent, lowercased, to MeliDataTracker.
 * @param extraData data attached to the tracked event.
 */
@Keep
@Model
data class Track(
    @SerializedName("type")
    val type: Type? = null,
    @SerializedName("action")
    val action: String? = null,
    @SerializedName("extra_data")
    val extraData: HashMap<String, String>? = null
) : Parcelable {

    /**
     * Sends a tracking event. Nothing is sent when there is no type.
     */
    fun send() {
        // The path is lowercased before sending, whatever casing the payload used. A null action
        // stays null.
        val path = action?.lowercase()
        when (type) {
            Type.VIEW -> MeliDataTracker.trackView(path).withData(extraData).send()
            Type.APP -> MeliDataTracker.trackApp(path).withData(extraData).send()
            Type.EVENT -> MeliDataTracker.trackEvent(path).withData(extraData).send()
            else -> {}
        }
    }

    /**
     * The write order must match createFromParcel exactly: type flag and name, then action, then
     * the extra data flag, size and entries.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        when (type) {
            // A 0/1 flag comes before each nullable field so the reader knows whether a value
            // follows.
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                // The type is written by enum name and read back with Type.valueOf, so both sides
                // must use the same constant names.
                parcel.writeString(type.name)
            }
        }
        parcel.writeString(action)
        when (extraData) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                // The size goes first so the reader knows how many pairs to read. For example, two
                // entries write 1, 2, then four strings.
                parcel.writeInt(extraData.size)
                for ((key, value) in extraData) {
                    parcel.writeString(key)
                    parcel.writeString(value)
                }
            }
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Tracking types.
     */
    enum class Type {
        /**
         * Sends a view event.
         */
        @SerializedName("view", alternate = ["VIEW"])
        VIEW,

        /**
         * Sends an event.
         */
        @SerializedName("event", alternate = ["EVENT"])
        EVENT,

        /**
         * Sends an app event.
         */
        @SerializedName("app", alternate = ["APP"])
        APP;

        companion object
    }

    /**
     * Android's Parcelable lookup needs a static field named CREATOR, so the companion object
     * carries that name.
     */
    companion object CREATOR : Parcelable.Creator<Track> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): Track {
            val type: Type? =
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // The non-null assertion relies on writeToParcel always writing a name after
                    // flag 1.
                    Type.valueOf(parcel.readString()!!)
                }
            val action: String? = parcel.readString()

            val extraData: HashMap<String, String>? =
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val extraDataSize = parcel.readInt()
                    // Entries are read back as written, nulls included.
                    val auxHashMap = HashMap<String?, String?>(extraDataSize)

                    repeat(extraDataSize) {
                        auxHashMap[parcel.readString()] = parcel.readString()
                    }

                    auxHashMap as HashMap<String, String>
                }

            return Track(type, action, extraData)
        }

        override fun newArray(size: Int): Array<Track?> {
            return arrayOfNulls(size)
        }
    }
}
