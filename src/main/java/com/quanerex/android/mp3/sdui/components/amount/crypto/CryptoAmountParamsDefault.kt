/*
 * Data for the default crypto amount variant, which CryptoAmountParamsSerializer picks when the
 * JSON type is "default" or absent.
 */
package com.quanerex.android.mp3.sdui.components.amount.crypto

import androidx.compose.runtime.Immutable
import com.quanerex.android.mp3.sdui.components.amount.AmountCountry
import com.quanerex.android.mp3.sdui.components.amount.AmountSign
import com.quanerex.android.mp3.sdui.components.amount.AmountSize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only amount, currency, country and size are required; type's default matches the serializer's
 * dispatch key, while sign and status fall back to NONE and DEFAULT.
 */
@Serializable
@SerialName("default")
@Immutable
data class CryptoAmountParamsDefault(
    val type: String = "default",
    val amount: String,
    val showIcon: Boolean = true,
    val currency: CryptoAmountCurrency,
    val country: AmountCountry,
    val size: AmountSize,
    val sign: AmountSign = AmountSign.NONE,
    val status: CryptoAmountStatus = CryptoAmountStatus.DEFAULT
) : CryptoAmountParams()
