/*
 * Holds the attributes of the amount screen modal's primary and secondary buttons and flattens
 * them into a Parcel. Each button is written as an int presence flag, 1 when present and 0 when
 * null, followed by its own fields. The creator reads the flags and buttons back in the same
 * order.
 */
package com.mercadopago.android.moneyin.v2.calculatorccap.presentation.calculator.model

import android.os.Parcel
import android.os.Parcelable

data class AmountScreenModalAttrs(
    val primaryButton: ModalButtonAttrs?,
    val secondaryButton: ModalButtonAttrs?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AmountScreenModalAttrs> {
            // Must mirror writeToParcel exactly: the primary flag and body come first, then the
            // secondary ones. When a flag reads as zero, no button body is read and the next field
            // starts immediately.
            override fun createFromParcel(parcel: Parcel) =
                AmountScreenModalAttrs(
                    primaryButton = if (parcel.readInt() == 0)
                        null
                    else ModalButtonAttrs.CREATOR.createFromParcel(parcel),

                    secondaryButton = if (parcel.readInt() == 0)
                        null
                    else ModalButtonAttrs.CREATOR.createFromParcel(parcel)
                )

            override fun newArray(size: Int): Array<AmountScreenModalAttrs?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        primaryButton
            ?.let {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
            ?: dest.writeInt(0)

        secondaryButton
            ?.let {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
            ?: dest.writeInt(0)
    }
}
