/*
 * Carries five optional string-to-string maps, keyed in JSON by locale tags through Gson's
 * SerializedName, and passes them between Android components as a Parcelable. writeToParcel writes
 * the five maps in a fixed order, and createFromParcel reads them back in that same order, so the
 * two must change together.
 */
package com.quanerex.android.facevalidation.obfuscated.t

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FaceValidationCompanion(
    @SerializedName("es") val spanishMap: Map<String, String>?,
    @SerializedName("es-rAR") val spanishArgentinaMap: Map<String, String>?,
    @SerializedName("es-rCL") val spanishChileMap: Map<String, String>?,
    @SerializedName("es-rMX") val spanishMexicoMap: Map<String, String>?,
    @SerializedName("pt-rBR") val portugueseBrazilMap: Map<String, String>?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<FaceValidationCompanion> {
        override fun createFromParcel(parcel: Parcel): FaceValidationCompanion {
            return FaceValidationCompanion(
                readMap(parcel),
                readMap(parcel),
                readMap(parcel),
                readMap(parcel),
                readMap(parcel)
            )
        }

        override fun newArray(size: Int): Array<FaceValidationCompanion?> {
            return arrayOfNulls(size)
        }

        // A zero presence flag means null; otherwise the size follows, then key/value pairs.
        private fun readMap(parcel: Parcel): Map<String, String>? {
            if (parcel.readInt() == 0) return null

            val size = parcel.readInt()
            // LinkedHashMap keeps the order in which entries were written; Parcel.readString
            // returns a nullable String, so the map is built nullable and then cast.
            val result = LinkedHashMap<String?, String?>(size)
            repeat(size) {
                result.put(parcel.readString(), parcel.readString())
            }
            @Suppress("UNCHECKED_CAST")
            return result as Map<String, String>
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This order must match the five readMap calls in createFromParcel; swapping two lines
        // would hand one locale's map to another field.
        writeMap(parcel, spanishMap)
        writeMap(parcel, spanishArgentinaMap)
        writeMap(parcel, spanishChileMap)
        writeMap(parcel, spanishMexicoMap)
        writeMap(parcel, portugueseBrazilMap)
    }

    private fun writeMap(parcel: Parcel, map: Map<String, String>?) {
        map?.let {
            parcel.writeInt(1)
            // For example, a two-entry map writes 1, then 2, then four strings as key, value, key,
            // value.
            parcel.writeInt(it.size)
            it.forEach { (key, value) ->
                parcel.writeString(key)
                parcel.writeString(value)
            }
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
    }

    override fun toString(): String {
        return "FVSelfieSessionLocalization(es=$spanishMap, esrAR=$spanishArgentinaMap, esrCL=$spanishChileMap, esrMX=$spanishMexicoMap, ptrBR=$portugueseBrazilMap)"
    }
}
