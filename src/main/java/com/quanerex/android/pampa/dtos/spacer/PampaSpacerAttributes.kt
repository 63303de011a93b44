/*
 * Carries an optional spacer height and flattens it into a Parcel whose reader, through CREATOR,
 * must take the same ints in the same order.
 */
package com.quanerex.android.pampa.dtos.spacer

import android.os.Parcel
import android.os.Parcelable

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class PampaSpacerAttributes(
    val height: Int? = null
):Parcelable{

    override fun describeContents() : Int {
        return 0
    }

    override fun writeToParcel(dest : Parcel, flags : Int) {
        // A leading 0/1 flag marks whether a height follows
        if (height == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // A height of 16 is written as 1 then 16, while null writes only 0.
            dest.writeInt(height)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PampaSpacerAttributes> = PampaSpacerAttributesCreator()
    }
}
