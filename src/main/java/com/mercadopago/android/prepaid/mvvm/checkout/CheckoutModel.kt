/*
 * Holds the checkout screen's state as three nullable parts: preference, tracking and prepaid
 * nodes. It implements Parcelable by hand, so it can be stored in a Bundle or passed in an Intent.
 */
package com.mercadopago.android.prepaid.mvvm.checkout

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.prepaid.checkout.dtos.PreferenceNode
import com.mercadopago.android.prepaid.common.dto.PrepaidModel
import com.mercadopago.android.prepaid.common.dto.TrackingNode

@Model
data class CheckoutModel(
    val preferenceNode: PreferenceNode?,
    val trackingNode: TrackingNode?,
    val prepaidModel: PrepaidModel?
) : Parcelable {
    /**
     * Fields are written in constructor order, and createFromParcel must read them back in that
     * same order, because a Parcel carries no field names.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(preferenceNode, flags)
        dest.writeParcelable(trackingNode, flags)
        dest.writeParcelable(prepaidModel, flags)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CheckoutModel> = object : Parcelable.Creator<CheckoutModel> {
            // Each read uses this class's class loader to rebuild the nested Parcelable types. A
            // null written by writeParcelable reads back as null.
            override fun createFromParcel(parcel: Parcel) = CheckoutModel(
                parcel.readParcelable(CheckoutModel::class.java.classLoader),
                parcel.readParcelable(CheckoutModel::class.java.classLoader),
                parcel.readParcelable(CheckoutModel::class.java.classLoader)
            )

            override fun newArray(size: Int) = arrayOfNulls<CheckoutModel>(size)
        }
    }
}
