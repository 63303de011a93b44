/*
 * Holds the Pix status reply and derives two booleans from its nullable fields. It is Parcelable
 * by hand, so writeToParcel and createFromParcel must keep the same field order.
 */
package com.mercadopago.payment.flow.fcu.module.pix

import android.os.Parcel
import android.os.Parcelable

data class PixStatus(
    private val kycInitiativeCompliant: Boolean?,
    private val pixStatus: String?
) : Parcelable {
    /**
     * A null flag counts as not compliant.
     */
    val compliant
        get() = kycInitiativeCompliant == true

    /**
     * This is an exact, case-sensitive match, so null or "enabled" gives false.
     */
    val enabled
        get() = "ENABLED" == pixStatus

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes a presence marker first: 0 for null, or 1 followed by the flag as 1 or 0. This
        // lets null survive the round trip.
        if (kycInitiativeCompliant == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (kycInitiativeCompliant) 1 else 0)
        }
        dest.writeString(pixStatus)
    }

    companion object CREATOR : Parcelable.Creator<PixStatus> {
        override fun createFromParcel(parcel: Parcel): PixStatus {
            // A leading 0 means null, and no flag int follows, so the next value read is the
            // status string.
            val kycInitiativeCompliantIntValue = parcel.readInt()
            val kycInitiativeCompliant =
                if (kycInitiativeCompliantIntValue == 0) null else parcel.readInt() != 0
            return PixStatus(
                kycInitiativeCompliant,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PixStatus?> {
            return arrayOfNulls(size)
        }
    }
}
