/*
 * Carries a button's title, hierarchy and optional Track, and parcels them by hand. writeToParcel
 * and ButtonActionParcelCreator must agree on the order: title, then hierarchy, then a presence
 * flag followed by the Track's own data.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.model

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.moneyout.commons.trackHandler.model.Track

@Model
@Keep
data class ButtonAction(
    val title: String? = null,
    val hierarchy: String? = null,
    val track: Track? = null,
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ButtonAction> = ButtonActionParcelCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(hierarchy)
        // writeString already encodes null for the two strings, but the Track needs an explicit
        // flag. A 0 means null and nothing follows, and a 1 means the Track's fields come next.
        if (track == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            track.writeToParcel(dest, flags)
        }
    }

    class ButtonActionParcelCreator : Parcelable.Creator<ButtonAction> {
        override fun createFromParcel(parcel: Parcel) = ButtonAction(
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcelableCreator<Track>().createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<ButtonAction?> {
            return arrayOfNulls(size)
        }
    }
}
