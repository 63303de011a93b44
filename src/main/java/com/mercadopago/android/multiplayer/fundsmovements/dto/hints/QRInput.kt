/*
 * Moves an optional icon and deeplink between Android components by writing both strings to a
 * Parcel and rebuilding them in CREATOR.
 */
package com.mercadopago.android.multiplayer.fundsmovements.dto.hints

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.google.android.gms.common.annotation.KeepName

@StabilityInferred(parameters = 1)
@KeepName
data class QRInput(val icon: String?, val deeplink: String?) : Parcelable {

    /**
     * The order is icon, then deeplink, because createFromParcel reads by position in that same
     * order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(icon)
        dest.writeString(deeplink)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<QRInput> {
        override fun createFromParcel(parcel: Parcel): QRInput {
            // Nulls survive the round trip, since both constructor parameters are nullable.
            return QRInput(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<QRInput?> {
            return arrayOfNulls(size)
        }
    }
}
