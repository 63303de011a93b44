/*
 * Holds tracking data from serialization, where the JSON key base_path maps to path. It turns that
 * data into an AddToCartTrack only when both path and types are present. TrackDTO parcels itself
 * by delegating entirely to TrackData, whose writer and reader share a fixed layout. That layout
 * is the types list, then path, then a presence flag with size-prefixed key/value pairs for
 * eventData, then fragment.
 */
package com.quanerex.android.cart.manager.a2c.data.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.cart.manager.a2c.domain.entity.AddToCartTrack
import com.quanerex.android.cart.manager.a2c.domain.enums.AddToCartTypeTrack
import com.quanerex.android.commons.serialization.annotations.Model
import java.util.LinkedHashMap
import java.util.Locale

@Model
data class TrackDTO(private val data: TrackData) : Parcelable {

    /**
     * Each type string is upper-cased with Locale.ROOT so the lookup does not depend on the device
     * locale; for example, "abc" is looked up as "ABC". The !! relies on getTracksData having
     * already checked that types is non-empty.
     */
    private fun getTypes(): List<AddToCartTypeTrack> {
        return data.types!!.map {
            // Si recibimos un type desconocido, valueOf lanza una excepción.
            AddToCartTypeTrack.valueOf(it.uppercase(Locale.ROOT))
        }
    }

    /**
     * Returns null when path is null or blank, or when types is null or empty. For example, a path
     * of "  " gives null. Otherwise eventData defaults to an empty map, and fragment is passed
     * through even if it is null.
     */
    fun getTracksData(): AddToCartTrack? =
        takeIf { !data.path.isNullOrBlank() && !data.types.isNullOrEmpty() }?.run {
            AddToCartTrack(
                getTypes(),
                data.path!!,
                data.eventData.orEmpty(),
                data.fragment
            )
        }

    @Model
    data class TrackData(
        val types: List<String>? = null,
        @SerializedName("base_path")
        val path: String? = null,
        val eventData: Map<String, Any>? = null,
        val fragment: String? = null
    ) : Parcelable {

        override fun describeContents(): Int = 0

        /**
         * Every write here must be mirrored, in the same order, by createFromParcel.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeStringList(types)
            dest.writeString(path)
            // El mapa va precedido de una marca de presencia (0/1) y de su tamaño
            if (eventData == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(eventData.size)
                // Entries are written in the map's iteration order. Each value must be a type that
                // Parcel.writeValue accepts.
                for ((key, value) in eventData) {
                    dest.writeString(key)
                    dest.writeValue(value)
                }
            }
            dest.writeString(fragment)
        }

        companion object CREATOR : Parcelable.Creator<TrackData> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): TrackData {
                val types = parcel.createStringArrayList()
                val path = parcel.readString()
                val eventData = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    // The map is pre-sized to the written count and keeps entries in read order.
                    // Keys and values are read in pairs, so a count mismatch would shift every
                    // later read, including fragment.
                    val map = LinkedHashMap<String?, Any?>(size)
                    repeat(size) {
                        // Values are rebuilt with TrackData's class loader.
                        map[parcel.readString()] = parcel.readValue(TrackData::class.java.classLoader)
                    }
                    map as Map<String, Any>
                }
                val fragment = parcel.readString()
                return TrackData(types, path, eventData, fragment)
            }

            override fun newArray(size: Int): Array<TrackData?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // TrackDTO adds no fields of its own, so its parcel is exactly TrackData's layout, and
        // createFromParcel below reads it back the same way.
        data.writeToParcel(dest, flags)
    }

    companion object CREATOR : Parcelable.Creator<TrackDTO> {
        override fun createFromParcel(parcel: Parcel): TrackDTO {
            return TrackDTO(TrackData.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<TrackDTO?> {
            return arrayOfNulls(size)
        }
    }
}
