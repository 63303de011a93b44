/*
 * Optional texts and icons read from JSON; the key "icon" fills showIcon, and any absent key
 * leaves its property null.
 */
package com.mercadopago.android.multiplayer.commons.dto.moneyamount

import com.google.gson.annotations.SerializedName

data class HideAmount(
    @SerializedName("account_balance_label") val balanceLabel: String? = null,
    @SerializedName("icon") val showIcon: String? = null,
    @SerializedName("hide_text") val hideText: String? = null,
    @SerializedName("hide_icon") val hideIcon: String? = null,
)
