package com.quanerex.android.mobile_cryptography.core.infrastructure.instance

import com.quanerex.android.mobile_cryptography.core.action.CryptographyAction
import com.quanerex.android.mobile_cryptography.core.action.SignWithSeed
import com.quanerex.android.mobile_cryptography.core.infrastructure.repository.KeyManager
import com.quanerex.android.mobile_cryptography.core.infrastructure.service.CryptoService

/**
 * Entry point of the cryptography library: hands out the actions the features run, all on one
 * shared [CryptoService].
 */
object CryptographyInstance {

    private val service: CryptoService by lazy { CryptoService() }

    @JvmStatic
    fun provideAction(): CryptographyAction = CryptographyAction(service)

    @JvmStatic
    fun provideSignWithSeed(): SignWithSeed = SignWithSeed()

    @JvmStatic
    fun keyManager(): KeyManager = KeyManager()
}
