package com.quanerex.android.mobile_cryptography.core.infrastructure.service

import com.quanerex.android.mobile_cryptography.core.infrastructure.repository.AliasRepository

/**
 * Aliases of the keys the library keeps in the Android KeyStore.
 */
class AliasService(private val aliasRepository: AliasRepository) {

    /** The alias of the generated key pair, or null when none was stored. */
    fun getKeyPairAlias(): String? = aliasRepository.getKeyPairAlias()
}
