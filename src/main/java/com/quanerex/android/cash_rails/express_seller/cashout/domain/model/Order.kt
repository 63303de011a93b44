/*
 * Pairs optional order components with an optional order model and flattens both into a Parcel by
 * delegating to each child's own Parcelable code. Each child is preceded by an int flag, 1 when
 * present and 0 when null. createFromParcel reads that flag before deciding whether to call the
 * child's CREATOR. Components come before model, on both sides.
 */
package com.quanerex.android.cash_rails.express_seller.cashout.domain.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class Order(
    val components: OrderComponents?,
    val model: OrderModel?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<Order> {
        override fun createFromParcel(parcel: Parcel): Order {
            return Order(
                components = parcel.readInt().takeIf { it != 0 }?.let { OrderComponents.CREATOR.createFromParcel(parcel) },
                model = parcel.readInt().takeIf { it != 0 }?.let { OrderModel.CREATOR.createFromParcel(parcel) }
            )
        }

        override fun newArray(size: Int): Array<Order?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            components?.run {
                writeInt(1)
                // Inside run, this resolves to the child's writeToParcel, so the child's fields
                // follow the flag directly.
                writeToParcel(dest, flags)
            } ?: run {
                writeInt(0)
            }

            model?.run {
                writeInt(1)
                // The model's bytes come after everything the components wrote, so a mismatch in
                // any nested writer shifts this read.
                writeToParcel(dest, flags)
            } ?: run {
                writeInt(0)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
