/*
 * Decodes a crypto amount's display status from lowercase wire names and carries the matching
 * FujiCryptoAmountStatus, which the default and custom rendering branches both pass on.
 */
package com.quanerex.android.mp3.sdui.components.amount.crypto

import com.quanerex.android.mp3.components.amount.crypto.FujiCryptoAmountStatus
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class CryptoAmountStatus(val value: FujiCryptoAmountStatus) {
    @SerialName("default")
    DEFAULT(FujiCryptoAmountStatus.DEFAULT),

    @SerialName("positive")
    POSITIVE(FujiCryptoAmountStatus.POSITIVE),

    @SerialName("negative")
    NEGATIVE(FujiCryptoAmountStatus.NEGATIVE),

    @SerialName("disabled")
    DISABLED(FujiCryptoAmountStatus.DISABLED),
}
