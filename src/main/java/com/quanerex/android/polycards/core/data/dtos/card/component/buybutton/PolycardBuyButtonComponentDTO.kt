/*
 * Wraps one optional BuyButtonDTO as a card component. It parcels a presence flag followed, when
 * the button is set, by the button's own fields, which ParcelCreator reads back through
 * BuyButtonDTO.CREATOR.
 */
package com.quanerex.android.polycards.core.data.dtos.card.component.buybutton

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.polycards.core.data.dtos.card.component.PolycardComponentDTO

@Model
data class PolycardBuyButtonComponentDTO(
    val buyButton: BuyButtonDTO? = null
) : PolycardComponentDTO() {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PolycardBuyButtonComponentDTO> = ParcelCreator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null button costs a single 0 int, while a present one writes 1 and then exactly what
        // BuyButtonDTO.writeToParcel emits.
        if(buyButton == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            buyButton.writeToParcel(dest, flags)
        }
    }

    class ParcelCreator : Parcelable.Creator<PolycardBuyButtonComponentDTO> {
        override fun createFromParcel(parcel: Parcel): PolycardBuyButtonComponentDTO = PolycardBuyButtonComponentDTO(
            if (parcel.readInt() == 0) null else BuyButtonDTO.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<PolycardBuyButtonComponentDTO?> = arrayOfNulls(size)
    }
}
