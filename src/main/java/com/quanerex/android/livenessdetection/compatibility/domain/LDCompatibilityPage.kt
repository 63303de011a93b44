/*
 * Domain form of one compatibility page: optional title, message and image text, an optional retry
 * action and a required go-out action, made Parcelable so it can pass between Android components.
 * writeToParcel writes the three strings, then a presence flag with retryAction if it is set, then
 * goOutAction with no flag. ParcelCreator reads them back in exactly that order.
 */
package com.quanerex.android.livenessdetection.compatibility.domain

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.livenessdetection.shared.domain.models.LDAction

data class LDCompatibilityPage(
    val title: String?,
    val message: String?,
    val image: String?,
    val retryAction: LDAction?,
    val goOutAction: LDAction
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(message)
        dest.writeString(image)
        // Only retryAction needs a 0/1 flag, because goOutAction is non-null and is always written
        // in full.
        if (retryAction == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            retryAction.writeToParcel(dest, flags)
        }
        goOutAction.writeToParcel(dest, flags)
    }

    override fun toString(): String {
        return "LDCompatibilityPage(title=$title, message=$message, image=$image, retryAction=$retryAction, goOutAction=$goOutAction)"
    }

    class ParcelCreator : Parcelable.Creator<LDCompatibilityPage> {
        override fun createFromParcel(parcel: Parcel): LDCompatibilityPage {
            // The reads mirror writeToParcel field for field, and goOutAction is read
            // unconditionally, so any change to the write order has to be made here too.
            return LDCompatibilityPage(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else LDAction.CREATOR.createFromParcel(parcel),
                LDAction.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<LDCompatibilityPage?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LDCompatibilityPage> = ParcelCreator()
    }
}
