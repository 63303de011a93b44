/*
 * Pairs a Checkbox with an Action and parcels the checkbox first, then the action.
 */
package com.quanerex.android.remedy.dtos

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class CardItem(
    val checkbox: Checkbox,
    val action: Action
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // The checkbox is written in place without a class name or null marker, so
            // createFromParcel must call Checkbox.CREATOR directly instead of readParcelable.
            checkbox.writeToParcel(this, flags)
            writeParcelable(action, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardItem> = object : Parcelable.Creator<CardItem> {
            // readParcelable returns a nullable type, and the !! holds because action is non-null
            // when written.
            override fun createFromParcel(parcel: Parcel) =
                CardItem(
                    Checkbox.CREATOR.createFromParcel(parcel),
                    parcel.readParcelable<Action>(CardItem::class.java.classLoader)!!
                )

            override fun newArray(size: Int) = arrayOfNulls<CardItem?>(size)
        }
    }
}
