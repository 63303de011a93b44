/*
 * Groups a reason section's placeholder, action button and bottom sheet, and parcels them by
 * writing each nested object inline and reading them back in the same order.
 */
package com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.reviewandconfirm.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class ReasonSectionAttrs(
    val placeholder: String?,
    val actionButton: ActionButtonAttrs,
    val bottomSheet: BottomSheetReviewAndConfirmAttrs
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The nullable placeholder needs no presence flag because writeString stores null and
        // readString returns it.
        parcel.writeString(placeholder)
        actionButton.writeToParcel(parcel, flags)
        // The bottom sheet is written last, so its bytes follow the button's, and createFromParcel
        // must read them in that order.
        bottomSheet.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReasonSectionAttrs> {
        override fun createFromParcel(parcel: Parcel): ReasonSectionAttrs {
            return ReasonSectionAttrs(
                parcel.readString(),
                parcelableCreator<ActionButtonAttrs>().createFromParcel(parcel),
                BottomSheetReviewAndConfirmAttrs.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ReasonSectionAttrs?> {
            return arrayOfNulls(size)
        }
    }
}
