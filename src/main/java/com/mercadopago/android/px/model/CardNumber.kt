/*
 * Parcelable and Serializable card number rules: an optional length and an optional validation
 * string. The nullable Int is parcelled as a flag followed by the value, and CREATOR reads the
 * flag first to decide whether a value follows.
 */
package com.mercadopago.android.px.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class CardNumber(
    val length: Int?,
    val validation: String?
) : Parcelable, Serializable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // Presence flag followed by the value when length is set
            length?.run {
                writeInt(1)
                writeInt(this)
            } ?: writeInt(0)
            // Written after the length block, so the reader must finish that block before reading
            // this string.
            writeString(validation)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CardNumber> {
            // For length 16 the parcel holds 1 then 16 and reads back as 16; for null it holds
            // only 0 and reads back as null.
            override fun createFromParcel(parcel: Parcel) = CardNumber(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<CardNumber>(size)
        }
    }
}
