/*
 * Holds a card id, an ESC string, an ESC-required flag and an optional card holder. It flattens
 * them to a Parcel and rebuilds them through the private constructor, which must read in the order
 * writeToParcel writes.
 */
package com.quanerex.android.tokenization.core.model

import android.os.Parcel
import android.os.Parcelable

data class NonPCIData(
    val cardId: String? = null,
    val esc: String? = null,
    val requireEsc: Boolean = true,
    val cardHolder: CardHolder? = null
) : Parcelable {
    /**
     * The boolean is read as an int, where nonzero means true. The next int is a presence flag:
     * CardHolder's creator runs only when 1 was written.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else CardHolder.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(cardId)
        dest.writeString(esc)
        dest.writeInt(if (requireEsc) 1 else 0)
        // Writes 0 when there is no holder, or 1 followed by the holder's own fields.
        if (cardHolder == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            cardHolder.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NonPCIData> {
        override fun createFromParcel(parcel: Parcel): NonPCIData {
            return NonPCIData(parcel)
        }

        override fun newArray(size: Int): Array<NonPCIData?> {
            return arrayOfNulls(size)
        }
    }
}
