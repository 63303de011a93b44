/*
 * Parcelable row of a collection, holding display strings, two BigDecimal amounts, a deeplink and
 * an optional Track, all written field by field in one fixed order.
 */
package com.quanerex.android.credits.pl.model.dto.components.data

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.fluxclient.model.entities.track.Track
import java.math.BigDecimal

data class CollectionItemData(
    val backgroundColor: String,
    val title: String,
    val image: String,
    val installmentDetail: String,
    val installmentAmount: BigDecimal,
    val installmentBackgroundColor: String,
    val itemPrice: BigDecimal,
    val currencyId: String,
    val deeplink: String,
    val track: Track?
) : BaseComponentData() {

    override fun describeContents(): Int = 0

    /**
     * This does not call super, so the base int is not written, and the creator must read these
     * ten values in this same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(backgroundColor)
        dest.writeString(title)
        dest.writeString(image)
        dest.writeString(installmentDetail)
        dest.writeSerializable(installmentAmount)
        dest.writeString(installmentBackgroundColor)
        dest.writeSerializable(itemPrice)
        dest.writeString(currencyId)
        dest.writeString(deeplink)
        // writeParcelable accepts a null track and records the value's class, so a missing Track
        // comes back as null.
        dest.writeParcelable(track, flags)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CollectionItemData> = CollectionItemDataCreator()
    }
}
