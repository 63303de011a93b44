/*
 * Holds the settings of a review-and-confirm bottom sheet and copies them into and out of an
 * Android Parcel by hand, with the reads mirroring the write order.
 */
package com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.reviewandconfirm.model

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.dami_ui_components.utils.Track
import kotlinx.parcelize.parcelableCreator

data class BottomSheetReviewAndConfirmAttrs(
    val track: Track?,
    val title: String,
    val textFieldPlaceholder: String,
    val textFieldMaxCount: Int,
    val actionButton: ActionButtonAttrs
) : Parcelable {

    /**
     * createFromParcel reads the fields in exactly this sequence, so reordering or adding a field
     * means changing both methods together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(track, flags)
        parcel.writeString(title)
        parcel.writeString(textFieldPlaceholder)
        parcel.writeInt(textFieldMaxCount)
        // The button is written inline without a class name, so the reader must rebuild it through
        // its creator rather than with readParcelable.
        actionButton.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BottomSheetReviewAndConfirmAttrs> {
        override fun createFromParcel(parcel: Parcel): BottomSheetReviewAndConfirmAttrs {
            return BottomSheetReviewAndConfirmAttrs(
                parcel.readParcelable(BottomSheetReviewAndConfirmAttrs::class.java.classLoader),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcelableCreator<ActionButtonAttrs>().createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<BottomSheetReviewAndConfirmAttrs?> {
            return arrayOfNulls(size)
        }
    }
}
