/*
 * Holds a card's id with its display info and retry data, and flattens them to and from an Android
 * Parcel. writeToParcel writes the three values in a fixed order and CREATOR reads them back in
 * that same order, so both sides must change together.
 */
package com.mercadopago.android.px.model

import android.os.Parcel
import android.os.Parcelable
import com.mercadopago.android.px.internal.data.response.RetryDM
import java.io.Serializable

data class CardMetadata(
    val id: String,
    val displayInfo: CardDisplayInfo,
    val retry: RetryDM
) : Serializable, Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(id)
            // Nested values are written inline with no presence marker, so createFromParcel must
            // call each type's CREATOR in exactly this order: id, then displayInfo, then retry.
            displayInfo.writeToParcel(dest, flags)
            retry.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CardMetadata> {
            // The id is non-null here, so a parcel holding a null string at that slot makes the !!
            // throw.
            override fun createFromParcel(parcel: Parcel) = CardMetadata(
                parcel.readString()!!,
                CardDisplayInfo.CREATOR.createFromParcel(parcel),
                RetryDM.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int) = arrayOfNulls<CardMetadata>(size)
        }
    }
}
