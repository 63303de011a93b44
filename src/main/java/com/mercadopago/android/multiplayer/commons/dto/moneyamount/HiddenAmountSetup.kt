/*
 * Gson-read texts: titles, labels, an optional Reason list and a nested HideAmount block.
 */
package com.mercadopago.android.multiplayer.commons.dto.moneyamount

import com.google.gson.annotations.SerializedName

class HiddenAmountSetup(
    val title: String?,
    @SerializedName("reason_title") val reasonTitle: String?,
    @SerializedName("continue_label") val continueLabel: String?,
    @SerializedName("how_amount") val howAmount: String?,
    @SerializedName("reason_label") val reasonLabel: String? = null,
    @SerializedName("reasons") val reasons: List<Reason>? = null,
    @SerializedName("hidden_amount_setup") val hideAmount: HideAmount? = null,
)
