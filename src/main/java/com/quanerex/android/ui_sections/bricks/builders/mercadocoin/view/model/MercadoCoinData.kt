/*
 * Describes a crypto balance block read from JSON through Gson's SerializedName keys: a KYC block
 * from CryptoData, a list of coins, and a total balance with its currency, both kept as text.
 */
package com.quanerex.android.ui_sections.bricks.builders.mercadocoin.view.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mercadocoin.cryptodata.data.model.CryptoData
import java.io.Serializable

/**
 * The total is a String while each coin's balance is a Double, so nothing here sums the coins into
 * it.
 */
@Model
data class MercadoCoinData(@SerializedName("kyc") val kycData: CryptoData.KycData,
                           @SerializedName("coins") val coins: List<Coin>,
                           @SerializedName("total_balance") val totalBalance: String,
                           @SerializedName("total_balance_currency") val totalBalanceCurrency: String) : Serializable {

    /**
     * Coin must stay Serializable because the outer class holds a list of it, and Java
     * serialization of the outer object fails on any member that is not serializable. subtitle is
     * the only nullable field.
     */
    @Model
    data class Coin(@SerializedName("id") val id: String,
                    @SerializedName("balance") val balance: Double,
                    @SerializedName("currency_symbol") val currencySymbol: String,
                    @SerializedName("deeplink") val deeplink: String,
                    @SerializedName("exchange_rate_balance") val exchangeRateBalance: Double,
                    @SerializedName("exchange_rate_symbol") val exchangeRateSymbol: String,
                    @SerializedName("img") val img: String,
                    @SerializedName("title") val title: String,
                    @SerializedName("subtitle") val subtitle: String?,
                    @SerializedName("variation") val variation: Double) : Serializable
}
