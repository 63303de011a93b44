/*
 * Models the "payment_summary" component and serialises it to and from an Android Parcel. It has a
 * title, an optional list of ItemAmount rows and an optional map of named nested Components.
 * writeToParcel writes the title, then the rows, then the map, and each optional part starts with
 * a 1/0 presence flag and a count. PaymentSummaryCreator reads the same sequence back, and the
 * companion CREATOR only delegates.
 */
package com.quanerex.android.credits.merchant.administrator.model.entities.components

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.merchant.administrator.model.entities.ItemAmount
import com.quanerex.android.fluxclient.model.entities.components.Component
import com.quanerex.android.fluxclient.model.entities.components.ComponentType

@Model
@ComponentType("payment_summary")
data class PaymentSummary(
    val title: String,
    val rows: List<ItemAmount>?,
    val components: HashMap<String, Component>?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flag: Int) {
        dest.writeString(title)
        rows?.let { dest.writeInt(1); it.let { itemAmount ->
            dest.writeInt(itemAmount.size)
            for (i in itemAmount) {
                i.writeToParcel(dest, 0)
            }
        }
        } ?: dest.writeInt(0)
        // Map entries go out as key then value. Values use writeParcelable, which records each
        // value's class, so the reader can rebuild whatever Component type was stored.
        components?.let { dest.writeInt(1); it.let { componentsMap ->
            dest.writeInt(componentsMap.size)
            for ((key, value) in componentsMap) {
                dest.writeString(key)
                dest.writeParcelable(value, flag)
            }
        } } ?: dest.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class PaymentSummaryCreator : Parcelable.Creator<PaymentSummary> {
        override fun createFromParcel(parcel: Parcel): PaymentSummary =
            PaymentSummary(
                title = parcel.readString(),
                rows = when {
                    parcel.readInt() != 0 -> {
                        (0 until parcel.readInt()).map { ItemAmount.CREATOR.createFromParcel(parcel) }
                    }
                    else -> null
                },
                components = when {
                    parcel.readInt() != 0 -> {
                        // The size is read once and used both as the HashMap's initial capacity
                        // and as the loop bound.
                        val mapSize = parcel.readInt()
                        HashMap<String, Component>(mapSize).apply {
                            for (i in 0 until mapSize)
                                // Each entry is read as a key string followed by a parcelable. The
                                // value's class is resolved through this class's class loader.
                                put(parcel.readString(), parcel.readParcelable(PaymentSummary::class.java.classLoader))
                        }
                    }
                    else -> null
                }
            )

        override fun newArray(size: Int): Array<PaymentSummary?> {
            return arrayOfNulls(size)
        }
    }

    companion object CREATOR : Parcelable.Creator<PaymentSummary> {
        override fun createFromParcel(parcel: Parcel): PaymentSummary {
            return PaymentSummaryCreator().createFromParcel(parcel)
        }

        override fun newArray(size: Int): Array<PaymentSummary?> {
            return arrayOfNulls(size)
        }
    }
}
