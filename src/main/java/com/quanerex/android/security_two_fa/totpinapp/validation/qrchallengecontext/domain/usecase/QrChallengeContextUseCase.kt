/*
 * Builds a QR challenge context request from the challenge id, referrer and device id, sends it
 * through the repository and returns the response wrapped in a Result. The one builder instance is
 * filled in place on each call, so it holds the latest call's values when the repository reads it.
 */
package com.quanerex.android.security_two_fa.totpinapp.validation.qrchallengecontext.domain.usecase

import com.quanerex.android.security_two_fa.totpinapp.getdeviceid.GetDeviceIdUseCase2
import com.quanerex.android.security_two_fa.totpinapp.validation.qrchallengecontext.data.entities.ConformityContextDTO
import com.quanerex.android.security_two_fa.totpinapp.validation.qrchallengecontext.data.entities.builder.QrChallengeContextBuilder
import com.quanerex.android.security_two_fa.totpinapp.validation.qrchallengecontext.infrastructure.repository.QrChallengeContextRepository

class QrChallengeContextUseCase(
    private val requestBuilder: QrChallengeContextBuilder = QrChallengeContextBuilder(),
    private val repository: QrChallengeContextRepository = QrChallengeContextRepository(),
    private val getDeviceIdUseCase: GetDeviceIdUseCase2 = GetDeviceIdUseCase2(),
) {

    suspend fun execute(challengeId: String, referrer: String): Result<ConformityContextDTO> {
        return try {
            // A failed device id lookup becomes null here instead of stopping the call, so the
            // request is still sent with challengeType left null.
            val challengeType = getDeviceIdUseCase.fetchDeviceId().getOrNull()
            requestBuilder.apply {
                this.challengeContext = challengeId
                this.referrer = referrer
                this.challengeType = challengeType
            }
            val response = repository.qrChallengeContext(requestBuilder)
            Result.success(response)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

}
