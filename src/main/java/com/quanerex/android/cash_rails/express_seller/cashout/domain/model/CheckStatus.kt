/*
 * Carries a status-check result that can travel through a Parcel: two strings, an optional retry
 * time, a Status and a GenericError. They are written and read in that fixed order, and each
 * nullable non-string field gets its own 0/1 presence flag.
 */
package com.quanerex.android.cash_rails.express_seller.cashout.domain.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class CheckStatus(
    val congrat: String?,
    val error: String?,
    val retryTime: Int?,
    val status: Status?,
    val components: GenericError?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readInt().takeIf { it != 0 }?.let { Status.createFromParcel(parcel) },
        parcel.readInt().takeIf { it != 0 }?.let { GenericError.createFromParcel(parcel) }
    ) {}

    /**
     * The order here must match the constructor exactly, since a Parcel stores values by position
     * and has no field names.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(congrat); dest.writeString(error)
        retryTime.let { dest.run { if (it == null) writeInt(0) else { writeInt(1); writeInt(it) } } }
        status.let { dest.run { if (it == null) writeInt(0) else { writeInt(1); it.writeToParcel(this, flags) } } }
        components.let { dest.run { if (it == null) writeInt(0) else { writeInt(1); it.writeToParcel(this, flags) } } }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CheckStatus> {
        override fun createFromParcel(parcel: Parcel): CheckStatus = CheckStatus(parcel)
        override fun newArray(size: Int): Array<CheckStatus?> = arrayOfNulls(size)
    }
}
