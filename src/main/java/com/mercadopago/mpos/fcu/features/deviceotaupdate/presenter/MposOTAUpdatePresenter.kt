/*
 * Presenter for the OTA update dialog that drives PosOtaController and turns its states into
 * screens. attachView registers this presenter with the controller and sets the target firmware
 * and config package from the reader's config. States passed to onStateChange go to the view on
 * the presenter scope, unless the cancel dialog holds them. A held state waits in pendingState
 * until onCancelDialogStateChanged receives CLOSED. showResult opens the result activity and
 * disposes the controller.
 */
package com.mercadopago.mpos.fcu.features.deviceotaupdate.presenter

import android.content.Intent
import com.mercadopago.mpos.fcu.datasources.local.BluetoothDevicesRepository
import com.mercadopago.mpos.fcu.datasources.local.repositories.LocalRepository
import com.mercadopago.mpos.fcu.features.deviceotaupdate.activity.MposOTAUpdateActivity
import com.mercadopago.mpos.fcu.features.deviceotaupdate.activity.MposOTAUpdateResultActivity
import com.mercadopago.mpos.fcu.features.deviceotaupdate.analytic.DeviceOtaAnalytics
import com.mercadopago.mpos.fcu.features.deviceotaupdate.view.OtaUpdateDialog
import com.mercadopago.android.transfers_dashboard.core.commons.utils.errorScreenHandler.ErrorScreenDispatcher
import com.mercadopago.payment.flow.fcu.architecture.base.MvpPointPresenter
import com.mercadopago.point.pos.BluetoothReader
import com.mercadopago.point.pos.OTAUpdateController.State
import com.mercadopago.point.pos.PosOtaController
import com.mercadopago.point.pos.Version2
import kotlinx.coroutines.launch

class MposOTAUpdatePresenter(
    val otaUpdateController: PosOtaController,
    val device: BluetoothReader,
    val deviceRepository: LocalRepository,
    val analytics: DeviceOtaAnalytics,
    val bluetoothDevicesRepository: BluetoothDevicesRepository
) : MvpPointPresenter<OtaUpdateDialog>() {

    /**
     * CLOSED never persists here; onCancelDialogStateChanged resets it to NONE as soon as it
     * arrives.
     */
    var cancelDialogState = CancelDialogStates.NONE
    /**
     * Only the latest held state is kept; each new hold overwrites the previous one.
     */
    var pendingState: State? = null

    enum class CancelDialogStates {
        NONE,
        OPENED,
        CLOSED,
        CANCELED
    }

    override fun attachView(view: OtaUpdateDialog) {
        super.attachView(view)
        val config = device.config
        val firmwareVersion = config.targetFirmwareVersion
        val cfgVersion = config.targetConfigVersion
        otaUpdateController.setPresenter(this)
        otaUpdateController.apply {
            // A null target firmware version is sent as an empty string, while the config version
            // is passed unchanged.
            setPackage(
                Version2(
                    firmwareVersion ?: "",
                    cfgVersion
                )
            )
        }
    }

    fun showResult(state: State) {
        val currentView = view
        // With no view attached, no result screen opens, but the controller is still disposed
        // below.
        if (currentView != null) {
            val remainingMinutes = otaUpdateController.state
            (currentView as MposOTAUpdateActivity).run {
                val bluetoothReader = this.device
                val deviceName = this.deviceName
                val intent = Intent(this, MposOTAUpdateResultActivity::class.java).apply {
                    // The result state is sent as its ordinal, so the receiving screen must map it
                    // back using the same State order.
                    putExtra("result_args", state.ordinal)
                    putExtra("deviceWrapper", bluetoothReader)
                    putExtra("device_name", deviceName)
                    putExtra("remaining_minutes", remainingMinutes)
                }
                startActivity(intent)
                finish()
            }
        }
        otaUpdateController.dispose()
    }

    fun onCancelDialogStateChanged(currentState: CancelDialogStates) {
        cancelDialogState = currentState
        if (cancelDialogState == CancelDialogStates.CLOSED) {
            // Reset to NONE before replaying, so onStateChange dispatches the pending state
            // instead of holding it again.
            cancelDialogState = CancelDialogStates.NONE

            pendingState?.let {
                onStateChange(it)
            }

            pendingState = null
        }
    }

    // While the cancel dialog is open the state is kept and replayed once the dialog closes
    fun onStateChange(state: State) {
        scope.launch {
            // While CANCELED, only CANCELLING passes through; any other state is held, just as
            // during OPENED.
            if (cancelDialogState == CancelDialogStates.OPENED ||
                (cancelDialogState == CancelDialogStates.CANCELED && state != State.CANCELLING)
            ) {
                pendingState = state
            } else {
                runView(ErrorScreenDispatcher(state, this@MposOTAUpdatePresenter, 10))
            }
        }
    }
}
