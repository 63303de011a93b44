package com.quanerex.android.smarttokenization.mobileactions.domain.entities

/**
 * A card token request for a saved card, with its ESC or its CVV when the method needs one.
 * Built with [CardInfoBuilder].
 */
data class TokenizeRequest(
    val cardId: String,
    val esc: String?,
    val cvv: String?,
) {
    class CardInfoBuilder(val cardId: String) {
        var esc: String? = null
        var cvv: String? = null

        fun build(): TokenizeRequest = TokenizeRequest(cardId, esc?.takeIf { it.isNotEmpty() }, cvv)
    }
}
