package com.mercadopago.payment.flow.fcu.core.vo

import android.os.Parcel
import android.os.Parcelable

/**
 * The bank (issuer) a promotion belongs to, as the promotions response sends it under "issuer";
 * the screens and trackers show and send its name.
 */
data class IssuerPromotions(
    val name: String
) : Parcelable {

    override fun describeContents(): Int = 0

    // PromotionsData writes this first and reads it back through CREATOR in the same order.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IssuerPromotions> = object : Parcelable.Creator<IssuerPromotions> {
            override fun createFromParcel(parcel: Parcel): IssuerPromotions = IssuerPromotions(parcel.readString().orEmpty())

            override fun newArray(size: Int): Array<IssuerPromotions?> = arrayOfNulls(size)
        }
    }
}
