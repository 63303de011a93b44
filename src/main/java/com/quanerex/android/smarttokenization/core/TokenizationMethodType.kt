package com.quanerex.android.smarttokenization.core

/**
 * How a saved card is tokenized, as the tokenization-method service decides: with the stored ESC,
 * with the card data alone, through the security code screen (plain or hashed CVV), or with a CVV
 * the backend injects encrypted for this device.
 */
enum class TokenizationMethodType {
    WITH_ESC,
    WITH_CARD_INFO,
    WITH_CVV,
    WITH_HASH_CVV,
    WITH_INJECT_CVV,
}
