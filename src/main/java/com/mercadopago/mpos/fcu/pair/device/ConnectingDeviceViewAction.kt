/*
 * Turns a presenter request into a step on the connecting screen. For action 0 it lets the
 * connection start only when the battery is not critically low and Bluetooth is on. For any other
 * value it records a connection failure, then either opens the help screen or shows an error modal
 * with two options. The instance is a function of the view, so the presenter builds it and the
 * view runs it. Every branch casts the view to ConnectingDeviceActivity and the presenter's
 * collaborators to concrete types, so any other implementation fails with ClassCastException.
 */
package com.mercadopago.mpos.fcu.pair.device

import android.content.Intent
import com.google.android.gms.internal.mlkit_vision_face.h4
import com.google.android.gms.internal.mlkit_vision_face.u4
import com.quanerex.android.andesui.modal.common.contentvariation.AndesModalCardContentVariation
import com.mercadopago.android.isp.point.commons.utils.errors.ErrorODRDataModal
import com.mercadopago.android.isp.point.commons.utils.extensions.showErrorOdrModal
import com.mercadopago.mpos.fcu.R
import com.mercadopago.mpos.fcu.datasources.local.repositories.DeviceRepositoryImpl
import com.mercadopago.mpos.fcu.features.cardreader.vo.BatteryAlert
import com.mercadopago.mpos.fcu.features.help_connect.HelpConnectPointActivity
import com.mercadopago.mpos.fcu.utils.reader.ErrorResources
import com.mercadopago.point.pos.utils.BluetoothScanner
import com.mercadopago.payment.flow.fcu.R as FlowR

/**
 * Actions that [ConnectingDevicePresenter] runs on its view.
 * [action] 0 checks battery and Bluetooth before connecting; any other value shows the connection error.
 */
class ConnectingDeviceViewAction(
    val presenter: ConnectingDevicePresenter,
    val action: Int,
) : (ConnectingDeviceView) -> Unit {
    override fun invoke(view: ConnectingDeviceView) {
        when (action) {
            0 -> {
                // Battery is checked before Bluetooth, so a critically low battery shows its error
                // even when Bluetooth is off, and neither case starts a connection.
                if ((presenter.deviceRepository as DeviceRepositoryImpl).getBatteryAlert() ==
                    BatteryAlert.CRITICAL_LOW_BATTERY
                ) {
                    (view as ConnectingDeviceActivity).showLowBatteryError()
                } else if (!(presenter.bluetoothScanner as BluetoothScanner).bluetoothAdapter.isEnabled) {
                    val activity = view as ConnectingDeviceActivity
                    // This is the standard system request to turn Bluetooth on. Its outcome comes
                    // back through the activity's enableBluetoothLauncher, so no connection is
                    // started from this branch.
                    val intent = Intent("android.bluetooth.adapter.action.REQUEST_ENABLE")
                    activity.enableBluetoothLauncher.launch(intent, null)
                } else {
                    presenter.startConnection()
                }
            }
            else -> {
                // When there is no reader, or the reader has no device, the title is built with an
                // empty name.
                val deviceName = presenter.bluetoothReader?.device?.let { h4.b(it, null) } ?: ""
                (presenter.deviceRepository as DeviceRepositoryImpl).registerConnectionError()
                val activity = view as ConnectingDeviceActivity
                // Only an error count of exactly 2 opens the help screen. Any other count, lower
                // or higher, tracks the friction view and shows the modal instead.
                if (activity.errorCount == 2) {
                    activity.startActivity(Intent(activity, HelpConnectPointActivity::class.java))
                } else {
                    (activity.presenter as ConnectingDevicePresenter).analytics
                        .trackFrictionView("pairing_not_found_point")
                        .trackView()
                    val readerInfo = (activity.presenter as ConnectingDevicePresenter).readerInfo
                    val title =
                        activity.getString(
                            R.string.mpos_fcu_pairing_ideal_pairing_error_title,
                            u4.b(readerInfo, activity),
                            deviceName,
                        )
                    val description = activity.getString(R.string.mpos_fcu_pairing_ideal_connection_error_description)
                    // The reader info must also implement ErrorResources to supply the
                    // illustration, otherwise the cast throws.
                    val illustration = (readerInfo as ErrorResources).getErrorIllustration()
                    // The confirm (try again) button is wired to error action 0 and the cancel
                    // (connect another point) button to error action 1.
                    activity.showErrorOdrModal(
                        ErrorODRDataModal(
                            title,
                            description,
                            illustration,
                            confirmButtonText = FlowR.string.core_try_again_button,
                            cancelButtonText = R.string.mpos_fcu_pairing_ideal_connect_other_point,
                            onFirstOptionButton = ConnectingDeviceErrorAction(activity, 0),
                            onSecondOptionButton = ConnectingDeviceErrorAction(activity, 1),
                            contentVariation = AndesModalCardContentVariation.MEDIUM_ILLUSTRATION,
                        ),
                    )
                }
            }
        }
    }
}
