/*
 * Wraps an optional Status so it can travel through a Parcel: it writes 0 for a null status, or 1
 * followed by the status's own fields, which the Parcel constructor reads back in the same order.
 */
package com.quanerex.android.cash_rails.express_seller.cashout.domain.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class CancelOrder(
    val status: Status?
) : Parcelable {
    constructor(parcel: Parcel) : this(parcel.readInt().takeIf { it != 0 }?.let { Status.createFromParcel(parcel) }) {}

    override fun writeToParcel(dest: Parcel, flags: Int) {
        status.let { dest.run { if (it == null) writeInt(0) else { writeInt(1); it.writeToParcel(this, flags) } } }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CancelOrder> {
        override fun createFromParcel(parcel: Parcel): CancelOrder = CancelOrder(parcel)
        override fun newArray(size: Int): Array<CancelOrder?> = arrayOfNulls(size)
    }
}
