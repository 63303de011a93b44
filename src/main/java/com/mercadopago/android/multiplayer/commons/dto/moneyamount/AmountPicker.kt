/*
 * Groups the options for an amount entry screen that Gson reads from JSON: emoji choices, a
 * user-ambiguity flag with its modal, labels, currency format, caps and checkout-start settings.
 * It is Java Serializable, so any non-null field whose type is not Serializable makes writing it
 * fail at runtime.
 */
package com.mercadopago.android.multiplayer.commons.dto.moneyamount

import com.google.gson.annotations.SerializedName
import com.mercadopago.android.multiplayer.commons.dto.screen.UserAmbiguousModal
import java.io.Serializable

class AmountPicker(
    @SerializedName("emojis")
    val emojis: List<Emoji>?,

    @SerializedName("is_user_ambiguous")
    val isUserAmbiguous: Boolean?,

    @SerializedName("modal")
    val modal: UserAmbiguousModal?,

    @SerializedName("contact_message")
    val contactMessage: MoneyAmountLabels?,

    @SerializedName("screen_text")
    val screenText: HiddenAmountSetup?,

    @SerializedName("currency")
    val currency: MoneyAmountFormat2?,

    @SerializedName("hide_reason")
    val hideReason: Boolean? = false,

    @SerializedName("caps")
    val caps: TransactionList? = null,

    @SerializedName("start_checkout")
    val startCheckout: Boolean = false,

    @SerializedName("start_checkout_deeplink")
    val startCheckoutDeeplink: String? = null,
) : Serializable {
    companion object {
        /**
         * Fixing the UID keeps earlier serialized instances readable after compatible class
         * changes.
         */
        private const val serialVersionUID = -3884367159025126122L
    }
}
