/*
 * Carries a CryptoInstance, which defaults to the object named CryptoInstance.
 */
package com.quanerex.android.sessions_fix_binding.fixbinding.infrastructure.storeseed

import com.quanerex.android.mobile_cryptography.core.infrastructure.instance.CryptoInstance

class CryptoSeed(
    val cryptoInstance: CryptoInstance = CryptoInstance
)
