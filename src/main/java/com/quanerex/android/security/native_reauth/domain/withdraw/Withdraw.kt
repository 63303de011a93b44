/*
 * Models a withdrawal request as a Gson-mapped, Java-serializable value, with each property read
 * from and written to the snake_case JSON key in its annotation. Only the amount is required;
 * every other value may be null. Because setupIntentId sits in the class body, the secondary
 * constructor and update are the ways to set it along with the rest.
 */
package com.quanerex.android.security.native_reauth.domain.withdraw

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class Withdraw @JvmOverloads constructor(
    @SerializedName("withdraw_amount")
    val withdrawAmount: BigDecimal,
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("site_id")
    var siteId: String? = null,
    @SerializedName("money_advance")
    var moneyAdvance: MoneyAdvance? = null,
    @SerializedName("account")
    var account: Account? = null,
    @SerializedName("product_id")
    var productId: String? = null,
    @SerializedName("operation_type")
    var operationType: String? = null,
    @SerializedName("transaction_intent_id")
    var transactionIntentId: String? = null,
    @SerializedName("raw_data")
    var rawdata: Map<String, String>? = null
) : Serializable {

    // Kept outside the primary constructor, so it takes no part in equals, hashCode, toString or copy.
    @SerializedName("setup_intent_id")
    var setupIntentId: String? = null

    /**
     * Forwards the nine primary values to the primary constructor, then assigns setupIntentId in
     * its body, so one call builds a complete instance.
     */
    constructor(
        withdrawAmount: BigDecimal,
        id: String? = null,
        siteId: String? = null,
        moneyAdvance: MoneyAdvance? = null,
        account: Account? = null,
        productId: String? = null,
        operationType: String? = null,
        transactionIntentId: String? = null,
        rawdata: Map<String, String>? = null,
        setupIntentId: String? = null
    ) : this(withdrawAmount, id, siteId, moneyAdvance, account, productId, operationType, transactionIntentId, rawdata) {
        this.setupIntentId = setupIntentId
    }

    /**
     * Visible only inside this module; each parameter defaults to this instance's current value.
     */
    internal fun update(
        withdrawAmount: BigDecimal = this.withdrawAmount,
        id: String? = this.id,
        siteId: String? = this.siteId,
        moneyAdvance: MoneyAdvance? = this.moneyAdvance,
        account: Account? = this.account,
        productId: String? = this.productId,
        operationType: String? = this.operationType,
        transactionIntentId: String? = this.transactionIntentId,
        rawdata: Map<String, String>? = this.rawdata,
        setupIntentId: String? = this.setupIntentId
    ): Withdraw {
        // Goes through the ten-argument constructor, so setupIntentId carries over, which the
        // generated copy would drop. The same MoneyAdvance, Account and map references are handed
        // on, so both instances share them. For example, update(id = "a") keeps the amount and
        // every other value and changes only the id.
        return Withdraw(
            withdrawAmount, id, siteId, moneyAdvance, account, productId, operationType,
            transactionIntentId, rawdata, setupIntentId
        )
    }
}
