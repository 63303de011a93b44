/*
 * Gathers a device id and an optional fallback conformity code, writes them and the caller's
 * challenge values into a single request builder held in a field, and passes that builder to the
 * repository. Each execute call overwrites the six builder fields it sets, so values never carry
 * over from an earlier call. Any exception on that path, including the remote data source's
 * missing-field exceptions, is returned as Result.failure.
 */
package com.quanerex.android.security_two_fa.totpinapp.validation.qrvalidation.domain.usecase

import android.content.Context
import com.quanerex.android.security_two_fa.totpinapp.CodeProvider
import com.quanerex.android.security_two_fa.totpinapp.getdeviceid.GetDeviceIdUseCase2
import com.quanerex.android.security_two_fa.totpinapp.mvvm.ConformityContext
import com.quanerex.android.security_two_fa.totpinapp.security.KeyCustomManager
import com.quanerex.android.security_two_fa.totpinapp.validation.qrvalidation.data.entities.builder.QrValidationRequestBuilder
import com.quanerex.android.security_two_fa.totpinapp.validation.qrvalidation.domain.QrValidationDomain
import com.quanerex.android.security_two_fa.totpinapp.validation.qrvalidation.infrastructure.repository.QrValidationRepository

internal class QrValidationUseCase(
    private val getVerificationCodeOrNull: QrValidationDomain = QrValidationDomain(),
    private val requestBuilder: QrValidationRequestBuilder = QrValidationRequestBuilder(),
    private val repository: QrValidationRepository = QrValidationRepository(),
    private val getDeviceIdUseCase: GetDeviceIdUseCase2 = GetDeviceIdUseCase2()
) {

    suspend fun execute(
        context: Context,
        challengeId: String,
        isApproved: Boolean,
        conformityContext: ConformityContext,
        isWebMobile: Boolean,
        shouldSendFallback: Boolean,
        referrer: String
    ): Result<Any?> {
        return try {
            // A failed device id lookup gives a null subject rather than an error, and the request
            // is still sent.
            val subject: String? = getDeviceIdUseCase.fetchDeviceId().getOrNull()
            // Null when no fallback code is to be sent (outside the forgotten-PIN flow), or when no
            // code could be generated.
            requestBuilder.conformityToken = generateConformityCode(shouldSendFallback, context, challengeId, conformityContext)
            requestBuilder.challengeId = challengeId
            requestBuilder.approved = isApproved
            requestBuilder.conformityContext = conformityContext
            requestBuilder.referrer = referrer
            requestBuilder.subject = subject
            // The repository's Result is returned unchanged, so a success here carries whatever
            // the service returned.
            repository.qrValidation(requestBuilder, isWebMobile)
        } catch (e: Exception) {
            Result.failure(e)
        }

    }

    /**
     * Returns a code only when isForgottenPinFlow is true, a current user id exists and
     * KeyCustomManager holds a key for that id; every other case, and any exception while
     * generating, gives null.
     */
    fun generateConformityCode(
        isForgottenPinFlow: Boolean,
        context: Context,
        challengeId: String,
        conformityContext: ConformityContext
    ): String? = try {
        if (isForgottenPinFlow) {
            // takeIf drops a user id with no stored key, which makes the whole chain yield null
            // without calling the code provider.
            getVerificationCodeOrNull.userIdProvider.getCurrentUserId()
                ?.takeIf { KeyCustomManager.creator().getKey(it) != null }
                ?.let { validUserId ->
                    val codeProviderInstance = CodeProvider.creator(context)
                    codeProviderInstance.generateCode(
                        validUserId,
                        conformityContext,
                        0,
                        SCOPE,
                        challengeId,
                        false
                    )
                }
        } else {
            null
        }
    } catch (e: Exception) {
        null
    }

    companion object {
        /**
         * Passed to generateCode as the scope of every fallback code this use case creates.
         */
        private const val SCOPE = "totp_in_app"
    }
}
