/*
 * Runs a reader update as a flow of reader events. startReaderUpdate resets the update repository
 * to its start stage, publishes the reader's POI state and a clear event, then posts a timeout,
 * posts a paired event or starts the download, depending on battery and whether an update is
 * needed. It then relays repository states to the collector and asks the device to cancel its
 * current execution when a cancel event passes. cancelUpdate posts a cancel event only during the
 * progress stage.
 */
package com.mercadopago.android.isp.point.readers.newland.app.domain.usecases.update

import com.mercadopago.android.isp.point.readers.commons.app.commons.event.CancelEvent
import com.mercadopago.android.isp.point.readers.commons.app.commons.event.ClearEvent
import com.mercadopago.android.isp.point.readers.commons.app.commons.event.PairedEvent
import com.mercadopago.android.isp.point.readers.commons.app.commons.event.PoiState
import com.mercadopago.android.isp.point.readers.commons.app.commons.event.ReaderEvent
import com.mercadopago.android.isp.point.readers.commons.app.commons.event.TimeoutEvent
import com.mercadopago.android.isp.point.readers.commons.app.domain.model.ConnectedReaderModel
import com.mercadopago.android.isp.point.readers.commons.app.domain.repositories.TransactionRepository
import com.mercadopago.android.isp.point.readers.commons.app.domain.repositories.otaUpdate.OtaUpdateRepository
import com.mercadopago.android.isp.point.readers.newland.app.domain.repositories.NewlandRepository
import kotlinx.coroutines.flow.channelFlow

/**
 * Use case that runs the OTA update of a reader through an [OtaUpdateRepository]
 */
class NewlandUpdateUseCase(
        override val readerRepository: TransactionRepository,
        val readerUpdateRepository: OtaUpdateRepository
) : UpdateUseCase(readerRepository, readerUpdateRepository) {

    /**
     * Starts the update of the reader and forwards the update events,
     * cancelling the current device operation when a cancel event arrives
     */
    override fun startReaderUpdate(reader : ConnectedReaderModel?) = channelFlow<ReaderEvent> {
        // Throws ClassCastException if the repository is another OtaUpdateRepository
        // implementation.
        val repository = readerUpdateRepository as NewlandUpdateRepository
        repository.stage = NewlandUpdateRepository.UpdateStage.START
        // A null reader throws here, before any event is posted.
        val poiState = PoiState(reader!!.poi, reader.poiType)
        repository.stateEvents().tryEmit(poiState)
        // The stored state is what the cancel checks below compare against.
        repository.state = poiState
        repository.postEvent(ClearEvent)

        reader?.let {
            when {
                // At 0.5 or lower the flow ends with a timeout and no download starts.
                reader.batteryPercentage <= 0.5-> {
                    if (repository.state != CancelEvent) {
                        repository.postEvent(TimeoutEvent)
                    }
                }
                !repository.needsUpdate(it) -> {
                    if (repository.state != CancelEvent) {
                        repository.postEvent(PairedEvent)
                    }
                }
                else -> repository.downloadUpdate(it)
            }
        }
        // Suspends for as long as the repository's state stream runs, keeping the channel open.
        repository.states().collect {
            if (it == CancelEvent) {
                try {
                    // Failures are swallowed, so the cancel event is still sent on the next line.
                    NewlandRepository.getDevice()?.cancelCurrentExecute()
                } catch (ignored: Exception) {
                }
            }

            send(it)
        }
    }

    suspend fun cancelUpdate() {
        (readerUpdateRepository as NewlandUpdateRepository).started = true
        // In the start stage no cancel event is posted and only the device cancel below runs.
        if (readerUpdateRepository.stage == NewlandUpdateRepository.UpdateStage.PROGRESS) {
            readerUpdateRepository.postEvent(CancelEvent)
            readerUpdateRepository.stage = NewlandUpdateRepository.UpdateStage.START
        }

        // Throws if the transaction repository is not a NewlandRepository.
        readerRepository as NewlandRepository
        try {
            NewlandRepository.device?.cancelCurrentExecute()
        } catch (e: Exception) {
            // A failed cancellation on the device is ignored.
        }
    }
}
