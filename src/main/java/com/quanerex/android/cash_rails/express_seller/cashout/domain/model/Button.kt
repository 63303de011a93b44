/*
 * Parcelable model for a button with action, target and type strings and an optional Track.
 * writeToParcel and ButtonCreator agree on the order action, target, type, then a presence flag
 * for track followed by its contents when set.
 */
package com.quanerex.android.cash_rails.express_seller.cashout.domain.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class Button(
    val action: String?,
    val target: String?,
    val type: String?,
    val track: Track?
) : Parcelable {
    /**
     * Returns zero because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(action)
        dest.writeString(target)
        dest.writeString(type)
        if (track == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            track.writeToParcel(dest, flags)
        }
    }

    /**
     * Override class to create from parcel
     */
    internal class ButtonCreator : Parcelable.Creator<Button> {
        override fun createFromParcel(parcel: Parcel): Button {
            return Button(
                action = parcel.readString(),
                target = parcel.readString(),
                type = parcel.readString(),
                track = if (parcel.readInt() == 0) null else Track.CREATOR.createFromParcel(
                    parcel
                )
            )
        }

        override fun newArray(size: Int): Array<Button?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Button> =
            ButtonCreator()
    }
}
