/*
 * Holds an optional right-icon action, OCR bottom sheet and image-confirmation bottom sheet, and
 * moves them through a Parcel by hand: writeToParcel writes the three fields in order and CREATOR
 * reads them back in that same order.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.model

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.digital_accounts_components.bottom_sheet.data.BottomSheetModel

@Model
@Keep
data class ShowOcr(val rightIconAction: Action?,
                   val bottomSheetOcr: BottomSheetModel?,
                   val imageConfirmationBottomSheet: ImageConfirmationBottomSheet?) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ShowOcr> {
            // A leading int of 0 means null; any other value means the Action's fields follow and
            // are read by its generated creator.
            override fun createFromParcel(parcel: Parcel) = ShowOcr(parcel.run {
                if (readInt() == 0) null else parcelableCreator<Action>().createFromParcel(parcel)
            },
                    parcel.readParcelable(ShowOcr::class.java.classLoader),
                    parcel.run {
                        if (readInt() == 0) null else parcelableCreator<ImageConfirmationBottomSheet>().createFromParcel(parcel)
                    })

            override fun newArray(size: Int) = arrayOfNulls<ShowOcr?>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            rightIconAction.let {
                // Writes 0 for null, or 1 followed by the object's fields, matching the readInt
                // check in CREATOR.
                if (it == null) writeInt(0) else {
                    writeInt(1)
                    it.writeToParcel(dest, flags)
                }
            }
            // This must stay between the two flagged fields, or reading would shift out of step.
            writeParcelable(bottomSheetOcr, flags)
            imageConfirmationBottomSheet.let {
                if (it == null) writeInt(0) else {
                    writeInt(1)
                    it.writeToParcel(dest, flags)
                }
            }
        }
    }
}
