/*
 * Carries a key value, its check value and an optional expiry date. Gson reads and writes the
 * value under "key", and the class is Parcelable so it can pass between Android components.
 */
package com.mercadopago.point.pos.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date

public data class EncryptionKey(
  @SerializedName("key")
  var value: String,
  var kcv: String,
  var validThru: Date? = null,
) : Parcelable {
  override fun describeContents(): Int { return 0 }
  /**
   * The write order here must match the read order in createFromParcel, because a Parcel holds no
   * field names.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.apply {
      writeString(value)
      writeString(kcv)
      writeSerializable(validThru)
    }
  }

  private class EncryptionKeyCreator : Parcelable.Creator<EncryptionKey> {
    override fun createFromParcel(parcel: Parcel): EncryptionKey {
      // A null validThru round-trips as null through the serializable slot, while the two strings
      // are assumed non-null.
      return EncryptionKey(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readSerializable() as Date?)
    }

    override fun newArray(size: Int): Array<EncryptionKey?> {
      return arrayOfNulls<EncryptionKey?>(size)
    }

  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<EncryptionKey> = EncryptionKeyCreator()
  }
}
