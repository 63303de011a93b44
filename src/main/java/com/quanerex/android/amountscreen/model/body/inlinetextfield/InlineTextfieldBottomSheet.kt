package com.quanerex.android.amountscreen.model.body.inlinetextfield

import android.os.Parcel
import android.os.Parcelable

/**
 * The sheet where the inline reason is typed: its title, field placeholder, the longest text
 * allowed, the error shown beyond it and the confirm button's title.
 */
data class InlineTextfieldBottomSheet(
    val title: String,
    val placeholder: String? = null,
    val maxLength: Int,
    val errorMessage: String? = null,
    val buttonTitle: String
) : Parcelable {

    fun getTrackingData(): Map<String, Any> = buildMap {
        put("title", title)
        placeholder?.let { put("placeholder", it) }
        put("max_length", maxLength)
        errorMessage?.let { put("error_message", it) }
        put("button_title", buttonTitle)
    }

    override fun describeContents(): Int = 0

    /**
     * Written in the order createFromParcel reads; AmountScreenConfig writes it inline.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(placeholder)
        dest.writeInt(maxLength)
        dest.writeString(errorMessage)
        dest.writeString(buttonTitle)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<InlineTextfieldBottomSheet> {
            override fun createFromParcel(parcel: Parcel) = InlineTextfieldBottomSheet(
                title = parcel.readString()!!,
                placeholder = parcel.readString(),
                maxLength = parcel.readInt(),
                errorMessage = parcel.readString(),
                buttonTitle = parcel.readString()!!
            )

            override fun newArray(size: Int): Array<InlineTextfieldBottomSheet?> = arrayOfNulls(size)
        }
    }
}
