/*
 * Carries an issuer's country and name as a Parcelable value, written and read back in the same
 * fixed order.
 */
package com.quanerex.android.px.pmselector.core.result

import android.os.Parcel
import android.os.Parcelable

data class IssuerAlternative(
    val country: String,
    val name: String
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(country)
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IssuerAlternative> = IssuerAlternativeCreator()
    }

    class IssuerAlternativeCreator : Parcelable.Creator<IssuerAlternative> {
        /**
         * Reads the two strings in the order writeToParcel wrote them; a null from either read
         * throws, since both fields are non-null.
         */
        override fun createFromParcel(parcel: Parcel): IssuerAlternative =
            IssuerAlternative(
                parcel.readString()!!,
                parcel.readString()!!
            )

        override fun newArray(size: Int): Array<IssuerAlternative?> = arrayOfNulls(size)
    }
}
