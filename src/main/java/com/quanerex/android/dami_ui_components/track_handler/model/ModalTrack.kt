package com.quanerex.android.dami_ui_components.track_handler.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model
import java.util.ArrayList
import java.util.HashMap

/**
 * Modal Track model
 *
 * @property type type of the current Modal Track, possible values are: view, event, app
 * @property category category of the current Modal Track
 * @property action action of the current Modal Track
 * @property extraData extra data needed by each specific tracker to process the current Modal Track
 * @property trackers list of TrackerType to identify with which specific track providers the current Modal Track should work, possible values are: meli_data and google_analytics
 */
@Keep
@Model
data class ModalTrack(
    val type: Type? = null,
    val category: String? = null,
    val action: String? = null,
    val extraData: HashMap<String, String>? = null,
    val trackers: List<TrackerType>? = null
) : Parcelable {
    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Type of track process
     */
    enum class Type {
        VIEW, EVENT, APP
    }

    /**
     * Type of tracker used in the tracking process
     */
    enum class TrackerType {
        MELI_DATA, GOOGLE_ANALYTICS
    }

    /**
     * Parcel class creator
     *
     * @constructor Create empty Modal track creator
     */
    class ModalTrackCreator : Parcelable.Creator<ModalTrack> {
        /**
         * Reads must mirror writeToParcel field for field, in the same order: type flag and name,
         * category, action, extraData flag/size/pairs, trackers flag/size/names. One mismatch
         * shifts every later read.
         */
        override fun createFromParcel(parcel: Parcel): ModalTrack {
            // Enums travel by name, so renaming a constant breaks parcels already written; valueOf
            // throws on a name it does not know.
            val type = parcel.readInt().let { if (it == 0) null else Type.valueOf(parcel.readString()!!) }
            val category = parcel.readString()
            val action = parcel.readString()
            val extraData = if (parcel.readInt() != 0) {
                val mapSize = parcel.readInt()
                val localmap = HashMap<String?, String?>(mapSize)
                repeat(mapSize) {
                    localmap[parcel.readString()] = parcel.readString()
                }
                @Suppress("UNCHECKED_CAST")
                localmap as HashMap<String, String>
            } else null
            val trackers = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                val localmap = ArrayList<TrackerType>(size)
                repeat(size) {
                    localmap.add(TrackerType.valueOf(parcel.readString()!!))
                }
                localmap
            } else null

            return ModalTrack(
                type,
                category,
                action,
                extraData,
                trackers
            )
        }

        override fun newArray(size: Int): Array<ModalTrack?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ModalTrack> = ModalTrackCreator()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        type?.let {
            dest.writeInt(1)
            dest.writeString(type.name)
        } ?: dest.writeInt(0)
        dest.writeString(category)
        dest.writeString(action)
        // For a map holding "k" to "v" this writes 1, 1, "k", "v"; a null map writes only 0.
        extraData?.let { map ->
            // presence flag, then size, then key/value pairs
            dest.writeInt(1)
            dest.writeInt(map.size)
            val iterator = map.entries.iterator()
            while (iterator.hasNext()) {
                val entry = iterator.next()
                dest.writeString(entry.key)
                dest.writeString(entry.value)
            }
        } ?: dest.writeInt(0)
        trackers?.let { list ->
            // presence flag, then size, then the tracker names
            dest.writeInt(1)
            dest.writeInt(list.size)
            val iterator = list.iterator()
            while (iterator.hasNext()) {
                val entry = iterator.next()
                dest.writeString(entry.name)
            }
        } ?: dest.writeInt(0)
    }
}
