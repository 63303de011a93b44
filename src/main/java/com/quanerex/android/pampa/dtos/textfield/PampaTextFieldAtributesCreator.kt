/*
 * Rebuilds text field attributes from a parcel by reading values in the exact order the writer put
 * them. Each optional object or list is preceded by a presence int, and each list also by its
 * count, so a mismatch on either side shifts every later read.
 */
package com.quanerex.android.pampa.dtos.textfield

import android.os.Parcel
import android.os.Parcelable

/**
 * Reads a [PampaTextFieldAtributes] back in the order its writeToParcel wrote it.
 */
internal class PampaTextFieldAtributesCreator : Parcelable.Creator<PampaTextFieldAtributes> {
    override fun createFromParcel(parcel: Parcel): PampaTextFieldAtributes {
        val textHelper = parcel.readString()
        val label = parcel.readString()
        val defaultValue = parcel.readString()
        // A flag of 0 gives null; otherwise the validations follow inline in the same parcel.
        val validations = if (parcel.readInt() == 0) null else ValidationsType.CREATOR.createFromParcel(parcel)
        // Example: ints 1 and 2 are followed by two TextFormat records; a leading 0 gives null and
        // no count is read.
        val textFormat = if (parcel.readInt() == 0) null else List(parcel.readInt()) { TextFormat.CREATOR.createFromParcel(parcel) }
        val textLimit = if (parcel.readInt() == 0) null else List(parcel.readInt()) { TextLimit.CREATOR.createFromParcel(parcel) }
        val placeHolder = parcel.readString()
        val state = parcel.readString()
        val leftContent = if (parcel.readInt() == 0) null else PampaTextFieldSidesContent.CREATOR.createFromParcel(parcel)
        val rightContent = if (parcel.readInt() == 0) null else PampaTextFieldSidesContent.CREATOR.createFromParcel(parcel)
        return PampaTextFieldAtributes(
            textHelper = textHelper,
            label = label,
            defaultValue = defaultValue,
            validations = validations,
            textFormat = textFormat,
            textLimit = textLimit,
            placeHolder = placeHolder,
            state = state,
            leftContent = leftContent,
            rightContent = rightContent
        )
    }

    override fun newArray(size: Int): Array<PampaTextFieldAtributes?> = arrayOfNulls(size)
}
