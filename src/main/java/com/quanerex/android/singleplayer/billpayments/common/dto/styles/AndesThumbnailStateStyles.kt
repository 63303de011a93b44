/*
 * Maps the JSON strings "enabled" and "disabled" to thumbnail states, and sends a chosen state
 * through a Parcel by writing only the constant's name.
 */
package com.quanerex.android.singleplayer.billpayments.common.dto.styles

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.andesui.thumbnail.state.AndesThumbnailState

enum class AndesThumbnailStateStyles(val state: AndesThumbnailState) : Parcelable {
    @SerializedName("disabled")
    DISABLED(state = AndesThumbnailState.DISABLED),

    @SerializedName("enabled")
    ENABLED(state = AndesThumbnailState.ENABLED);

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<AndesThumbnailStateStyles> {
        /**
         * Reads back the name written by writeToParcel; valueOf throws if the string matches
         * neither DISABLED nor ENABLED.
         */
        override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)
        override fun newArray(size: Int) = arrayOfNulls<AndesThumbnailStateStyles>(size)
    }
}
