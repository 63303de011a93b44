/*
 * Turns each reader event from the scan flow into presenter side effects. A found device stops the
 * presenter's coroutine scope, stores the device and completion flags as flow fields, advances
 * navigation and dispatches a view action. Every other handled event only updates the shared scan
 * state in the presenter's state holder.
 */
package com.mercadopago.android.isp.point.mpos.presentation.feature.reader.scan

import com.mercadopago.android.isp.point.mpoc.tte.di.ModuleActionDispatcher
import com.mercadopago.android.isp.point.readers.commons.app.commons.event.ConnectionErrorEvent
import com.mercadopago.android.isp.point.readers.commons.app.commons.event.DeviceFoundEvent
import com.mercadopago.android.isp.point.readers.commons.app.commons.event.ErrorEvent
import com.mercadopago.android.isp.point.readers.commons.app.commons.event.PairingEvent
import com.mercadopago.android.isp.point.readers.commons.app.commons.event.ReaderEvent
import com.mercadopago.android.isp.point.readers.commons.app.commons.event.ReaderNotFoundEvent
import com.mercadopago.android.isp.point.readers.commons.app.data.models.pairing.PendingState
import com.mercadopago.mpos.fcu.navigation.fields.FieldsMpos
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector

class ScanForReaderEventCollector(private val presenter: ScanForReaderPresenter): FlowCollector<ReaderEvent>{
    override suspend fun emit(value: ReaderEvent) {
        // Logs only the class name, cut at the first '$' so nested-class names are shortened.
        MposLogger.verbose { "ScanActions ${value::class.java.name.substringBefore("\$")}" }
        when (value) {
            is DeviceFoundEvent -> {
                val deviceFound = value.device
                // Cancels the presenter scope that runs this collection, so the scan ends with
                // this device.
                presenter.scope.cancel()
                presenter.setField(FieldsMpos.DEVICE_FOUND, deviceFound)
                presenter.setField(FieldsMpos.FTU_COMPLETED, true)
                // Clears any earlier connection result so the next step starts without one.
                presenter.setField(FieldsMpos.CONNECTION_COMPLETED, null)
                presenter.next()
                presenter.runView(ModuleActionDispatcher(18))
            }
            is ReaderNotFoundEvent -> {
                // A not-found event keeps the scan in Searching unless a reader is already
                // connected, in which case it is reported as Failed.
                val isPaired = presenter.readerCommons.pairingReaderUseCase.isReaderConnected()
                if (!isPaired) {
                    presenter.stateHolder.mutableState.value = ReaderScanState.Searching
                } else {
                    presenter.stateHolder.mutableState.value = ReaderScanState.Failed
                }
            }
            is PairingEvent -> {
                // Only the PendingState value counts as paired; any other pairing state is a
                // failure.
                if (value.state == PendingState) {
                    presenter.stateHolder.mutableState.value = ReaderScanState.Paired
                } else {
                    presenter.stateHolder.mutableState.value = ReaderScanState.Failed
                }
            }
            is ErrorEvent -> {
                presenter.stateHolder.mutableState.value = ReaderScanState.Failed
            }
            is ConnectionErrorEvent -> {
                presenter.stateHolder.mutableState.value = ReaderScanState.Failed
            }
            else -> {
                MposLogger.verbose { "Other event state, $value, Not handled" }
            }
        }
    }
}
