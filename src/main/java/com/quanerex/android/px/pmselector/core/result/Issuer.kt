/*
 * Defines a parcelable card issuer with an id, a name, a default flag and an optional alternative.
 * Fields are written and read back in the same order, with the boolean stored as an int and the
 * alternative preceded by a 0 or 1 presence flag.
 */
package com.quanerex.android.px.pmselector.core.result

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Issuer(
    val id: Long,
    val name: String,
    val default: Boolean = false,
    val alternative: IssuerAlternative? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        // The reader treats any nonzero int as true, so only 0 yields false.
        parcel.writeInt(if (default) 1 else 0)
        if (alternative == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            alternative.writeToParcel(parcel, flags)
        }
    }

    class IssuerCreator : Parcelable.Creator<Issuer> {
        /**
         * The name cast assumes a non-null string was written, which the non-null field
         * guarantees.
         */
        override fun createFromParcel(parcel: Parcel): Issuer = Issuer(
            id = parcel.readLong(),
            name = parcel.readString() as String,
            default = parcel.readInt() != 0,
            alternative = if (parcel.readInt() == 0) {
                null
            } else {
                IssuerAlternative.CREATOR.createFromParcel(parcel)
            }
        )

        override fun newArray(size: Int): Array<Issuer?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Issuer> = IssuerCreator()
    }
}
