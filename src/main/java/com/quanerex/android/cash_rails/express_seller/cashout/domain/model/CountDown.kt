/*
 * Holds a countdown description that can travel through a Parcel: two strings followed by an
 * optional Track, which the constructor reads back in the order writeToParcel writes them.
 */
package com.quanerex.android.cash_rails.express_seller.cashout.domain.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class CountDown(
    val expirationDate: String?,
    val showCounter: String?,
    val track: Track?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { Track.createFromParcel(parcel) }
    ) {}

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(expirationDate); dest.writeString(showCounter)
        // A flag int of 0 stands for a null track; 1 means the Track's own fields follow and are
        // read back by Track.createFromParcel.
        track.let { dest.run { if (it == null) writeInt(0) else { writeInt(1); it.writeToParcel(this, flags) } } }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CountDown> {
        override fun createFromParcel(parcel: Parcel): CountDown = CountDown(parcel)
        override fun newArray(size: Int): Array<CountDown?> = arrayOfNulls(size)
    }
}
