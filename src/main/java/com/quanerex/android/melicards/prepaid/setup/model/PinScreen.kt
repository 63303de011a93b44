/*
 * Parcelable model for a pin screen with a title, icons and an optional nested Pin and PhoneInfo.
 * Each nested object is preceded by an int flag, 1 if present and 0 if null, so createFromParcel
 * knows whether to read it.
 */
package com.quanerex.android.melicards.prepaid.setup.model

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class PinScreen(
    val title: String,
    val icon: String,
    val congratsIcon: String?,
    val pin: Pin?,
    val phoneInfo: PhoneInfo?
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(icon)
        dest.writeString(congratsIcon)
        // For example, pin null and phoneInfo present writes 0, then 1 followed by the PhoneInfo
        // fields; reading sees 0 and returns null for pin, then sees 1 and delegates to
        // PhoneInfo.CREATOR.
        pin?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, 0)
        } ?: dest.writeInt(0)
        phoneInfo?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, 0)
        } ?: dest.writeInt(0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PinScreen> {
            override fun createFromParcel(parcel: Parcel) = PinScreen(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) Pin.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) PhoneInfo.CREATOR.createFromParcel(parcel) else null
            )

            override fun newArray(size: Int): Array<PinScreen?> = arrayOfNulls(size)
        }
    }
}
