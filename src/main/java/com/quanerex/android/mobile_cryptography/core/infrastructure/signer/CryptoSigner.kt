package com.quanerex.android.mobile_cryptography.core.infrastructure.signer

/**
 * The signer the crypto service is built with (CryptoConfigurator hands one in).
 */
class CryptoSigner
