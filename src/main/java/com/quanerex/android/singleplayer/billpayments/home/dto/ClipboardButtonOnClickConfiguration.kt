/*
 * Carries a navigation target string and a flag for removing from the stack, and flattens them
 * into an Android Parcel so they can pass between components. writeToParcel writes the fields in a
 * fixed order and CREATOR reads them back in that same order, so the two must change together.
 */
package com.quanerex.android.singleplayer.billpayments.home.dto

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ClipboardButtonOnClickConfiguration(
    val target: String,
    val removeFromStack: Boolean,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClipboardButtonOnClickConfiguration> = object : Parcelable.Creator<ClipboardButtonOnClickConfiguration> {
            override fun createFromParcel(parcel: Parcel): ClipboardButtonOnClickConfiguration {
                return ClipboardButtonOnClickConfiguration(
                    target = parcel.readString()!!,
                    removeFromStack = parcel.readInt() != 0,
                )
            }

            override fun newArray(size: Int): Array<ClipboardButtonOnClickConfiguration?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(target)
        dest.writeInt(if (removeFromStack) 1 else 0)
    }
}
