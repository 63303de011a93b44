/*
 * Presenter for the OTA first-use screen that checks whether an update can start. It reads
 * Bluetooth state from BluetoothStateModel and GPS state from LocationSettingsHelper. When one of
 * them is off, it launches the matching system prompt from the activity. attachView must run
 * before the check, because the check reads the stored lateinit view.
 */
package com.mercadopago.mpos.fcu.features.deviceotaupdate.presenter

import android.bluetooth.BluetoothAdapter
import android.content.Intent
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.adapter.CallbackDispatcher
import com.mercadopago.mpos.fcu.features.deviceotaupdate.activity.MposOTAUpdateFTUActivity
import com.mercadopago.mpos.fcu.features.deviceotaupdate.analytic.DeviceOtaAnalytics
import com.mercadopago.mpos.fcu.features.deviceotaupdate.model.BluetoothStateModel
import com.mercadopago.mpos.fcu.features.deviceotaupdate.view.OtaUpdateScreen
import com.mercadopago.mpos.fcu.utils.location.LocationSettingsHelper
import com.mercadopago.payment.flow.fcu.architecture.base.MvpPointPresenter

class MposOTAUpdateFTUPresenter(
    val model: BluetoothStateModel,
    val analytics: DeviceOtaAnalytics,
) : MvpPointPresenter<OtaUpdateScreen>() {

    private lateinit var view: OtaUpdateScreen
    override fun attachView(view: OtaUpdateScreen) {
        super.attachView(view)
        this.view = view
    }

    // True only when Bluetooth and GPS are both on; otherwise asks the user to turn on the missing one
    fun ensureBluetoothAndLocationEnabled(): Boolean {
        // The view is cast to MposOTAUpdateFTUActivity because resultLauncher and
        // LocationSettingsHelper need that activity; any other OtaUpdateScreen makes the cast
        // throw.
        val activity = view as MposOTAUpdateFTUActivity
        when {
            // Bluetooth is checked first, so when both are off, each call shows only the Bluetooth
            // prompt and returns false.
            !model.isBluetoothEnabled() -> {
                activity.resultLauncher.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
            }
            !LocationSettingsHelper(activity).locationManager.isProviderEnabled("gps") -> {
                LocationSettingsHelper(activity).ensureLocationEnabled(
                    CallbackDispatcher(activity, 8)
                )
            }
            else -> {
                return true
            }
        }
        return false
    }
}
