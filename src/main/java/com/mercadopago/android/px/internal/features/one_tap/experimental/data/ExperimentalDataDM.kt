/*
 * Bundles SneakPeek settings with an optional TextDM value prop and writes both into a Parcel,
 * while ExperimentalDataDMCreator rebuilds instances.
 */
package com.mercadopago.android.px.internal.features.one_tap.experimental.data

import android.os.Parcel
import android.os.Parcelable
import com.mercadopago.android.px.model.internal.TextDM

data class ExperimentalDataDM(val sneakPeek: SneakPeek, val valueProp: TextDM?) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flag: Int) {
        sneakPeek.writeToParcel(out, flag)
        // A 1 or 0 marker after the SneakPeek fields tells the reader whether TextDM data follows,
        // so reading must mirror this order.
        valueProp?.let {
            out.writeInt(1)
            it.writeToParcel(out, flag)
        } ?: run { out.writeInt(0) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExperimentalDataDM> = ExperimentalDataDMCreator()
    }
}
