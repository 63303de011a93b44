/*
 * Decides from a remote initiative flag whether logging is on, stores that decision on the logger
 * datasource, and writes or sends log messages. Each method casts the injected interfaces to
 * concrete implementations to reach members the interfaces do not expose. checkIfHasToSetUpLogger
 * sets the enabled flag that logWithSessionId reads, so it should run before session logs are
 * expected to be sent.
 */
package com.mercadopago.android.isp.point.softpos.sdk.commons.presentation.attestation.logger

import com.quanerex.android.mpoc.datasource.repository.logger.LoggerRepositoryImpl
import com.mercadopago.android.isp.point.commons.data.repository.IgniteRepositoryImpl
import com.mercadopago.android.isp.point.softpos.sdk.commons.domain.usecase.LoggerUseCase
import com.mercadopago.payment.flow.fcu.core.repositories.SessionInfoRepository
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.utils.network.getOrDefault

private const val LOGS_INITIATIVE_NAME = "MPOS_MPP_LOGS_ANDROID"

class MyPinPadLoggerImpl(
    private val sessionRepository: SessionInfoSource,
    private val loggerUseCase: LoggerUseCase
) {
    suspend fun checkIfHasToLogIgnite(): Boolean {
        val repository = loggerUseCase.igniteRepository as IgniteRepositoryImpl
        // A failed lookup becomes null here, so a network or repository error disables logging
        // instead of throwing.
        val igniteInitiative = repository.getInitiative(LOGS_INITIATIVE_NAME).getOrDefault(null)
        // Only the first initiative's result counts; a null or empty list yields false.
        return igniteInitiative?.firstOrNull()?.result ?: false
    }

    suspend fun checkIfHasToSetUpLogger() {
        val repository = loggerUseCase.loggerRepository
        val hasToLog = checkIfHasToLogIgnite()
        (repository as LoggerRepositoryImpl).loggerDatasource.enabled = hasToLog
    }

    /**
     * Writes unconditionally, unlike logWithSessionId, which checks the enabled flag.
     */
    fun logMessage(message: String) {
        val loggerRepository = loggerUseCase.loggerRepository as LoggerRepositoryImpl
        loggerRepository.writeMposLog(message)
    }

    suspend fun logWithSessionId(message: String) {
        val loggerRepository = loggerUseCase.loggerRepository as LoggerRepositoryImpl
        // When logging is disabled, the message is dropped silently.
        if (loggerRepository.loggerDatasource.enabled) {
            loggerRepository.sendLogsToPtm(
                message,
                (sessionRepository as SessionInfoRepository).getSessionInfo().sessionDetails.sessionId
            )
        }
    }
}
