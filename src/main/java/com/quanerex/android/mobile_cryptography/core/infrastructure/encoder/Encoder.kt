package com.quanerex.android.mobile_cryptography.core.infrastructure.encoder

/**
 * The encoder the encoding service is built with (CryptoConfigurator hands one in).
 */
class Encoder
