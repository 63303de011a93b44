/*
 * Carries an optional list of reasons with a title, button text and selected reason id, and
 * parcels them by hand. Fields are written as a presence flag, the list size, each Reason, then
 * the three strings, and CREATOR reads them back in that exact order.
 */
package com.mercadopago.android.moneyout.features.transferhub.reviewandconfirm.model.domain

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class ReasonsDto(
    val reasons: List<Reason>?,
    val reasonTitle: String?,
    var applyButtonText: String?,
    var selectedReasonId: String?,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        // A leading 0/1 marks whether the list is present, followed by its size and items
        if (reasons == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(reasons.size)
            reasons.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        dest.writeString(reasonTitle)
        dest.writeString(applyButtonText)
        dest.writeString(selectedReasonId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReasonsDto> =
            object : Parcelable.Creator<ReasonsDto> {
                override fun createFromParcel(parcel: Parcel): ReasonsDto {
                    // A 0 flag gives a null list, so null stays distinct from empty, which is
                    // written as 1 then size 0.
                    val list =
                        if (parcel.readInt() == 0) {
                            null
                        } else {
                            val size = parcel.readInt()
                            val array = ArrayList<Reason>(size)
                            for (i in 0 until size) {
                                // Each Reason reads its two strings from the shared parcel, moving
                                // the position on for the next item.
                                array.add(Reason.CREATOR.createFromParcel(parcel))
                            }
                            array
                        }

                    // Reads the strings in write order; readString returns null for values written
                    // as null.
                    return ReasonsDto(list, parcel.readString(), parcel.readString(), parcel.readString())
                }

                override fun newArray(size: Int) = arrayOfNulls<ReasonsDto>(size)
            }
    }
}
