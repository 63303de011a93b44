/*
 * Holds an error screen's optional primary button, icon, text fields and track, and serialises
 * them field by field into a Parcel. Each nested Parcelable is written after an int flag, 0 for
 * null and 1 for present. createFromParcel reads the same flags in the same order to rebuild the
 * object.
 */
package com.quanerex.android.cash_rails.express_seller.cashout.domain.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
data class GenericError(
    val primary: Button?,
    val description: String?,
    val icon: Icon?,
    val title: String?,
    val toolbar: String?,
    val track: Track?
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (primary == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The nested object writes its fields straight into this same Parcel, so the reader
            // must call Button.CREATOR at exactly this position, before description.
            primary.writeToParcel(dest, flags)
        }
        dest.writeString(description)
        if (icon == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            icon.writeToParcel(dest, flags)
        }
        dest.writeString(title)
        dest.writeString(toolbar)
        if (track == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            track.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GenericError> {
        override fun createFromParcel(parcel: Parcel): GenericError {
            return GenericError(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    Button.CREATOR.createFromParcel(parcel)
                },
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    Icon.CREATOR.createFromParcel(parcel)
                },
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) {
                    Track.CREATOR.createFromParcel(parcel)
                } else {
                    null
                }
            )
        }

        override fun newArray(size: Int): Array<GenericError?> {
            return arrayOfNulls(size)
        }
    }
}
