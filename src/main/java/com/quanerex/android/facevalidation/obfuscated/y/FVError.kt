/*
 * Carries five optional string maps that Gson fills from locale-keyed JSON fields, and passes them
 * through Android Parcels. writeToParcel writes the maps in declaration order with writeStringMap,
 * and createFromParcel reads them back in that same order with readMap, so both lists must stay
 * aligned or maps land in the wrong fields.
 */
package com.quanerex.android.facevalidation.obfuscated.y

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.LinkedHashMap

data class FVError(
  @SerializedName("es") val es: Map<String, String>?,
  @SerializedName("es-rAR") val esAr: Map<String, String>?,
  @SerializedName("es-rCL") val esCl: Map<String, String>?,
  @SerializedName("es-rMX") val esMxLocalization: Map<String, String>?,
  @SerializedName("pt-rBR") val ptBr: Map<String, String>?
) : Parcelable {

  /**
   * Android finds this companion through the name CREATOR when unparcelling.
   */
  companion object CREATOR : Parcelable.Creator<FVError> {
    override fun createFromParcel(parcel: Parcel): FVError {
      return FVError(
        parcel.readMap(),
        parcel.readMap(),
        parcel.readMap(),
        parcel.readMap(),
        parcel.readMap()
      )
    }

    override fun newArray(size: Int): Array<FVError?> {
      return arrayOfNulls(size)
    }

    // A leading 0 marks a null map; otherwise the size follows, then key/value pairs.
    private fun Parcel.readMap(): Map<String, String>? {
      val hasValues = readInt()

      return if (hasValues == 0) {
        null
      } else {
        val size = readInt()
        // LinkedHashMap keeps the pairs in the order they were written.
        val map = LinkedHashMap<String?, String?>(size)

        repeat(size) {
          map[readString()] = readString()
        }

        @Suppress("UNCHECKED_CAST")
        map as Map<String, String>
      }
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeStringMap(es)
    parcel.writeStringMap(esAr)
    parcel.writeStringMap(esCl)
    parcel.writeStringMap(esMxLocalization)
    parcel.writeStringMap(ptBr)
  }

  override fun toString(): String {
    return "FVSelfieSessionLocalization(es=" + es + ", esrAR=" + esAr + ", esrCL=" + esCl +
      ", esrMX=" + esMxLocalization + ", ptrBR=" + ptBr + ")"
  }

  private fun Parcel.writeStringMap(map: Map<String, String>?) {
    // A null map writes only 0 and reads back as null; an empty map writes 1 then 0 and reads back
    // as an empty map.
    if (map == null) {
      writeInt(0)
    } else {
      writeInt(1)

      writeInt(map.size)
      map.forEach {
        writeString(it.key)
        writeString(it.value)
      }
    }
  }
}
