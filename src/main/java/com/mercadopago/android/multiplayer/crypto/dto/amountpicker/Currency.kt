/*
 * Describes how a backend currency is formatted for display, and lets it pass between Android
 * components as a Parcelable. The parcel carries no field names, so writeToParcel and
 * CurrencyCreator.createFromParcel must handle the fields in the same order and with the same
 * encodings. The creator is exposed as the static CREATOR field that the platform looks up.
 */
package com.mercadopago.android.multiplayer.crypto.dto.amountpicker

import android.os.Parcel
import android.os.Parcelable

import androidx.compose.runtime.internal.StabilityInferred

import com.google.gson.annotations.SerializedName
import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils

/**
 * Moneda del backend para formatear montos en la UI.
 */
@StabilityInferred(parameters = 1)
data class Currency(
    @SerializedName("currency_id") val currencyId: String,
    @SerializedName("currency_name") val currencyName: String,
    @SerializedName("maximum_digits") val maximumDigits: Int,
    @SerializedName("maximum_decimals") val maximumDecimals: Int,
    @SerializedName("show_decimals") val showDecimals: Boolean,
    @SerializedName("first_decimals") val firstDecimals: Boolean,
    @SerializedName("currency_symbol") val currencySymbol: String,
    @SerializedName("thousand_separator") val thousandSeparator: String,
    @SerializedName("decimal_separator") val decimalSeparator: String,
    @SerializedName("minimum_value") val minimumValue: Double?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Currency> = CurrencyCreator()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(currencyId)
        dest.writeString(currencyName)
        dest.writeInt(maximumDigits)
        dest.writeInt(maximumDecimals)
        // Booleans are written as the ints 1 or 0. The reader treats any nonzero value as true.
        dest.writeInt(if (showDecimals) 1 else 0)
        dest.writeInt(if (firstDecimals) 1 else 0)
        dest.writeString(currencySymbol)
        dest.writeString(thousandSeparator)
        dest.writeString(decimalSeparator)
        // The nullable minimumValue is written as a presence flag: 0 for null, otherwise 1, which
        // createFromParcel expects to be followed by the double.
        if (minimumValue == null) dest.writeInt(0)
        else BannerRightImageUtils.writeIntAndDouble(dest, 1, minimumValue)
    }

    override fun describeContents(): Int = 0

    class CurrencyCreator : Parcelable.Creator<Currency> {
        /**
         * Reads the fields in exactly the write order. Each !! throws if its string slot comes
         * back null.
         */
        override fun createFromParcel(source: Parcel): Currency = Currency(
            currencyId = source.readString()!!,
            currencyName = source.readString()!!,
            maximumDigits = source.readInt(),
            maximumDecimals = source.readInt(),
            showDecimals = source.readInt() != 0,
            firstDecimals = source.readInt() != 0,
            currencySymbol = source.readString()!!,
            thousandSeparator = source.readString()!!,
            decimalSeparator = source.readString()!!,
            minimumValue = if (source.readInt() == 0) null else source.readDouble()
        )

        override fun newArray(size: Int): Array<Currency?> = arrayOfNulls(size)
    }
}
