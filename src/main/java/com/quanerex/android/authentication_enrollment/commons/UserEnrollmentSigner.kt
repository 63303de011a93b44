/*
 * Signs the text "user-id: <id>" with the shared signing action. The signature is then wrapped in
 * a header-style string that names the signed header and marks the body as excluded.
 */
package com.quanerex.android.authentication_enrollment.commons

import com.quanerex.android.mobile_cryptography.core.domain.model.DataToSign
import com.quanerex.android.mobile_cryptography.core.infrastructure.instance.CryptographyInstanceProvider

class UserEnrollmentSigner {

    private val signer = CryptographyInstanceProvider.provideSignDataAction()

    @Suppress("TooGenericExceptionThrown")
    fun signUserId(userId: String): String {
        // Example: userId "42" signs "user-id: 42", and the method returns "headers=user-id,
        // include_body=false, signature=" followed by that signature.
        val textToSign = "user-id: $userId"
        val data = DataToSign(textToSign)
        val result = signer.sign(data)
        // Without a signature, the result's own error is thrown when present
        val signature = result.data
            ?: throw result.technicalError ?: Exception("Unable to sign data for UserEnrollmentUseCase")
        return "headers=user-id, include_body=false, signature=$signature"
    }

    companion object
}
