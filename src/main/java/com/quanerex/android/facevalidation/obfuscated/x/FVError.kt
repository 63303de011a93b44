/*
 * Holds five optional string-to-string maps, each read from JSON under a locale-tag key, and
 * carries them across Android Parcels. writeToParcel writes the maps in a fixed order, and
 * CREATOR.createFromParcel reads them back in that same order, so both sequences must change
 * together.
 */
package com.quanerex.android.facevalidation.obfuscated.x

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FVError(
    @SerializedName("es") val es: Map<String, String>?,
    @SerializedName("es-rAR") val esAR: Map<String, String>?,
    @SerializedName("es-rCL") val esCL: Map<String, String>?,
    @SerializedName("es-rMX") val esMX: Map<String, String>?,
    @SerializedName("pt-rBR") val portugueseBrazil: Map<String, String>?
            ): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        // Escribe cada Map en el Parcel
        writeMap(parcel, es)
        writeMap(parcel, esAR)
        writeMap(parcel, esCL)
        writeMap(parcel, esMX)
        writeMap(parcel, portugueseBrazil)
    }

    override fun describeContents(): Int = 0

    override fun toString(): String {
        return "FVSelfieSessionLocalization(es=$es, esrAR=$esAR, esrCL=$esCL, esrMX=$esMX, ptrBR=$portugueseBrazil)"
    }


    companion object CREATOR : Parcelable.Creator<FVError> {

        override fun createFromParcel(parcel: Parcel): FVError {
            // The parcel has no field tags, so these arguments must be read in exactly the order
            // writeToParcel writes them.
            return FVError(
                es = readMap(parcel),
                esAR = readMap(parcel),
                esCL = readMap(parcel),
                esMX = readMap(parcel),
                portugueseBrazil = readMap(parcel)
            )
        }

        /**
         * Reverses writeMap: a zero flag yields null; otherwise it reads the count, then that many
         * key and value pairs. LinkedHashMap keeps the entries in their written order.
         */
        private fun readMap(parcel: Parcel): Map<String, String>? {
            // Marca de presencia: 0 indica un mapa nulo
            if (parcel.readInt() == 0) return null
            val size = parcel.readInt()
            val map = LinkedHashMap<String?, String?>(size)
            repeat(size) {
                val key = parcel.readString()
                val value = parcel.readString()
                map[key] = value
            }
            @Suppress("UNCHECKED_CAST")
            return map as Map<String, String>
        }

        override fun newArray(size: Int): Array<FVError?> = arrayOfNulls(size)
    }

    /**
     * The layout is a presence flag (0 for null, 1 otherwise), the entry count, then each key
     * followed by its value. For example, {"a" to "b"} is written as 1, 1, "a", "b".
     */
    private fun writeMap(parcel: Parcel, map: Map<String, String>?) {
        if (map == null) {
            parcel.writeInt(0) // Indica que el mapa es nulo
            return
        }
        parcel.writeInt(1)
        parcel.writeInt(map.size)
        map.forEach { (key, value) ->
            parcel.writeString(key)
            parcel.writeString(value)
        }
    }

}
