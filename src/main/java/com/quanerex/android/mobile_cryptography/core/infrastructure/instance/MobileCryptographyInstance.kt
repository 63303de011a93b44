package com.quanerex.android.mobile_cryptography.core.infrastructure.instance

import android.security.keystore.KeyProperties
import android.security.keystore.KeyProtection
import com.quanerex.android.mobile_cryptography.core.action.SignWithSeed
import com.quanerex.android.mobile_cryptography.core.domain.error.CryptoError
import com.quanerex.android.mobile_cryptography.core.domain.results.CryptoResult
import java.security.KeyStore
import javax.crypto.spec.SecretKeySpec

/**
 * The seed actions of the cryptography library: storing a seed for an alias and signing with it
 * (the other actions are handed out by [CryptographyInstance]).
 */
object MobileCryptographyInstance {

    @JvmStatic
    fun getStoreSeedAction(): StoreSeedAction = StoreSeedAction()

    @JvmStatic
    fun getSignWithSeed(): SignWithSeed = CryptographyInstance.provideSignWithSeed()
}

/**
 * Stores a seed for an alias (the user id) in the Android KeyStore as the HMAC-SHA256 key that
 * [SignWithSeed] signs with. A seed stored earlier for the same alias is replaced.
 */
class StoreSeedAction {

    /**
     * Success(true) once the seed is stored; a Failure when the seed is empty or the KeyStore
     * refuses it.
     */
    fun storeSeed(seed: String, alias: String): CryptoResult<Boolean> = try {
        if (seed.isEmpty()) throw CryptoError("Empty seed")
        val keyStore = KeyStore.getInstance(KEY_STORE).apply { load(null) }
        val key = SecretKeySpec(seed.toByteArray(Charsets.UTF_8), ALGORITHM)
        keyStore.setEntry(
            alias,
            KeyStore.SecretKeyEntry(key),
            KeyProtection.Builder(KeyProperties.PURPOSE_SIGN).build()
        )
        CryptoResult.Success(true)
    } catch (e: Exception) {
        CryptoResult.Failure(e as? CryptoError ?: CryptoError(e.message ?: "Unable to store the seed"))
    }

    private companion object {
        const val KEY_STORE = "AndroidKeyStore"
        const val ALGORITHM = "HmacSHA256"
    }
}
