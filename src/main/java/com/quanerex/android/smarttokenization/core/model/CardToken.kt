package com.quanerex.android.smarttokenization.core.model

/**
 * The token a card tokenization returns (read from the token service with the snake_case Gson of
 * NetworkModule2): its id, the saved card it belongs to, the card's last four digits, the ESC kept
 * for later payments without CVV, and the token status.
 */
data class CardToken(
    val id: String,
    val cardId: String? = null,
    val lastFourDigits: String? = null,
    val esc: String? = null,
    val status: String? = null,
)
