/*
 * Holds an optional icon type, icon value and tracking data, and parcels them by hand.
 * writeToParcel writes the fields in a fixed order, and ActionParcelCreator reads them back in
 * that same order. The nullable enum and the Track are each preceded by a 0/1 presence flag, so
 * the writer and reader must change together.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.model

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.digital_accounts_components.commons.ImageType
import com.mercadopago.android.moneyout.commons.trackHandler.model.Track

@Model
@Keep
data class Action(
    val iconType: ImageType? = null,
    val iconValue: String? = null,
    val track: Track? = null,
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Action> = ActionParcelCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The enum is written as its name, so ImageType.valueOf on the reading side throws if the
        // name is not a constant of the reader's ImageType.
        if (iconType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(iconType.name)
        }
        dest.writeString(iconValue)
        // A 0 flag means no Track bytes follow. A 1 flag means Track writes itself inline, and
        // createFromParcel reads it through Track's own creator, so both sides must consume
        // exactly the same bytes.
        if (track == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            track.writeToParcel(dest, flags)
        }
    }

    class ActionParcelCreator : Parcelable.Creator<Action> {
        override fun createFromParcel(parcel: Parcel) = Action(
            if (parcel.readInt() == 0) null else ImageType.valueOf(parcel.readString()!!),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcelableCreator<Track>().createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<Action?> {
            return arrayOfNulls(size)
        }
    }
}
