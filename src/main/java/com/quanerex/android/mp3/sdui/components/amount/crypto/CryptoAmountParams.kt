/*
 * Parent of the crypto amount params variants, which are decoded by CryptoAmountParamsSerializer.
 */
package com.quanerex.android.mp3.sdui.components.amount.crypto

import androidx.compose.runtime.Immutable
import kotlinx.serialization.Serializable

@Serializable(with = CryptoAmountParamsSerializer::class)
@Immutable
sealed class CryptoAmountParams
