/*
 * Holds one bank account's details, read by Gson from JSON or filled in from clipboard data by the
 * result handler. Each property accepts its primary JSON key or an alternate one, except bankId
 * and accountTypeId, which have one key each; every property defaults to null, so an absent key
 * stays null.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.rut

import com.google.gson.annotations.SerializedName

internal data class AccountData2(
    @SerializedName(value = "name", alternate = ["collector_name"])
    var name: String? = null,

    @SerializedName(value = "rut", alternate = ["RUT"])
    var rut: String? = null,

    @SerializedName(value = "bank", alternate = ["bank_name"])
    var bank: String? = null,

    @SerializedName("bank_id")
    val bankId: String? = null,

    @SerializedName(value = "account_type", alternate = ["type"])
    var accountType: String? = null,

    @SerializedName("account_type_id")
    val accountTypeId: String? = null,

    @SerializedName(value = "account_number", alternate = ["number"])
    var accountNumber: String? = null,

    @SerializedName(value = "account_email", alternate = ["email"])
    var accountEmail: String? = null
) {
    /**
     * Prints under the label AccountData, listing all eight properties in declaration order.
     */
    override fun toString(): String =
        "AccountData(name=$name, rut=$rut, bank=$bank, bankId=$bankId, accountType=$accountType, " +
            "accountTypeId=$accountTypeId, accountNumber=$accountNumber, accountEmail=$accountEmail)"
}
