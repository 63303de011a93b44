/*
 * Carries five optional string-to-string maps across Android Parcels. writeToParcel writes each
 * map in field order through writeStringMap, and createFromParcel reads them back with readMap in
 * that same order. Because the parcel holds no field names, adding, removing or reordering a field
 * needs matching changes on both sides.
 */
package com.quanerex.android.facevalidation.obfuscated.w

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.LinkedHashMap

data class FVError(
    @SerializedName("es") val esStrings: Map<String, String>?,
    @SerializedName("") val secondLocaleStrings: Map<String, String>?,
    @SerializedName("") val videoData: Map<String, String>?,
    @SerializedName("") val fourthLocaleStrings: Map<String, String>?,
    @SerializedName("") val ptBrStrings: Map<String, String>?

) : Parcelable {

    companion object CREATOR : Parcelable.Creator<FVError> {
        override fun createFromParcel(parcel: Parcel): FVError {
            // Kotlin evaluates arguments left to right, so the five readMap calls consume the
            // parcel in the order writeToParcel wrote them.
            return FVError(readMap(parcel), readMap(parcel), readMap(parcel), readMap(parcel), readMap(parcel))
        }

        override fun newArray(size: Int): Array<FVError?> {
            return arrayOfNulls(size)
        }

        // Writes a presence flag, then the size and the key/value pairs.
        private fun Parcel.writeStringMap(map: Map<String, String>?) {
            if (map != null) {
                writeInt(1)
                writeInt(map.size)
                map.forEach {
                    writeString(it.key)
                    writeString(it.value)
                }
            } else {
                writeInt(0)
            }
        }

        @Suppress("UNCHECKED_CAST")
        private fun readMap(parcel: Parcel): Map<String, String>? =
            if (parcel.readInt() != 0) {
                // The size is read only after a nonzero flag. An empty map is written as 1 then 0,
                // so it comes back empty, not null.
                val size = parcel.readInt()
                // LinkedHashMap keeps insertion order, so entries return in the order they were
                // written.
                val map = LinkedHashMap<String?, String?>(size)
                repeat(size) {
                    map[parcel.readString()] = parcel.readString()
                }
                map as Map<String, String>
            } else {
                null
            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This call order sets the parcel layout that createFromParcel expects.
        parcel.writeStringMap(esStrings)
        parcel.writeStringMap(secondLocaleStrings)
        parcel.writeStringMap(videoData)
        parcel.writeStringMap(fourthLocaleStrings)
        parcel.writeStringMap(ptBrStrings)
    }

    override fun toString(): String =
        "FVSelfieSessionLocalization(" +
            "es=" + esStrings +
            "" + secondLocaleStrings +
            "" + videoData +
            "" + fourthLocaleStrings +
            ", ptrBR=" + ptBrStrings + ")"
}
