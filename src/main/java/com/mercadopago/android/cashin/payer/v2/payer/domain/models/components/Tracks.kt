/*
 * Holds optional melidata and analytics tracking data and writes it to a Parcel. Each field gets a
 * 0 or 1 presence flag, followed by the field only when the flag is 1, in the order melidata then
 * analytics.
 */
package com.mercadopago.android.cashin.payer.v2.payer.domain.models.components

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class Tracks(
    val melidata: Melidata?,
    val analytics: Analytics?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Tracks> = TracksCreator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (melidata == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            melidata.writeToParcel(dest, flags)
        }

        if (analytics == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            analytics.writeToParcel(dest, flags)
        }
    }
}
