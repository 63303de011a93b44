/*
 * Lets a price description of up to nine optional parts travel through an Android Parcel. Each
 * part is a label, a discount or a price amount, and any of them may be null. writeToParcel writes
 * a presence flag for each field in declaration order, and each non-null field then writes itself.
 * PriceParcelCreator reads the flags back in the same order and hands non-null fields to the
 * matching CREATOR. Both methods must keep the same field order, or every later field is read from
 * the wrong bytes.
 */
package com.quanerex.android.ml_cards.core.models.price

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.ml_cards.core.models.PriceAmount
import com.quanerex.android.ml_cards.core.models.label.LabelDTO

/**
 * Every property defaults to null, so PriceDTO() is a valid empty price whose parcel holds nine
 * zero flags and nothing else.
 */
@Model
data class PriceDTO(
    val discount: DiscountDTO? = null,
    val discountLabel: LabelDTO? = null,
    val prefix: LabelDTO? = null,
    val installments: LabelDTO? = null,
    val priceToAgree: LabelDTO? = null,
    val currentPrice: PriceAmount? = null,
    val previousPrice: PriceAmount? = null,
    val discountPrefix: LabelDTO? = null,
    val pricePerUnit: LabelDTO? = null
) : Parcelable {

    /**
     * Zero declares no special contents, such as file descriptors, in the parcel.
     */
    override fun describeContents(): Int = 0

    // Each field is preceded by a presence flag: 0 for null, 1 followed by the value.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The field order here must match the constructor argument order in createFromParcel,
        // since the parcel has no field names or tags.
        if (discount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            discount.writeToParcel(dest, flags)
        }
        if (discountLabel == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            discountLabel.writeToParcel(dest, flags)
        }
        if (prefix == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            prefix.writeToParcel(dest, flags)
        }
        if (installments == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            installments.writeToParcel(dest, flags)
        }
        if (priceToAgree == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            priceToAgree.writeToParcel(dest, flags)
        }
        // Both price amounts are written by PriceAmount's own writeToParcel and must be read back
        // by PriceAmount.CREATOR.
        if (currentPrice == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            currentPrice.writeToParcel(dest, flags)
        }
        if (previousPrice == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            previousPrice.writeToParcel(dest, flags)
        }
        if (discountPrefix == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            discountPrefix.writeToParcel(dest, flags)
        }
        if (pricePerUnit == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            pricePerUnit.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PriceDTO> = PriceParcelCreator()
    }

    class PriceParcelCreator : Parcelable.Creator<PriceDTO> {
        /**
         * Kotlin evaluates constructor arguments left to right, so each flag is read just before
         * its value, mirroring writeToParcel. For example, a parcel written with only currentPrice
         * set holds five 0 flags, a 1 and the amount, then two more 0 flags.
         */
        override fun createFromParcel(parcel: Parcel): PriceDTO =
            PriceDTO(
                if (parcel.readInt() == 0)
                    null
                else
                    DiscountDTO.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0)
                    null
                else
                    LabelDTO.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0)
                    null
                else
                    LabelDTO.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0)
                    null
                else
                    LabelDTO.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0)
                    null
                else
                    LabelDTO.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0)
                    null
                else
                    PriceAmount.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0)
                    null
                else
                    PriceAmount.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0)
                    null
                else
                    LabelDTO.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0)
                    null
                else
                    LabelDTO.CREATOR.createFromParcel(parcel)
            )

        /**
         * The array starts with every slot null.
         */
        override fun newArray(size: Int): Array<PriceDTO?> = arrayOfNulls(size)
    }
}
