/*
 * Pairs a card reader, updates its firmware and records each outcome as an OTAUpdateState.
 * pairingDevice collects the pairing flow. When a PairedEvent arrives, it calls updateDevice,
 * which collects the update flow for the session site id and maps each recognised event onto a
 * state in stateHolder. cancelUpdate goes straight to the Newland reader use cases. Each method
 * launches its own coroutine on the presenter's scope and returns at once, so results show up only
 * through the state.
 */
package com.mercadopago.android.isp.point.mpos.presentation.feature.ota.update

import com.mercadopago.android.isp.point.mpos.domain.usecase.reader.PairingReaderUseCase
import com.mercadopago.android.isp.point.mpos.presentation.feature.ota.update.useCase.OTAUpdateUseCase
import com.mercadopago.android.isp.point.mpos.presentation.feature.ota.update.useCase.SessionSiteIdHolder
import com.mercadopago.android.isp.point.mpos.presentation.feature.reader.commons.StateHolder
import com.mercadopago.android.isp.point.readers.commons.app.commons.event.ClearEvent
import com.mercadopago.android.isp.point.readers.commons.app.commons.event.CompletedEvent
import com.mercadopago.android.isp.point.readers.commons.app.commons.event.DisconnectedEvent
import com.mercadopago.android.isp.point.readers.commons.app.commons.event.ErrorEvent
import com.mercadopago.android.isp.point.readers.commons.app.commons.event.FailureEvent
import com.mercadopago.android.isp.point.readers.commons.app.commons.event.FinishedEvent
import com.mercadopago.android.isp.point.readers.commons.app.commons.event.PairedEvent
import com.mercadopago.android.isp.point.readers.commons.app.commons.event.PoiState
import com.mercadopago.android.isp.point.readers.commons.app.commons.event.StopEvent
import com.mercadopago.android.isp.point.readers.commons.app.commons.event.SuccessEvent
import com.mercadopago.android.isp.point.readers.commons.app.commons.event.TimeoutEvent
import com.mercadopago.android.isp.point.readers.commons.app.commons.event.UpdatedEvent
import com.mercadopago.android.isp.point.readers.commons.app.commons.event.UpdatingEvent
import com.mercadopago.android.isp.point.readers.entrypoint.facade.PairingReaderFacade
import com.mercadopago.android.isp.point.readers.entrypoint.facade.UpdateReaderFacade
import com.mercadopago.android.isp.point.readers.newland.app.domain.usecases.NewlandReaderUseCases
import com.mercadopago.mpos.fcu.features.deviceotaupdate.analytic.DeviceOtaAnalytics
import com.mercadopago.payment.flow.fcu.architecture.base.MvpPointPresenter
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class OTAUpdatePresenter(
    val updateReaderUseCase: SessionSiteIdHolder,
    val pairingReaderUseCase: PairingReaderUseCase,
    val sessionRepository: SessionInfoSource,
    val cancelUpdateUseCase: OTAUpdateUseCase,
    val analytics: DeviceOtaAnalytics
) : MvpPointPresenter<Any>() {

    /**
     * Starts at Initial. The code here writes it only through mutableState.update, and each branch
     * sets a fixed state whatever the previous value was.
     */
    private val stateHolder = StateHolder<OTAUpdateState>(OTAUpdateState.Initial)

    fun cancelUpdate() {
        // Needs the facade's reader use cases to be NewlandReaderUseCases. Any other
        // implementation makes the cast throw inside the coroutine.
        scope.launch {
            (UpdateReaderFacade.instance.readerUseCases() as NewlandReaderUseCases).cancelUpdate.invoke()
        }
    }

    fun pairingDevice() {
        scope.launch {
            // updateDevice launches its own coroutine, so collecting pairing events goes on
            // without waiting for the update to finish.
            PairingReaderFacade.instance.pairingUseCases().pairReader().collect { event ->
                event.toString()
                // A PoiState resets the state to Initial. Any event other than PoiState or
                // PairedEvent, errors included, is shown as Cancelled.
                when (event) {
                    is PoiState -> stateHolder.mutableState.update { OTAUpdateState.Initial }
                    // Once the reader is paired, the firmware update starts
                    is PairedEvent -> updateDevice()
                    else -> stateHolder.mutableState.update { OTAUpdateState.Cancelled }
                }
            }
        }
    }

    fun updateDevice() {
        scope.launch {
            UpdateReaderFacade.instance.updateReader(updateReaderUseCase.siteId).collect { event ->
                event.toString()
                // The state follows the latest event. For example, UpdatingEvent with progress 40
                // gives Updating(40), and a later DisconnectedEvent replaces it with
                // ErrorConnection. Events outside these groups leave the state unchanged.
                when (event) {
                    is UpdatingEvent -> stateHolder.mutableState.update { OTAUpdateState.Updating(event.progress) }
                    is StopEvent, ClearEvent -> stateHolder.mutableState.update { OTAUpdateState.Cancelled }
                    is FailureEvent, is ErrorEvent -> stateHolder.mutableState.update { OTAUpdateState.Error }
                    is TimeoutEvent -> stateHolder.mutableState.update { OTAUpdateState.Timeout }
                    is CompletedEvent, is FinishedEvent -> stateHolder.mutableState.update { OTAUpdateState.Completed }
                    is SuccessEvent, is UpdatedEvent -> stateHolder.mutableState.update { OTAUpdateState.Success }
                    is DisconnectedEvent -> stateHolder.mutableState.update { OTAUpdateState.ErrorConnection }
                    else -> {}
                }
            }
        }
    }
}
