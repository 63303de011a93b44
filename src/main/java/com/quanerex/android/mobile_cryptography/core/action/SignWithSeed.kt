package com.quanerex.android.mobile_cryptography.core.action

import android.util.Base64
import com.quanerex.android.mobile_cryptography.core.domain.error.CryptoError
import com.quanerex.android.mobile_cryptography.core.domain.model.DataToSign
import com.quanerex.android.mobile_cryptography.core.domain.results.CryptoResult
import java.security.Key
import java.security.KeyStore
import javax.crypto.Mac

/**
 * Signs a text with the seed stored for an alias (the user id): HMAC-SHA256 with the seed kept in
 * the Android KeyStore under that alias (the aliases with a stored seed are the ones that
 * CryptoStorageDefinitions lists). The signature is returned Base64 encoded, without line breaks.
 */
class SignWithSeed {

    /**
     * A failure when no seed is stored for [alias] or the KeyStore can't be read.
     */
    fun execute(dataToSign: DataToSign, alias: String): Result<String> = runCatching {
        val mac = Mac.getInstance(ALGORITHM)
        mac.init(getSeed(alias))
        val signature = mac.doFinal(dataToSign.textToSign.toByteArray(Charsets.UTF_8))
        Base64.encodeToString(signature, Base64.NO_WRAP)
    }

    operator fun invoke(dataToSign: DataToSign, alias: String): Result<String> = execute(dataToSign, alias)

    /**
     * Same signature, as a [CryptoResult].
     */
    fun sign(dataToSign: DataToSign, alias: String): CryptoResult<String> =
        execute(dataToSign, alias).fold(
            onSuccess = { CryptoResult.Success(it) },
            onFailure = { CryptoResult.Failure(CryptoError(it.message ?: "Unable to sign")) }
        )

    private fun getSeed(alias: String): Key {
        val keyStore = KeyStore.getInstance(KEY_STORE).apply { load(null) }
        return keyStore.getKey(alias, null) ?: throw CryptoError("No seed stored for the alias")
    }

    private companion object {
        const val KEY_STORE = "AndroidKeyStore"
        const val ALGORITHM = "HmacSHA256"
    }
}
