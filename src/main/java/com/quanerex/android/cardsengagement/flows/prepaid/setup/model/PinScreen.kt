/*
 * Describes a pin screen with a title, an icon, a congrats icon, an optional Pin and an optional
 * ReAuth, and parcels it by hand. writeToParcel writes the three strings and then each nullable
 * child behind an int flag. createFromParcel must read in exactly that order, because each flag it
 * reads decides whether the child after it is rebuilt or left null.
 */
package com.quanerex.android.cardsengagement.flows.prepaid.setup.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Deprecated("This class is deprecated and will be removed in future versions")
@Model
data class PinScreen(
    val title: String,
    val icon: String? = PIN_MP,
    val congratsIcon: String?,
    val pin: Pin?,
    @SerializedName(value = "reauth")
    var reAuth: ReAuth?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(icon)
        parcel.writeString(congratsIcon)
        // Nullable children are prefixed with a presence flag (0 = absent, 1 = present)
        val pin = this.pin
        if (pin == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            pin.writeToParcel(parcel, flags)
        }
        val reAuth = this.reAuth
        if (reAuth == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            reAuth.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<PinScreen> {
        /**
         * This is the icon used when a Kotlin constructor call leaves it out. createFromParcel
         * always passes the parcelled value, so a parcelled null icon stays null.
         */
        const val PIN_MP = "melicards_pin_mp"
        /**
         * Only title is forced with !!, so a null title in the parcel throws.
         */
        override fun createFromParcel(parcel: Parcel): PinScreen {
            return PinScreen(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else Pin.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ReAuth.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<PinScreen?> {
            return arrayOfNulls(size)
        }
    }
}
