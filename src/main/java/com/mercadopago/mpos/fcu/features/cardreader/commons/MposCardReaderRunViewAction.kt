/*
 * Runs one card-reader presenter reaction chosen by actionId and casts the incoming value per
 * branch. Id 0 copies a lock signature onto the connected device's status message. Id 1 reports a
 * card rejection error. Any other id expects a PointApiError.
 */
package com.mercadopago.mpos.fcu.features.cardreader.commons

import com.mercadopago.mpos.fcu.datasources.remote.services.lockservice.LockDeviceInfo
import com.mercadopago.payment.flow.fcu.core.utils.rx.PointApiError
import com.mercadopago.payment.flow.fcu.core.vo.error.ErrorConfig
import kotlin.jvm.functions.Function1

class MposCardReaderRunViewAction(
    val presenter: MposCardReaderPresenter,
    val actionId: Int
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (actionId) {
            0 -> {
                (value as LockDeviceInfo?)?.let { lockDeviceInfo ->
                    presenter.connectionInteractor.connectionService?.posDevice?.statusMessage = lockDeviceInfo.signature
                }
            }
            1 -> {
                // errorMessages is force-unwrapped below, so a rejection error without messages
                // throws.
                val errorLabels = presenter.cardReaderModel.buildRejectionError()
                val errorMessages = errorLabels.errorMessages
                presenter.errorTracker.trackFrictionView(errorLabels.type ?: "")
                presenter.getFlowManager().showErrorConfig(
                    errorMessages!!,
                    ErrorConfig.ErrorKind.CARD_ERROR,
                    true,
                    arrayOf("FAILED", "TRY_AGAIN")
                )
            }
            else -> {
                // Any value that is not a PointApiError, null included, throws ClassCastException.
                // Network errors do nothing, and every other kind requests view action 2.
                val error = value as PointApiError
                when (error.kind) {
                    PointApiError.Kind.NETWORK -> {
                    }
                    else -> {
                        presenter.runView(CardReaderViewAction(2))
                    }
                }
            }
        }
    }
}
