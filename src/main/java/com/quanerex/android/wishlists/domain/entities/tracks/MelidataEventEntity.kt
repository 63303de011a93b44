/*
 * Describes one tracking event as a path, a map of event data (JSON key event_data through Gson)
 * and an optional list of experiments, and converts it to and from a Parcel. isValid reports
 * whether the event has a usable path. Parcelling writes the path, then a presence flag and a
 * count for the map followed by key/value pairs, then the same flag-and-count layout for
 * experiments. CREATOR must read these sections in exactly that order.
 */
package com.quanerex.android.wishlists.domain.entities.tracks

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class MelidataEventEntity(
    val path: String? = null,
    @SerializedName("event_data") val eventData: HashMap<String, Any?>? = hashMapOf(),
    val experiments: List<ExperimentsEntity>? = null
) : Parcelable {
    /**
     * Null, empty and whitespace-only paths all count as invalid. For example, a path of "  "
     * returns false.
     */
    fun isValid(): Boolean = path.isNullOrBlank().not()

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MelidataEventEntity> = object : Parcelable.Creator<MelidataEventEntity> {
            override fun createFromParcel(parcel: Parcel): MelidataEventEntity {
                val path = parcel.readString()
                val eventData: HashMap<String, Any?>?
                if (parcel.readInt() == 0) {
                    eventData = null
                } else {
                    val size = parcel.readInt()
                    val map = HashMap<String?, Any?>(size)
                    for (index in 0 until size) {
                        // Values go through readValue/writeValue, so each value must be a type
                        // Parcel.writeValue supports. The class loader passed here is used to
                        // rebuild Parcelable values.
                        map[parcel.readString()] = parcel.readValue(MelidataEventEntity::class.java.classLoader)
                    }
                    // The map is built with nullable keys because readString can return null. The
                    // cast then treats it as having non-null keys without checking.
                    @Suppress("UNCHECKED_CAST")
                    eventData = map as HashMap<String, Any?>
                }
                var experiments: ArrayList<ExperimentsEntity>? = null
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    experiments = ArrayList(size)
                    for (index in 0 until size) {
                        experiments.add(ExperimentsEntity.CREATOR.createFromParcel(parcel))
                    }
                }
                return MelidataEventEntity(path, eventData, experiments)
            }

            override fun newArray(size: Int): Array<MelidataEventEntity?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun toString(): String {
        return "MelidataEventEntity(path=$path, eventData=$eventData, experiments=$experiments)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(path)
        if (eventData == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(eventData.size)
            for ((key, value) in eventData) {
                dest.writeString(key)
                dest.writeValue(value)
            }
        }
        if (experiments == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(experiments.size)
            for (experiment in experiments) {
                experiment.writeToParcel(dest, flags)
            }
        }
    }
}
