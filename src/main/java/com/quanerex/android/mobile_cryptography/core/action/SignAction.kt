package com.quanerex.android.mobile_cryptography.core.action

import android.util.Base64
import com.quanerex.android.mobile_cryptography.core.domain.error.CryptoError
import com.quanerex.android.mobile_cryptography.core.domain.model.DataToSign
import com.quanerex.android.mobile_cryptography.core.domain.results.CryptoResult
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * Signs a text with the app's secret key (the one received at sign-on and kept by the action's
 * service): HMAC-SHA256, Base64 encoded without line breaks.
 */
object SignAction {

    private const val ALGORITHM = "HmacSHA256"

    @JvmStatic
    fun execute(action: CryptographyAction, dataToSign: DataToSign): CryptoResult<String> = try {
        val key = action.service.getKey()
        if (key == null || key.isEmpty()) {
            CryptoResult.Failure(CryptoError("No secret key stored"))
        } else {
            val mac = Mac.getInstance(ALGORITHM)
            mac.init(SecretKeySpec(key, ALGORITHM))
            val signature = mac.doFinal(dataToSign.textToSign.toByteArray(Charsets.UTF_8))
            CryptoResult.Success(Base64.encodeToString(signature, Base64.NO_WRAP))
        }
    } catch (e: Exception) {
        CryptoResult.Failure(CryptoError(e.message ?: "Unable to sign"))
    }
}
