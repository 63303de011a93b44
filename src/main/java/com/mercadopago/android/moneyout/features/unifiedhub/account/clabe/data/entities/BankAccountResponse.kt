/*
 * Holds the JSON body Gson parses for a bank account: a top-level message, error message and
 * deeplink, plus nested card details that hold the account owner. Every field is nullable, so a
 * missing key leaves that field null.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BankAccountResponse(
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("message_error")
    val message_error: String? = null,
    @SerializedName("deeplink")
    val deeplink: String? = null,
    @SerializedName("card_info")
    val cardInfo: CardInfo? = null
) {
    @Keep
    data class CardInfo(
        @SerializedName("bank_id")
        val bankId: String? = null,
        @SerializedName("bank_description")
        val bankDescription: String? = null,
        @SerializedName("account_type")
        val accountType: String? = null,
        @SerializedName("payment_method")
        val paymentMethod: String? = null,
        @SerializedName("thumbnail")
        val thumbnail: String? = null,
        @SerializedName("owner")
        val owner: Owner? = null
    )

    /**
     * Unlike the other classes, Owner gives no defaults, and name and initials are var, so callers
     * can overwrite them after parsing.
     */
    @Keep
    data class Owner(
        @SerializedName("name")
        var name: String?,
        @SerializedName("obfuscate")
        val obfuscate: String?,
        @SerializedName("initials")
        var initials: String?,
        @SerializedName("is_name_obfuscated")
        val isNameObfuscated: Boolean?
    )
}
