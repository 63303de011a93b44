/*
 * Adapts ConnectionInteractor to RemoteDataSource. One method builds a card-removed error dialog
 * when the card is out and the reason matches. The other relays the reader's UI events to
 * callbacks until collection ends or throws.
 */
package com.mercadopago.mpos.fcu.commons

import com.mercadopago.mpos.fcu.FcuStringResourceIds
import com.mercadopago.mpos.fcu.domain.repositories.messageBinder.UiEvent
import com.mercadopago.mpos.fcu.helpers.ConnectionInteractor
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.core.utils.rx.PointApiError
import com.mercadopago.payment.flow.fcu.module.utils.dto.ErrorDialogData
import com.mercadopago.payment.flow.fcu.utils.coroutines.CoroutineTask
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.withContext

class MposDeviceListenerImpl(
    private val connectionInteractor: ConnectionInteractor,
    private val dispatcherProvider: CoroutineTask
) : RemoteDataSource {

    override suspend fun getErrorDialogDataNewland(reason: String?): UiEvent.ErrorEvent? {
        withContext(dispatcherProvider.getIODispatcher()) {
            connectionInteractor.isCardInserted()
        }
        val errorEvent = UiEvent.ErrorEvent(
            errorDialog = ErrorDialogData(
                errorTrackingId = "mpp_tarjeta_error_chip",
                titleId = FcuStringResourceIds.mpos_fcu_error_card_removed_title,
                descriptionId = FcuStringResourceIds.mpos_fcu_error_card_removed_message,
                primaryButtonLabel = FcuStringResourceIds.mpos_fcu_ftu_action_primary
            )
        )
        // An ErrorEvent is returned only when isCardInserted reports false and reason is exactly
        // "2". A null reason or any other value gives null even if the card is out.
        return if (!connectionInteractor.isCardInserted() && reason == "2") {
            errorEvent
        } else {
            null
        }
    }


    override suspend fun listenToDevice(
        onError: ((PointApiError) -> Unit)?,
        onEvent: ((UiEvent?) -> Unit)?
    ) {
        try {
            // Only UiEvent items reach the callback, and a null onEvent means they are consumed
            // and dropped. This call suspends for as long as the connection flow keeps emitting.
            connectionInteractor.listenToConnectionEvents(true)
                .filterIsInstance<UiEvent>()
                .collectLatest { msg -> onEvent?.invoke(msg) }
        } catch (ex: Exception) {
            // Any Exception from the flow, CancellationException included, is wrapped by
            // PointApiError.unexpectedError for onError and not rethrown, so the caller returns
            // normally.
            onError?.let { it(PointApiError.unexpectedError(ex)) }
            ex.message
            MposLogger.logVerbose()
        }
    }
}
