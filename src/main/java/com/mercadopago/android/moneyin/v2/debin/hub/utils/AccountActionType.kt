/*
 * Enumerates account action kinds, each holding the same string as its Gson serialized name.
 */
package com.mercadopago.android.moneyin.v2.debin.hub.utils

import com.google.gson.annotations.SerializedName

enum class AccountActionType(val type: String?) {
    @SerializedName("new_account")
    NEW_ACCOUNT("new_account"),

    @SerializedName("recurrence")
    RECURRENCE("recurrence");

    companion object
}
