/*
 * Holds the data for an action that reads the user's clipboard, and flattens it to and from an
 * Android Parcel. writeToParcel and PasteActionCreator must visit the fields in the same order,
 * with booleans written as 0/1 ints and an int marker placed before the optional Tracking.
 */
package com.quanerex.android.one_experience.commons.domain.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * This data class is used when an action requires to retrieve the content of the user clipboard.
 */
data class PasteAction(
    val url: String?,
    val removeFromStack: Boolean,
    val trackUserClipboard: Boolean,
    override val tracking: Tracking?,
    val pasteParamKey: String?
) : Action(), Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        parcel.writeString(url)
        // Booleans are written as ints, and the reader treats any nonzero value as true, so 1
        // reads back as true and 0 as false.
        parcel.writeInt(if (removeFromStack) 1 else 0)
        parcel.writeInt(if (trackUserClipboard) 1 else 0)
        // The 0/1 marker tells createFromParcel whether Tracking data follows, so a null Tracking
        // does not shift the read position of pasteParamKey.
        if (tracking == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            tracking.writeToParcel(parcel, flags)
        }
        parcel.writeString(pasteParamKey)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PasteAction> = PasteActionCreator()
    }

    class PasteActionCreator : Parcelable.Creator<PasteAction> {
        override fun createFromParcel(parcel: Parcel): PasteAction {
            return PasteAction(
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else Tracking.CREATOR.createFromParcel(parcel),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PasteAction?> {
            return arrayOfNulls(size)
        }
    }
}
