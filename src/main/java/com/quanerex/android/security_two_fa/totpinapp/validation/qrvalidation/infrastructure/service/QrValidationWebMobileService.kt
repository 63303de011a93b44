package com.quanerex.android.security_two_fa.totpinapp.validation.qrvalidation.infrastructure.service

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.security_two_fa.totpinapp.mvvm.ConformityContext
import com.quanerex.android.security_two_fa.totpinapp.validation.qrvalidation.infrastructure.service.QrValidationService.Companion.REFERRER_HEADER
import com.quanerex.android.security_two_fa.totpinapp.validation.qrvalidation.infrastructure.service.QrValidationService.Companion.SIGN_DATA_HEADER
import com.quanerex.android.security_two_fa.totpinapp.validation.qrvalidation.infrastructure.service.QrValidationService.Companion.VERIFICATION_CODE_HEADER
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Same call as [QrValidationService] for challenges started from a mobile browser; only the path
 * differs (as in ChallengeApi's web mobile update).
 */
interface QrValidationWebMobileService {

    @PUT("/authenticators/totp_in_app/validation/v2/challenge/web_mobile/{challengeId}")
    @Authenticated
    suspend fun validate(
        @Header(SIGN_DATA_HEADER) signData: String,
        @Header(VERIFICATION_CODE_HEADER) verificationCode: String?,
        @Header(REFERRER_HEADER) referrer: String,
        @Path("challengeId") challengeId: String,
        @Query("device_id") deviceId: String?,
        @Body body: ConformityContext
    )
}
