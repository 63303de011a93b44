/*
 * Describes one accepted option with its validation, asset and mask, and flattens it into a Parcel
 * by hand. writeToParcel and CREATOR.createFromParcel must keep the same field order and the same
 * presence markers, or every later field is read misaligned.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.firebase.perf.config.u
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class AcceptedOption(
    val id: String,
    val description: String,
    val status: String? = null,
    val accountNumberValidations: Validation? = null,
    val selected: Boolean? = null,
    val asset: Asset? = null,
    val mask: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(description)
        dest.writeString(status)
        // Each nullable nested object is preceded by an int, 0 for null and 1 for present, which
        // the reader checks before calling the nested CREATOR.
        if (accountNumberValidations == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            accountNumberValidations.writeToParcel(dest, flags)
        }
        // The reader expects a presence int followed by an int where nonzero means true, so a
        // non-null selected must produce both.
        if (selected == null) {
            dest.writeInt(0)
        } else {
            u.r(dest, 1, selected)
        }
        if (asset == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            asset.writeToParcel(dest, flags)
        }
        dest.writeString(mask)
    }

    companion object CREATOR : Parcelable.Creator<AcceptedOption> {
        override fun createFromParcel(parcel: Parcel): AcceptedOption {
            // The two non-null strings use !!, so a parcel carrying null for id or description
            // throws NullPointerException.
            return AcceptedOption(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                if (parcel.readInt() == 0) null else Validation.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else Asset.CREATOR.createFromParcel(parcel),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AcceptedOption?> {
            return arrayOfNulls(size)
        }
    }
}
