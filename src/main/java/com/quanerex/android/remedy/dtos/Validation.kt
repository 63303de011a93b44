/*
 * Pairs an identifier with a ChallengeBody and parcels them as a string, then the body, whose
 * class name writeParcelable stores so readParcelable can rebuild the right type.
 */
package com.quanerex.android.remedy.dtos

import android.os.Parcel
import android.os.Parcelable

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.remedy.dtos.bodies.ChallengeBody

@Model
data class Validation(
    val identifier: String,
    val challengeBody: ChallengeBody
) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Validation> = Creator()
    }

    class Creator : Parcelable.Creator<Validation> {
        /**
         * Both reads use !! because the constructor takes non-null values, so a null at either
         * position would throw here.
         */
        override fun createFromParcel(parcel: Parcel) = Validation(
            parcel.readString()!!,
            parcel.readParcelable(Validation::class.java.classLoader)!!,
        )

        override fun newArray(size: Int): Array<Validation?> = arrayOfNulls(size)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(identifier)
        parcel.writeParcelable(challengeBody, flags)
    }

    override fun describeContents() = 0
}
