package com.quanerex.android.amountscreen.integration.model.body.dropdown

import android.os.Parcel
import android.os.Parcelable

/**
 * A reason the integrator offers in the dropdown; AmountScreenConfig.reasonId names the one chosen
 * at start. Its id and title come back in the result when the user picks it.
 */
data class Reasons(
    val id: String,
    val title: String
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * AmountScreenConfig writes this inline and reads it back with CREATOR, id first.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(title)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Reasons> {
            override fun createFromParcel(parcel: Parcel) = Reasons(parcel.readString()!!, parcel.readString()!!)

            override fun newArray(size: Int): Array<Reasons?> = arrayOfNulls(size)
        }
    }
}
