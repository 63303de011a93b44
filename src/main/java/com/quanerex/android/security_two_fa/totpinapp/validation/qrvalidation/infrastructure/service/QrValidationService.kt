package com.quanerex.android.security_two_fa.totpinapp.validation.qrvalidation.infrastructure.service

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.security_two_fa.totpinapp.mvvm.ConformityContext
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The device-signing validation of a QR challenge: the user's decision (the body) with the data
 * the device signs. No response body is read; a non-2xx status throws from the suspend call.
 */
interface QrValidationService {

    @PUT("/authenticators/totp_in_app/validation/v2/challenge/{challengeId}")
    @Authenticated
    suspend fun validate(
        @Header(SIGN_DATA_HEADER) signData: String,
        @Header(VERIFICATION_CODE_HEADER) verificationCode: String?,
        @Header(REFERRER_HEADER) referrer: String,
        @Path("challengeId") challengeId: String,
        @Query("device_id") deviceId: String?,
        @Body body: ConformityContext
    )

    companion object {
        const val SIGN_DATA_HEADER = "X-Sign-Data"
        const val VERIFICATION_CODE_HEADER = "X-Verification-Code"
        const val REFERRER_HEADER = "X-referrer"
    }
}
