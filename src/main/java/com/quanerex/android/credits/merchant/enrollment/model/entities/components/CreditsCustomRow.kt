package com.quanerex.android.credits.merchant.enrollment.model.entities.components

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.models.TextModel
import com.quanerex.android.fluxclient.model.entities.components.ComponentUiType

/**
 * Component that shows a custom title and subtitle row.
 *
 * @property title Title of the row.
 * @property subtitle Subtitle of the row.
 * @property backgroundColor Background color of the row.
 */
@Model
@ComponentUiType(uiType = "credits_custom_row")
data class CreditsCustomRow(
    val title: TextModel?,
    val subtitle: TextModel?,
    val backgroundColor: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreditsCustomRow> = CreditsCustomRowCreator()
    }

    class CreditsCustomRowCreator : Parcelable.Creator<CreditsCustomRow> {
        /**
         * Values are read in write order: both TextModels through Java serialization, then the
         * color string. A null in any field comes back as null.
         */
        override fun createFromParcel(parcel: Parcel) = CreditsCustomRow(
            parcel.readSerializable() as TextModel?,
            parcel.readSerializable() as TextModel?,
            parcel.readString()
        )

        override fun newArray(size: Int): Array<CreditsCustomRow?> = arrayOfNulls(size)
    }

    /**
     * No file descriptors are written, so no content flags are set.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(title)
        dest.writeSerializable(subtitle)
        dest.writeString(backgroundColor)
    }
}
