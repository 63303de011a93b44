/*
 * Domain-side holder of a nullable sneakPeekLastTime string that can be passed through a Parcel.
 */
package com.mercadopago.android.px.internal.features.one_tap.experimental.domain

import android.os.Parcel
import android.os.Parcelable

data class ExperimentalBM(val sneakPeekLastTime: String?) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flag: Int) {
        // Parcel.writeString accepts null, so a missing time needs no separate presence marker.
        out.writeString(sneakPeekLastTime)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExperimentalBM> = ExperimentalBMCreator()
    }
}
