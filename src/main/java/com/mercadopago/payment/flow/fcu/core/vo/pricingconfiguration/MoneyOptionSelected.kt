/*
 * Carries a channel id and an optional list of ReleaseOptionSelected entries, read from JSON by
 * Gson and parcelled for Android. The writer and the Creator share one layout: the string, a
 * list-presence int, and when the list is present, a count followed by each element's own parcel
 * form.
 */
package com.mercadopago.payment.flow.fcu.core.vo.pricingconfiguration

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MoneyOptionSelected(
    @SerializedName("channel_id") val channelId: String?,
    @SerializedName("release_options") val releaseOptionSelecteds: ArrayList<ReleaseOptionSelected>?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.channelId)
        // Presence flag, then size, then each element
        if (this.releaseOptionSelecteds == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // A null list writes only 0, while an empty list writes 1 and then 0, so the reader
            // can return null and an empty list as different values.
            dest.writeInt(this.releaseOptionSelecteds.size)
            for (option in this.releaseOptionSelecteds) {
                // No type tag comes before an element, so the reader relies on
                // ReleaseOptionSelected.CREATOR reading exactly what this call wrote.
                option.writeToParcel(dest, flags)
            }
        }
    }

    class MoneyOptionSelectedCreator : Parcelable.Creator<MoneyOptionSelected> {
        override fun createFromParcel(parcel: Parcel): MoneyOptionSelected {
            val channelId = parcel.readString()
            val releaseOptionSelecteds: ArrayList<ReleaseOptionSelected>?
            if (parcel.readInt() == 0) {
                releaseOptionSelecteds = null
            } else {
                val size = parcel.readInt()
                // Sized to the written count so the list does not regrow; for a two-item list the
                // parcel holds 1, 2, then both element bodies.
                releaseOptionSelecteds = ArrayList(size)
                repeat(size) {
                    releaseOptionSelecteds.add(ReleaseOptionSelected.CREATOR.createFromParcel(parcel))
                }
            }
            return MoneyOptionSelected(channelId, releaseOptionSelecteds)
        }

        override fun newArray(size: Int): Array<MoneyOptionSelected?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MoneyOptionSelected> = MoneyOptionSelectedCreator()
    }
}
