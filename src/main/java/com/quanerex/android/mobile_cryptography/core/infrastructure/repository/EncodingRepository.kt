package com.quanerex.android.mobile_cryptography.core.infrastructure.repository

/**
 * The store the encoding service is built with (CryptoConfigurator hands one in).
 */
class EncodingRepository
