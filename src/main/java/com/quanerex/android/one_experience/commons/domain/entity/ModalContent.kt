/*
 * Holds up to four optional texts for one modal content entry and parcels them as four strings in
 * a fixed order.
 */
package com.quanerex.android.one_experience.commons.domain.entity

import android.os.Parcel
import android.os.Parcelable

data class ModalContent(
    val title: String?,
    val subtitle: String?,
    val imageDescription: String?,
    val image: String?,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ModalContent> = ModalContentCreator()
    }

    class ModalContentCreator : Parcelable.Creator<ModalContent> {
        override fun newArray(size: Int): Array<ModalContent?> = arrayOfNulls(size)

        /**
         * Each field is nullable, and Parcel writeString and readString carry null through, so no
         * presence flags are needed. The reads must follow the same title, subtitle,
         * imageDescription, image order as writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): ModalContent {
            val title = parcel.readString()
            val subtitle = parcel.readString()
            val description = parcel.readString()
            val image = parcel.readString()

            return ModalContent(
                title = title,
                subtitle = subtitle,
                imageDescription = description,
                image = image,
            )
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeString(imageDescription)
        parcel.writeString(image)
    }
}
