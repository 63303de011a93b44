/*
 * Recreates PXBehaviour objects from parcels and allocates arrays of them.
 */
package com.quanerex.android.crypto_payment.payments.checkout.px

import android.os.Parcel
import android.os.Parcelable

class PXBehaviourCreator : Parcelable.Creator<PXBehaviour> {
    override fun createFromParcel(parcel: Parcel): PXBehaviour {
        // Reads one int only to advance the parcel position; the value is ignored.
        parcel.readInt()
        return PXBehaviour()
    }

    override fun newArray(size: Int): Array<PXBehaviour?> {
        return arrayOfNulls(size)
    }
}
