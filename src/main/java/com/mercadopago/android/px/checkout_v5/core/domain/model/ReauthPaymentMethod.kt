/*
 * Models one payment method inside a reauth experience, with an id, a type and an amount. It is
 * parcelled as three values in a fixed order with no presence flags, because amount is non-null
 * and defaults to 0.0 when the constructor is called without it.
 */
package com.mercadopago.android.px.checkout_v5.core.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ReauthPaymentMethod(
    @SerializedName("id") val id: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("amount") val amount: Double = 0.0
) : Parcelable, Serializable {
    override fun describeContents(): Int = 0

    /**
     * This order must match the three reads in createFromParcel, which the parent's reader relies
     * on to stay aligned.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(type)
        dest.writeDouble(amount)
    }

    override fun toString(): String = "ReauthPaymentMethod(" +
        "id=$id" +
        ", type=$type" +
        ", amount=$amount" +
        ")"

    companion object CREATOR : Parcelable.Creator<ReauthPaymentMethod> {
        override fun createFromParcel(parcel: Parcel): ReauthPaymentMethod = ReauthPaymentMethod(
            parcel.readString(),
            parcel.readString(),
            parcel.readDouble()
        )

        override fun newArray(size: Int): Array<ReauthPaymentMethod?> = arrayOfNulls(size)
    }

    /**
     * With id and type null and amount 0.0, each step gives 0, so the hash is 0.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + amount.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReauthPaymentMethod) return false

        if (id != other.id) return false

        if (type != other.type) return false

        // Amounts are compared with compareTo rather than ==.
        if (amount.compareTo(other.amount) != 0) return false

        return true
    }

}
