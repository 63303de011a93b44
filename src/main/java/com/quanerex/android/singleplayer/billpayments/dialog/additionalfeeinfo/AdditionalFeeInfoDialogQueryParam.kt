/*
 * Carries the fee dialog's title, optional total and optional item list as a Parcelable.
 * writeToParcel and CREATOR must keep the same order: the title string, the serialized total, then
 * a flag int, the size and each serialized item.
 */
package com.quanerex.android.singleplayer.billpayments.dialog.additionalfeeinfo

import android.os.Parcel
import android.os.Parcelable

import com.quanerex.android.commons.serialization.annotations.Model

@Model
class AdditionalFeeInfoDialogQueryParam(
    var title: String,
    val totalFee: AdditionalFeeItem?,
    val feeList: ArrayList<AdditionalFeeItem>?
) : Parcelable {

    override fun toString(): String {
        return "AdditionalFeeInfoDialogQueryParam(" +
            "title='$title', totalFee=$totalFee, feeList=$feeList)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        // A null total is written as a null serializable and read back as null.
        dest.writeSerializable(totalFee)
        // A leading 0 marks a null list; otherwise 1, the size and the items follow
        feeList?.run {
            dest.writeInt(1)
            dest.writeInt(size)
            for (item in this) {
                dest.writeSerializable(item)
            }
        } ?: dest.writeInt(0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AdditionalFeeInfoDialogQueryParam> {
            override fun createFromParcel(source: Parcel): AdditionalFeeInfoDialogQueryParam {
                // The title is a non-null property, so a non-null string is always written and the
                // assertion holds for parcels made by writeToParcel.
                val title = source.readString()!!
                val totalFee = source.readSerializable() as AdditionalFeeItem?
                val feeList: ArrayList<AdditionalFeeItem>? = if (source.readInt() == 0) {
                    null
                } else {
                    val size = source.readInt()
                    // The list is preallocated to the count read from the parcel.
                    val items = ArrayList<AdditionalFeeItem>(size)
                    for (index in 0 until size) {
                        items.add(source.readSerializable() as AdditionalFeeItem)
                    }
                    items
                }
                return AdditionalFeeInfoDialogQueryParam(
                    title,
                    totalFee,
                    feeList
                )
            }

            override fun newArray(size: Int): Array<AdditionalFeeInfoDialogQueryParam?> {
                return arrayOfNulls(size)
            }
        }
    }
}
