package com.quanerex.android.cash_rails.business_component.panreveal

import android.util.Base64
import com.quanerex.android.cash_rails.business_component.panreveal.data.remote.api.RevealApi
import com.quanerex.android.cash_rails.business_component.panreveal.data.remote.model.RevealRequestApiModel
import com.quanerex.android.cash_rails.business_component.panreveal.domain.exception.ReauthInvalidException
import com.quanerex.android.cash_rails.business_component.panreveal.domain.exception.RevealBusinessException
import com.quanerex.android.cash_rails.business_component.panreveal.domain.exception.RevealNetworkException
import com.quanerex.android.cash_rails.business_component.panreveal.domain.exception.RevealServerException
import com.quanerex.android.cash_rails.core.model.ApiStatusResponse
import java.io.IOException
import java.security.KeyPairGenerator
import java.security.PrivateKey
import javax.crypto.Cipher
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException

/**
 * Reveals the PAN of the card that pays an operation. Each request sends a fresh public key; the
 * endpoint returns the PAN encrypted with it, and only this controller can decrypt it.
 */
class PanRevealController internal constructor(
    private val api: RevealApi,
) {

    /**
     * Returns the PAN, or a failure holding a RevealException: ReauthInvalidException when the
     * server rejects the session (401/403), RevealServerException for other HTTP errors or an
     * undecryptable PAN, RevealNetworkException when the request does not get through, and
     * RevealBusinessException (with the server's redirect, if any) when the body is not a success.
     */
    suspend fun revealPan(operation: String, storeId: String?, brand: String?): Result<String> {
        val keyPair = KeyPairGenerator.getInstance(KEY_ALGORITHM)
            .apply { initialize(KEY_SIZE) }
            .generateKeyPair()
        val publicKey = Base64.encodeToString(keyPair.public.encoded, Base64.NO_WRAP)

        val response = try {
            api.reveal(RevealRequestApiModel(storeId, brand, operation, publicKey))
        } catch (e: CancellationException) {
            throw e
        } catch (e: HttpException) {
            val error = if (e.code() == HTTP_UNAUTHORIZED || e.code() == HTTP_FORBIDDEN) {
                ReauthInvalidException(e)
            } else {
                RevealServerException(e)
            }
            return Result.failure(error)
        } catch (e: IOException) {
            return Result.failure(RevealNetworkException(e))
        }

        val encryptedPan = response.data?.encryptedPan
        if (response.status != ApiStatusResponse.SUCCESS || encryptedPan.isNullOrEmpty()) {
            return Result.failure(RevealBusinessException(response.model?.redirect))
        }
        return runCatching { decrypt(encryptedPan, keyPair.private) }
            .recoverCatching { throw RevealServerException(it) }
    }

    private fun decrypt(encryptedPan: String, privateKey: PrivateKey): String {
        val cipher = Cipher.getInstance(CIPHER_TRANSFORMATION)
        cipher.init(Cipher.DECRYPT_MODE, privateKey)
        return String(cipher.doFinal(Base64.decode(encryptedPan, Base64.NO_WRAP)), Charsets.UTF_8)
    }

    private companion object {
        const val KEY_ALGORITHM = "RSA"
        const val KEY_SIZE = 2048
        const val CIPHER_TRANSFORMATION = "RSA/ECB/OAEPPadding"
        const val HTTP_UNAUTHORIZED = 401
        const val HTTP_FORBIDDEN = 403
    }
}
