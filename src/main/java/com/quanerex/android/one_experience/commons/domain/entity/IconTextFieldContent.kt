/*
 * Holds an icon name plus optional tracking and action, usable as either left or right text field
 * content. It is parcelled in the order tracking, icon, action.
 */
package com.quanerex.android.one_experience.commons.domain.entity

import android.os.Parcel
import android.os.Parcelable

data class IconTextFieldContent(
    override val tracking: Tracking?,
    val icon: String,
    override val action: Action?,
) : LeftTextFieldContent, RightTextFieldContent, Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IconTextFieldContent> = IconTextFieldContentCreator()
    }

    class IconTextFieldContentCreator : Parcelable.Creator<IconTextFieldContent> {
        override fun newArray(size: Int): Array<IconTextFieldContent?> = arrayOfNulls(size)

        override fun createFromParcel(parcel: Parcel): IconTextFieldContent {
            // writeToParcel puts a 0/1 flag before the tracking. A 1 means a Tracking body
            // follows.
            val tracking =
                if (parcel.readInt() == 0) {
                    null
                } else {
                    Tracking.CREATOR.createFromParcel(parcel)
                }
            val icon = parcel.readString()!!
            // readParcelable restores whichever concrete Action subclass was written, using the
            // class name that writeParcelable stored. It yields null when null was written.
            val action: Action? = parcel.readParcelable(IconTextFieldContent::class.java.classLoader)
            return IconTextFieldContent(tracking = tracking, icon = icon, action = action)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        tracking?.run {
            parcel.writeInt(1)
            writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        parcel.writeString(icon)
        parcel.writeParcelable(action, flags)
    }
}
