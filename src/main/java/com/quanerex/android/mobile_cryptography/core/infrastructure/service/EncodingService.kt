package com.quanerex.android.mobile_cryptography.core.infrastructure.service

import com.quanerex.android.mobile_cryptography.core.infrastructure.encoder.Encoder
import com.quanerex.android.mobile_cryptography.core.infrastructure.repository.EncodingRepository

/**
 * Encoding side of the cryptography library: its encoder and its store.
 */
class EncodingService(
    val encoder: Encoder,
    val encodingRepository: EncodingRepository,
)
