/*
 * Gson-mapped model of a crypto portfolio response: CryptoData holds KYC status, the total crypto
 * balance, a local currency id and the list of held coins. Each nested type maps snake_case JSON
 * keys to Kotlin properties through @SerializedName. All three classes implement Serializable,
 * since Java serialization of CryptoData also writes its nested KycData and Coin objects.
 */
package com.quanerex.android.mercadocoin.cryptodata.data.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * The SerializedName strings, not the property names, must match the JSON keys, so a property can
 * be renamed freely while editing a key string breaks its mapping.
 */
@Model
data class CryptoData(
    @SerializedName("kyc")
    val kycData: KycData,
    @SerializedName("total_crypto_balance")
    val totalCryptoBalance: Double,
    @SerializedName("local_currency_id")
    val localCurrencyId: String,
    @SerializedName("coins")
    val coins: List<Coin>
) : Serializable {

    @Model
    data class KycData(
        @SerializedName("is_initiative_compliant")
        val isInitiativeCompliant: Boolean,
        @SerializedName("pending_challenges")
        val pendingChallenges: Boolean,
        @SerializedName("pending_backoffice_challenges")
        val pendingBackofficeChallenges: Boolean,
        @SerializedName("pending_external_challenges")
        val pendingExternalChallenges: Boolean,
        @SerializedName("link")
        val kycLink: String,
        @SerializedName("text")
        val kycText: String
    ) : Serializable

    /**
     * Only name and subtitle are declared nullable, and amount is a String while balance and
     * exchangeRate are Double.
     */
    @Model
    data class Coin(
        @SerializedName("id")
        val id: String,
        @SerializedName("name")
        val name: String?,
        @SerializedName("subtitle")
        val subtitle: String?,
        @SerializedName("amount")
        val amount: String,
        @SerializedName("exchange_rate")
        val exchangeRate: Double,
        @SerializedName("balance")
        val balance: Double,
        @SerializedName("provider")
        val provider: String,
        @SerializedName("img")
        val img: String,
        @SerializedName("deeplink")
        val deeplink: String,
        @SerializedName("update_date")
        val updateDate: String,
        @SerializedName("outdated")
        val isOutdated: Boolean,
        @SerializedName("variation")
        val variation: Double
    ) : Serializable

}
