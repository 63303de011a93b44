/*
 * Names the form fields. Each key is written twice: once in SerializedName for Gson parsing, and
 * once as value for lookups in code. Here both spellings match.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.mco.model.enums

import com.google.gson.annotations.SerializedName

enum class FIELDS(val value: String) {
    @SerializedName("account_number")
    ACCOUNT_NUMBER("account_number"),

    @SerializedName("holder_name")
    HOLDER_NAME("holder_name"),

    @SerializedName("bank_name")
    BANK_NAME("bank_name"),

    @SerializedName("identification_type")
    ID_TYPE("identification_type"),

    @SerializedName("identification_number")
    ID_NUMBER("identification_number"),

    @SerializedName("account_type")
    ACCOUNT_TYPE("account_type"),
}
