/*
 * Maps each PairingResult emitted by the presenter to one UI action on PairingReaderActivity. Each
 * value waits until the activity is resumed, so no handling runs while it is paused or stopped.
 */
package com.mercadopago.android.isp.point.mpos.presentation.feature.reader.pairing

import android.content.Intent
import androidx.lifecycle.withResumed
import com.mercadopago.mpos.fcu.features.help_connect.HelpConnectPointActivity
import com.mercadopago.mpos.fcu.navigation.FlowNavigator
import com.mercadopago.payment.flow.fcu.utils.tracking.error.trackFrictionView
import kotlinx.coroutines.flow.FlowCollector

internal class PairingStateCollector(
    private val activity: PairingReaderActivity
) : FlowCollector<PairingResult> {

    override suspend fun emit(value: PairingResult) {
        // The flow collection is suspended while it waits, so states are handled one at a time and
        // in order.
        activity.lifecycle.withResumed {
            when (value) {
                is PairingResult.Connected -> activity.navigateAfterPairing()
                is PairingResult.Idle -> activity.requestBluetoothEnable(activity.bluetoothEnableLauncher)
                is PairingResult.Pairing -> with(PairingReaderActivity) { activity.showPairingInProgress() }
                is PairingResult.PairingFailure -> with(PairingReaderActivity) { activity.showPairingError(value.poi) }
                is PairingResult.Searching -> {
                    val presenter = activity.getPresenter()
                    // Searching shows the battery error and closes the activity.
                    activity.showBatteryError(activity, presenter.readerInteractor.flow as? FlowNavigator)
                }
                is PairingResult.Cancelled -> {
                    // Cancelled opens the help screen on top of this activity and tracks the same
                    // friction view as showPairingError.
                    activity.startActivity(Intent(activity, HelpConnectPointActivity::class.java))
                    activity.getPresenter().tracker.trackFrictionView("pairing_not_found_point").trackView()
                }
                is PairingResult.Timeout -> activity.finish()
            }
        }
    }
}
