/*
 * Holds a currency conversion quote that Gson can fill from JSON, using the SerializedName
 * mappings, and that Android can pass between components as a Parcelable. The outer class writes
 * its own fields and has the two nested currency objects write theirs into the same parcel, so the
 * parcel carries one flat run of values. Each Creator must read those values back in exactly the
 * order they were written. Rates and amounts travel as Serializable BigDecimal, which keeps their
 * full scale.
 */
package com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

@SuppressLint("TooManyParameters")
data class DccPaymentMethodsData(
    @SerializedName("external_reference")
    val currencyRateId: String,

    @SerializedName("currency")
    val localCurrency: Currency,

    val exchangeCurrency: ExchangeCurrency,

    @SerializedName("rate")
    val currencyRate: BigDecimal,

    val status: String,

    val profitMarkup: BigDecimal,

    val timestamp: String? = null,

    val expirationTimestamp: String? = null,

    val cardBin: String? = null,

    val merchant: String? = null
) : Parcelable {

    /**
     * The local side of the conversion; the JSON key "id" fills code.
     */
    data class Currency(
        @SerializedName("id") val code: String,
        val amount: BigDecimal
    ) : Parcelable {
        companion object {
            @JvmField val CREATOR: Parcelable.Creator<Currency> = CurrencyCreator()
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * This write order is a contract with CurrencyCreator: first the string, then the
         * BigDecimal.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(code)
            dest.writeSerializable(amount)
        }

        class CurrencyCreator : Parcelable.Creator<Currency> {
            /**
             * The !! relies on code being non-null when it was written; a shifted read order would
             * also break the BigDecimal cast below.
             */
            override fun createFromParcel(parcel: Parcel): Currency {
                return Currency(
                    code = parcel.readString()!!,
                    amount = parcel.readSerializable() as BigDecimal
                )
            }

            override fun newArray(size: Int): Array<Currency?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The currency the amount is converted into, with its display symbol and an optional
     * description.
     */
    data class ExchangeCurrency(
        @SerializedName("id") val code: String,
        val amount: BigDecimal,
        val symbol: String,
        val description: String? = null
    ) : Parcelable {
        companion object {
            @JvmField val CREATOR: Parcelable.Creator<ExchangeCurrency> = ExchangeCurrencyCreator()
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * writeString accepts a null description, and the matching readString returns it as null
         * again.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(code)
            dest.writeSerializable(amount)
            dest.writeString(symbol)
            dest.writeString(description)
        }

        class ExchangeCurrencyCreator : Parcelable.Creator<ExchangeCurrency> {
            override fun createFromParcel(parcel: Parcel): ExchangeCurrency {
                return ExchangeCurrency(
                    code = parcel.readString()!!,
                    amount = parcel.readSerializable() as BigDecimal,
                    symbol = parcel.readString()!!,
                    description = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<ExchangeCurrency?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(currencyRateId)
        // The nested objects are written inline rather than through writeParcelable, so no class
        // name is stored. The reader must therefore call the nested CREATORs at exactly this
        // position.
        localCurrency.writeToParcel(dest, flags)
        exchangeCurrency.writeToParcel(dest, flags)
        dest.writeSerializable(currencyRate)
        dest.writeString(status)
        dest.writeSerializable(profitMarkup)
        dest.writeString(timestamp)
        dest.writeString(expirationTimestamp)
        dest.writeString(cardBin)
        dest.writeString(merchant)
    }

    class DccPaymentMethodsDataCreator : Parcelable.Creator<DccPaymentMethodsData> {
        /**
         * Reads mirror writeToParcel step for step: rate id, two currency blocks, rate, status,
         * markup, then the four nullable strings.
         */
        override fun createFromParcel(parcel: Parcel): DccPaymentMethodsData {
            return DccPaymentMethodsData(
                currencyRateId = parcel.readString()!!,
                localCurrency = Currency.CREATOR.createFromParcel(parcel),
                exchangeCurrency = ExchangeCurrency.CREATOR.createFromParcel(parcel),
                currencyRate = parcel.readSerializable() as BigDecimal,
                status = parcel.readString()!!,
                profitMarkup = parcel.readSerializable() as BigDecimal,
                timestamp = parcel.readString(),
                expirationTimestamp = parcel.readString(),
                cardBin = parcel.readString(),
                merchant = parcel.readString()
            )
        }

        /**
         * Returns an empty array that Android fills when unparceling arrays.
         */
        override fun newArray(size: Int): Array<DccPaymentMethodsData?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Android looks up a static field named CREATOR by reflection, and JvmField exposes it as one.
     */
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<DccPaymentMethodsData> =
            DccPaymentMethodsDataCreator()
    }
}
