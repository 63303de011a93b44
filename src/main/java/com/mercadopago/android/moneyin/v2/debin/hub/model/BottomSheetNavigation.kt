/*
 * Enumerates bottom-sheet action ids; Gson reads them by their JSON strings, while
 * BottomSheetActions parcels them by constant name.
 */
package com.mercadopago.android.moneyin.v2.debin.hub.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
enum class BottomSheetNavigation {
    /**
     * The JSON value differs from the constant name, so JSON strings cannot be passed to valueOf.
     */
    @SerializedName("show_next_screen") CALCULATOR,
    @SerializedName("edit_account") EDIT_ACCOUNT,
    @SerializedName("delete_account") DELETE_ACCOUNT,
    @SerializedName("add_recurrence") ADD_RECURRENCE,
    @SerializedName("link_account") LINK_ACCOUNT,
    @SerializedName("account_management") ACCOUNT_MANAGMENT
}
