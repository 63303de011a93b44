/*
 * Starts and cancels an over-the-air update of a Newland card reader. Starting returns a flow that
 * forwards the update repository's events. Cancelling sets the repository's started flag, posts a
 * cancel event only while the update is in progress, and then asks the connected device to abort
 * its current command.
 */
package com.mercadopago.android.isp.point.readers.newland.app.domain.usecases.update

import com.mercadopago.android.isp.point.readers.commons.app.commons.event.CancelEvent
import com.mercadopago.android.isp.point.readers.commons.app.domain.model.ConnectedReaderModel
import com.mercadopago.android.isp.point.readers.commons.app.domain.repositories.TransactionRepository
import com.mercadopago.android.isp.point.readers.commons.app.domain.repositories.otaUpdate.OtaUpdateRepository
import com.mercadopago.android.isp.point.readers.newland.app.domain.repositories.NewlandRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

@Suppress("TooGenericExceptionCaught")
class NewlandUpdateUseCase(
    private val readerRepository: TransactionRepository,
    private val readerUpdateRepository: OtaUpdateRepository
) {

    /**
     * The flow is cold, so startUpdate runs only when the flow is collected, and again on each new
     * collection.
     */
    fun startReaderUpdate(model: ConnectedReaderModel): Flow<NewlandUpdateEvent> = flow {
        emitAll(readerUpdateRepository.startUpdate(model))
    }

    suspend fun cancelUpdate() {
        (readerUpdateRepository as NewlandUpdateRepository).started = true
        // Outside PROGRESS, no cancel event is posted and the stage stays as it is, but the device
        // abort below still runs.
        if (readerUpdateRepository.stage == NewlandUpdateRepository.UpdateStage.PROGRESS) {
            readerUpdateRepository.postEvent(CancelEvent)
            readerUpdateRepository.stage = NewlandUpdateRepository.UpdateStage.START
        }

        readerRepository as NewlandRepository
        try {
            // When there is no device, the safe call skips the abort.
            NewlandRepository.device?.cancelCurrentExecute()
        } catch (e: Exception) {
            // A failed cancellation on the device is ignored.
        }
    }
}
