/*
 * Lets the card id, code length, hash flag, flow type and optional screen design pass between
 * Android components as a Parcel.
 */
package com.quanerex.android.smarttokenization.mobileactions.presentation.model

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.smarttokenization.mobileactions.domain.entities.CvvScreenDesignBM

data class SecurityCodeScreenConfig(
    val cardId: String,
    val securityCodeLength: Int,
    val withHashCvv: Boolean,
    val flowType: String,
    val cvvScreenDesign: CvvScreenDesignBM?
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Write order must match the read order in createFromParcel, because Parcel fields are read by
     * position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(cardId)
        dest.writeInt(securityCodeLength)
        // The Boolean is stored as an int: 1 for true, 0 for false.
        dest.writeInt(if(withHashCvv) 1 else 0)
        dest.writeString(flowType)
        // A leading 1 or 0 marks whether a design follows, so a null design writes only the 0.
        cvvScreenDesign?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
    }

    companion object CREATOR : Parcelable.Creator<SecurityCodeScreenConfig> {
        override fun createFromParcel(parcel: Parcel): SecurityCodeScreenConfig {
            // The !! calls throw if either string was written as null.
            return SecurityCodeScreenConfig(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readString()!!,
                if (parcel.readInt() != 0) CvvScreenDesignBM.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<SecurityCodeScreenConfig?> {
            return arrayOfNulls(size)
        }
    }
}
