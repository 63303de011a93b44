/*
 * Carries a buy button's optional style and action through an Android Parcel, and writeToParcel
 * and ParcelCreator must visit the fields in the same order. The style is written inline after a
 * presence flag. The action goes through writeParcelable, which stores its class name so
 * readParcelable can rebuild it, and a null action reads back as null.
 */
package com.quanerex.android.polycards.core.data.dtos.card.component.buybutton

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.demandcore.buynow.data.dto.ActionDto
import com.quanerex.android.polycards.core.domain.models.commons.style.PolycardStyleModel

@Model
data class BuyButtonDTO(
    val styles: PolycardStyleModel? = null,
    val buyButtonCapability: ActionDto? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BuyButtonDTO> = ParcelCreator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Flag 0 means no style follows, and 1 means the style's own fields follow with no type
        // tag.
        if(styles == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            styles.writeToParcel(dest, flags)
        }
        dest.writeParcelable(buyButtonCapability, flags)
    }

    class ParcelCreator : Parcelable.Creator<BuyButtonDTO> {
        /**
         * Reads mirror the writes: first the flag, then the style if the flag is set, then the
         * action, loaded with this class's class loader.
         */
        override fun createFromParcel(parcel: Parcel): BuyButtonDTO = BuyButtonDTO(
            if (parcel.readInt() == 0) null else PolycardStyleModel.CREATOR.createFromParcel(parcel),
            parcel.readParcelable(BuyButtonDTO::class.java.classLoader)
        )

        override fun newArray(size: Int): Array<BuyButtonDTO?> = arrayOfNulls(size)
    }
}
