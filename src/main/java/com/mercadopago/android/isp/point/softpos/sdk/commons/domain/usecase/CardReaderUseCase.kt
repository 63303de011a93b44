/*
 * Suspending contract for a card reader: session start and stop, connect and disconnect, read or
 * cancel, pin pad config push, user status.
 */
package com.mercadopago.android.isp.point.softpos.sdk.commons.domain.usecase

interface CardReaderUseCase {
    suspend fun startSession()

    suspend fun stopSession()

    suspend fun connectReader()

    suspend fun disconnectReader()

    suspend fun readCardData(): Any?

    suspend fun cancelRead(): Any?

    suspend fun updatePinColorConfig()

    suspend fun checkUserStatus(): Any?
}
