/*
 * Implements CardReaderUseCase for the ttp repository by delegating every call to a
 * PinColorCardReaderUseCase. That instance is built once from the same repository and config, so
 * this class has the same repository method mapping. The one extra, sendSessionRequest, goes past
 * the delegate to the repository's terminalProvider.
 */
package com.mercadopago.android.isp.point.softpos.sdk.commons.domain.usecase

import com.quanerex.android.mpoc.datasource.request.MpocSessionRequest
import com.mercadopago.android.isp.point.softpos.sdk.commons.domain.model.PinColorConfig
import com.mercadopago.android.isp.point.softpos.sdk.ttp.data.repository.cardreader.CardReaderRepository
import com.mercadopago.android.isp.point.softpos.sdk.ttp.data.repository.cardreader.CardReaderRepositoryImpl

class TtpCardReaderUseCase(
    private val ttpRepository: CardReaderRepository,
    config: PinColorConfig?
) : CardReaderUseCase {
    /**
     * Passing ttpRepository where an MpocRepository is expected requires CardReaderRepository to
     * be a subtype of it.
     */
    private val pinColorCardReaderUseCase = PinColorCardReaderUseCase(ttpRepository, config)

    override suspend fun startSession() = pinColorCardReaderUseCase.startSession()

    override suspend fun stopSession() = pinColorCardReaderUseCase.stopSession()

    override suspend fun connectReader() = pinColorCardReaderUseCase.connectReader()

    override suspend fun disconnectReader() = pinColorCardReaderUseCase.disconnectReader()

    override suspend fun readCardData() = pinColorCardReaderUseCase.readCardData()

    override suspend fun cancelRead() = pinColorCardReaderUseCase.cancelRead()

    override suspend fun updatePinColorConfig() = pinColorCardReaderUseCase.updatePinColorConfig()

    override suspend fun checkUserStatus() = pinColorCardReaderUseCase.checkUserStatus()

    /**
     * The cast requires the injected repository to be a CardReaderRepositoryImpl; any other
     * implementation throws ClassCastException here.
     */
    suspend fun sendSessionRequest(sessionRequest: MpocSessionRequest) = (ttpRepository as CardReaderRepositoryImpl).terminalProvider.sendRequest(sessionRequest)
}
