/*
 * Holds an amount bound with an optional error message. It parcels them in the order amount, then
 * message, and exposes both as tracking data.
 */
package com.quanerex.android.amountscreen.model.body.amountfield

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class AmountFieldLimit(
    val amount: BigDecimal,
    val errorMessage: String? = null,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<AmountFieldLimit> {
        /**
         * The amount travels as a Serializable BigDecimal, so the cast works only because
         * writeToParcel writes amount first.
         */
        override fun createFromParcel(parcel: Parcel): AmountFieldLimit {
            return AmountFieldLimit(
                parcel.readSerializable() as BigDecimal,
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<AmountFieldLimit?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(amount)
        parcel.writeString(errorMessage)
    }

    val trackingData: Map<String, Any>
        get() = buildMap<String, Any> {
            put("amount", amount)
            // When there is no message, error_message is left out of the map rather than stored as
            // null, because the map holds only non-null values.
            errorMessage?.let { put("error_message", it) }
        }
}
