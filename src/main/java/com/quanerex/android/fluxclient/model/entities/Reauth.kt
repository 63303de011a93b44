/*
 * Holds a reauthorization's operation id, amount and optional context, type and product ids, and
 * moves them through an Android Parcel. ReauthCreator reads the fields back in exactly the order
 * writeToParcel writes them.
 */
package com.quanerex.android.fluxclient.model.entities

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import java.math.BigDecimal

@Model
data class Reauth(
    val operationId: String,
    val amount: BigDecimal,
    val contextId: String? = null,
    val type: String? = null,
    val productId: String? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Reauth> = ReauthCreator()
    }

    class ReauthCreator : Parcelable.Creator<Reauth> {
        override fun createFromParcel(source: Parcel): Reauth {
            // The non-null assertion relies on writeToParcel having written the non-null
            // operationId first.
            val operationId = source.readString()!!
            // The amount travels through Java serialization, so this cast only holds if this slot
            // was written with writeSerializable.
            val amount = source.readSerializable() as BigDecimal
            val contextId = source.readString()
            val type = source.readString()
            val productId = source.readString()
            return Reauth(operationId, amount, contextId, type, productId)
        }

        override fun newArray(size: Int): Array<Reauth?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(operationId)
        dest.writeSerializable(amount)
        dest.writeString(contextId)
        dest.writeString(type)
        dest.writeString(productId)
    }
}
