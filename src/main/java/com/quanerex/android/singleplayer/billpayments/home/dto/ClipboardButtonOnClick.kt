/*
 * Parcelable click action for a clipboard button, made of a type string and an optional
 * configuration. writeToParcel writes the type, then a 0 or 1 flag, and for 1 the configuration's
 * own fields. ParcelCreator reads them back in that same order, so both sides must change
 * together.
 */
package com.quanerex.android.singleplayer.billpayments.home.dto

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Dto for the clipboard button on click action
 */
@Model
data class ClipboardButtonOnClick(val type: String,
                                  val configuration: ClipboardButtonOnClickConfiguration?) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        if (configuration == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            configuration.writeToParcel(dest, flags)
        }
    }

    class ParcelCreator : Parcelable.Creator<ClipboardButtonOnClick> {
        override fun createFromParcel(source: Parcel) = ClipboardButtonOnClick(
                source.readString(),
                if (source.readInt() == 0) null
                else ClipboardButtonOnClickConfiguration.CREATOR.createFromParcel(source)
        )

        override fun newArray(size: Int) = arrayOfNulls<ClipboardButtonOnClick?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClipboardButtonOnClick> = ParcelCreator()
    }
}
