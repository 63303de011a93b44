/*
 * Moves an optional price through an Android Parcel: writeToParcel writes an int flag, then the
 * price's own data, and the nested creator reads that flag before delegating to
 * PolycardPriceDTO.CREATOR.
 */
package com.quanerex.android.polycards.core.data.dtos.card.component.price

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.polycards.core.data.dtos.card.component.PolycardComponentDTO

@Model
data class PolycardPriceComponentDTO(
    val price: PolycardPriceDTO? = null
): PolycardComponentDTO() {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The flag (0 for null, 1 for present) must precede the price data, because
        // createFromParcel reads it first to decide whether anything follows.
        if (price == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            price.writeToParcel(dest, flags)
        }
    }

    class PriceComponentParcelCreator : Parcelable.Creator<PolycardPriceComponentDTO> {
        override fun createFromParcel(parcel: Parcel): PolycardPriceComponentDTO =
            PolycardPriceComponentDTO(
                price = if (parcel.readInt() == 0) null else PolycardPriceDTO.CREATOR.createFromParcel(parcel)
            )

        override fun newArray(size: Int): Array<PolycardPriceComponentDTO?> =
            arrayOfNulls(size)
    }

    companion object {
        /**
         * Exposes CREATOR as a static field, the form Android's Parcelable lookup expects.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PolycardPriceComponentDTO> = PriceComponentParcelCreator()
    }
}
