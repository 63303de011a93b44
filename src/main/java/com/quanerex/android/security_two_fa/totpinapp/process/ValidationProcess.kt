package com.quanerex.android.security_two_fa.totpinapp.process

import android.content.Context
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.security_two_fa.totpinapp.CodeProvider
import com.quanerex.android.security_two_fa.totpinapp.GroupIdProvider
import com.quanerex.android.security_two_fa.totpinapp.api.ChallengeApi
import com.quanerex.android.security_two_fa.totpinapp.api.PingApi
import com.quanerex.android.security_two_fa.totpinapp.core.DeviceInfo
import com.quanerex.android.security_two_fa.totpinapp.core.OtpTimeSync
import com.quanerex.android.security_two_fa.totpinapp.exception.domain.UserIdRequiredException
import com.quanerex.android.security_two_fa.totpinapp.getdeviceid.GetDeviceIdUseCase2
import com.quanerex.android.security_two_fa.totpinapp.mvvm.ConformityContext
import com.quanerex.android.security_two_fa.totpinapp.shared.domain.SessionIdentity
import com.quanerex.android.security_two_fa.totpinapp.validation.qrchallengecontext.data.entities.ConformityContextDTO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

/**
 * Reads are wrapped in cold flows, so a service call runs once for each collection.
 */
internal class ValidationProcess(
    private val validationService: ChallengeApi,
    private val mercadoLibreService: PingApi,
    private val timeManager: OtpTimeSync,
    private val codeProvider: CodeProvider,
    private val systemProperties: DeviceInfo,
    private val groupIdProvider: GroupIdProvider,
    private val userIdProvider: SessionIdentity = SessionIdentity(),
    private val getDeviceIdUseCase: GetDeviceIdUseCase2 = GetDeviceIdUseCase2()
) {
    /**
     * Answers the challenge with the user's decision (already set on [conformityContext]): the
     * clock is synced with the server, a code of the user's seed bound to this challenge and
     * decision goes in the verification header, and the context goes to the web mobile or the
     * plain challenge update. Emits once when the server took the answer; a missing user or seed,
     * or a failed call, ends the flow with that exception.
     */
    fun validate(
        challengeId: String,
        conformityContext: ConformityContext,
        isWebMobile: Boolean,
        referrer: String
    ): Flow<Unit> = flow {
        syncTime()
        val userId = userIdProvider.getCurrentUserId() ?: throw UserIdRequiredException()
        val verificationCode = codeProvider.generateCode(userId, conformityContext, 0, SCOPE, challengeId, false)
            ?: throw IllegalStateException("No TOTP seed stored for the current user")
        val deviceId = getDeviceIdUseCase.fetchDeviceId().getOrNull()
        val bearerToken = AuthenticationFacade.getAccessToken()?.let { BEARER_PREFIX + it }
        if (isWebMobile) {
            validationService.updateWebMobileChallenge(
                systemProperties.userAgent(),
                bearerToken,
                verificationCode,
                referrer,
                challengeId,
                conformityContext.siteId,
                conformityContext.platformId,
                deviceId,
                conformityContext
            )
        } else {
            validationService.updateChallenge(
                systemProperties.userAgent(),
                bearerToken,
                verificationCode,
                referrer,
                challengeId,
                conformityContext.siteId,
                conformityContext.platformId,
                deviceId,
                conformityContext
            )
        }
        emit(Unit)
    }

    /**
     * The context of the challenge (what the user is asked to approve), for this device's group.
     * Without a session there is no token to ask with, and the flow ends in UserIdRequiredException.
     */
    fun getContextData(
        challengeId: String,
        referrer: String
    ): Flow<ConformityContextDTO> = flow {
        val accessToken = AuthenticationFacade.getAccessToken() ?: throw UserIdRequiredException()
        emit(
            validationService.fetchChallengeContext(
                BEARER_PREFIX + accessToken,
                referrer,
                challengeId,
                groupIdProvider.getGroupId(),
                getDeviceIdUseCase.fetchDeviceId().getOrNull()
            )
        )
    }

    /**
     * Stores the offset between the server clock (the ping's Date header) and the device clock,
     * so codes are computed on the server's time. A missing header keeps the stored offset.
     */
    private suspend fun syncTime() {
        val serverTimeMillis = mercadoLibreService.ping()?.headers()?.getDate(DATE_HEADER)?.time ?: 0L
        timeManager.setTimeDelta(serverTimeMillis)
    }

    /**
     * Any exception from hasSeed is reported as false, so collectors see a missing seed and not an
     * error. Downstream exceptions are not caught.
     */
    fun getSeedValidation() = flow {
        emit(codeProvider.hasSeed())
    }.catch {
        emit(false)
    }

    companion object {
        private const val SCOPE = "totp_in_app"
        private const val BEARER_PREFIX = "Bearer "
        private const val DATE_HEADER = "Date"

        /** The DI hub's branch 19 (DiModuleFunction(19)) as its own factory. */
        val moduleFunction: (Context) -> ValidationProcess = ValidationProcessFactory

        /** The process as the DI module builds it for [context] (services, clocks, providers). */
        fun factory(context: Context): ValidationProcess = moduleFunction(context)
    }
}
