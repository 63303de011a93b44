/*
 * Groups the amount, reauth id, product id and optional Track of a reauthentication step so they
 * can be passed through a Parcel, written and read in the same field order.
 */
package com.mercadopago.android.moneyin.v2.commons.presentation.model

import android.os.Parcel
import android.os.Parcelable

import com.quanerex.android.dami_ui_components.utils.Track

data class ReauthAttrs(
    val amount: String,
    val reauthId: String,
    val productId: String,
    val track: Track?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReauthAttrs> = object : Parcelable.Creator<ReauthAttrs> {
            // All three strings are asserted with !!, so a parcel not produced by writeToParcel
            // can throw here; the amount stays text, not a number.
            override fun createFromParcel(source: Parcel): ReauthAttrs = ReauthAttrs(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readParcelable(ReauthAttrs::class.java.classLoader)
            )

            override fun newArray(size: Int): Array<ReauthAttrs?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(amount)
        dest.writeString(reauthId)
        dest.writeString(productId)
        // writeParcelable accepts a null track, and the matching readParcelable returns null for
        // it.
        dest.writeParcelable(track, flags)
    }
}
