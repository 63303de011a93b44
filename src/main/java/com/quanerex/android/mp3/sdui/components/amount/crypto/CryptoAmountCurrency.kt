/*
 * Lists the crypto currencies a default crypto amount can show, each wrapping its
 * FujiCryptoAmountCurrency; the wire names are the constant names, for example "BTC".
 */
package com.quanerex.android.mp3.sdui.components.amount.crypto

import com.quanerex.android.mp3.components.amount.crypto.FujiCryptoAmountCurrency
import kotlinx.serialization.Serializable

@Serializable
enum class CryptoAmountCurrency(val value: FujiCryptoAmountCurrency) {
    BTC(FujiCryptoAmountCurrency.BTC),
    ETH(FujiCryptoAmountCurrency.ETH),
    MCN(FujiCryptoAmountCurrency.MCN),
    USDP(FujiCryptoAmountCurrency.USDP),
}
