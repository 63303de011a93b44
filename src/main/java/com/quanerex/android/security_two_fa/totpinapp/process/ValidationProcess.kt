package com.quanerex.android.security_two_fa.totpinapp.process

import android.content.Context
import com.quanerex.android.remedychallenge.di.modules.DiModuleFunction
import com.quanerex.android.security_two_fa.totpinapp.CodeProvider
import com.quanerex.android.security_two_fa.totpinapp.GroupIdProvider
import com.quanerex.android.security_two_fa.totpinapp.api.ChallengeApi
import com.quanerex.android.security_two_fa.totpinapp.api.PingApi
import com.quanerex.android.security_two_fa.totpinapp.core.DeviceInfo
import com.quanerex.android.security_two_fa.totpinapp.core.OtpTimeSync
import com.quanerex.android.security_two_fa.totpinapp.getdeviceid.GetDeviceIdUseCase2
import com.quanerex.android.security_two_fa.totpinapp.mvvm.ConformityContext
import com.quanerex.android.security_two_fa.totpinapp.shared.domain.SessionIdentity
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
    fun completeValidation(
        challengeId: String,
        conformityContext: ConformityContext,
        isConfirmed: Boolean,
        referrer: String
    ) = flow {
        // The service takes the context first and the challenge id second, unlike this signature.
        emit(validationService.completeValidation(conformityContext, challengeId, isConfirmed, referrer))
    }

    fun getContextData(
        challengeId: String,
        referrer: String
    ) = flow {
        emit(validationService.getContextData(referrer, challengeId))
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
        val moduleFunction = DiModuleFunction(19)

        /** The process as the DI module builds it for [context] (services, clocks, providers). */
        fun factory(context: Context): ValidationProcess = moduleFunction(context) as ValidationProcess
    }
}
