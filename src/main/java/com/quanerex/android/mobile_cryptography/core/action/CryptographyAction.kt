package com.quanerex.android.mobile_cryptography.core.action

import com.quanerex.android.mobile_cryptography.core.infrastructure.service.CryptoService

/**
 * An operation of the cryptography library, carried out through the [service] it was built with.
 */
class CryptographyAction(val service: CryptoService)
