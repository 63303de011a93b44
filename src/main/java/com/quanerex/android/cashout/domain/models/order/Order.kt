/*
 * Pairs an OrderComponents with an OrderModel and parcels each one behind its own presence flag,
 * so either can be null on its own. createFromParcel rebuilds them in the same order, components
 * first and model second.
 */
package com.quanerex.android.cashout.domain.models.order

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
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (components == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            components.writeToParcel(dest, flags)
        }
        // For example, when components is null and model is set, the output is 0, then 1, then the
        // OrderModel fields. The reader consumes the 0, skips components, reads the 1 and passes
        // the rest to OrderModel.CREATOR.
        if (model == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            model.writeToParcel(dest, flags)
        }
    }

    class ParcelCreator : Parcelable.Creator<Order> {
        override fun createFromParcel(parcel: Parcel) = Order(
            components = if (parcel.readInt() == 0) null else OrderComponents.CREATOR.createFromParcel(parcel),
            model = if (parcel.readInt() == 0) null else OrderModel.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int) = arrayOfNulls<Order>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Order> = ParcelCreator()
    }
}
