package com.mercadopago.android.moneyin.v2.commons.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Which of a screen's actions an API action is: the toolbar help and back buttons, the footer
 * action and the accounts action of the debin dashboard. Parcels carry the name.
 */
@Keep
enum class ActionId {
    /**
     * Reads lowercase or capitalized names; Gson always writes the lowercase value.
     */
    @SerializedName(value = "help", alternate = ["Help", "HELP"])
    HELP,

    @SerializedName(value = "back", alternate = ["Back", "BACK"])
    BACK,

    @SerializedName(value = "footer", alternate = ["Footer", "FOOTER"])
    FOOTER,

    @SerializedName(value = "accounts", alternate = ["Accounts", "ACCOUNTS"])
    ACCOUNTS
}
