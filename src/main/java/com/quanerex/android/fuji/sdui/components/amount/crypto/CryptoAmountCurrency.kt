/*
 * Serializable enum of the four crypto currency codes components may name.
 */
package com.quanerex.android.fuji.sdui.components.amount.crypto

import kotlinx.serialization.Serializable

@Serializable
enum class CryptoAmountCurrency {
    BTC,
    ETH,
    MCN,
    USDP
}
