/*
 * Implements CardReaderUseCase by forwarding each call to one MpocRepository method. The pairs are
 * startSession to initialize, stopSession to activate, connectReader to deactivate,
 * disconnectReader to reset, readCardData to fetchConfig, cancelRead to refresh and
 * checkUserStatus to getStatus. Result types come from those repository calls.
 * updatePinColorConfig converts the optional PinColorConfig into the repository's
 * PinPadColorConfig before saving it.
 */
package com.mercadopago.android.isp.point.softpos.sdk.commons.domain.usecase

import com.quanerex.android.mpoc.datasource.model.PinPadColorConfig
import com.quanerex.android.mpoc.datasource.model.PinPadTextsConfig
import com.mercadopago.android.isp.point.softpos.sdk.commons.data.repository.MpocRepository
import com.mercadopago.android.isp.point.softpos.sdk.commons.domain.model.PinColorConfig

class PinColorCardReaderUseCase(
    private val repository: MpocRepository,
    private val pinColorConfig: PinColorConfig?
) : CardReaderUseCase {
    override suspend fun startSession() {
        repository.initialize()
    }

    override suspend fun stopSession() {
        repository.activate()
    }

    override suspend fun connectReader() {
        repository.deactivate()
    }

    override suspend fun disconnectReader() {
        repository.reset()
    }

    override suspend fun readCardData() = repository.fetchConfig()

    override suspend fun cancelRead() = repository.refresh()

    override suspend fun updatePinColorConfig() {
        // The six colors go in order, and the five texts are nested in a PinPadTextsConfig. A null
        // config is not skipped: null reaches saveTerminal.
        val pinPadConfig = pinColorConfig?.let {
            PinPadColorConfig(
                it.grayColor,
                it.brandColor,
                it.accentColor,
                it.blackColor,
                it.whiteColor,
                it.toolBarTextColor,
                PinPadTextsConfig(
                    it.navBarTitleString,
                    it.enterButtonText,
                    it.cancelButtonText,
                    it.clearButtonText,
                    it.tooFewDigitsMessage
                )
            )
        }
        repository.saveTerminal(pinPadConfig)
    }

    override suspend fun checkUserStatus() = repository.getStatus()
}
