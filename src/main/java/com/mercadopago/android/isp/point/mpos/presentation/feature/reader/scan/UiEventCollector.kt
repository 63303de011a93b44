/*
 * Turns each ReaderScanState from the presenter into a call on ScanForReaderActivity, and waits
 * until the activity is resumed before acting on it.
 */
package com.mercadopago.android.isp.point.mpos.presentation.feature.reader.scan

import android.content.Intent
import androidx.lifecycle.withResumed
import com.mercadopago.mpos.fcu.features.help_connect.HelpConnectPointActivity
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import kotlinx.coroutines.flow.FlowCollector

internal class UiEventCollector(private val activity: ScanForReaderActivity) : FlowCollector<ReaderScanState> {

    override suspend fun emit(value: ReaderScanState) {
        value.javaClass.name.substringAfterLast("$")
        MposLogger.logVerbose()
        // withResumed suspends until the lifecycle reaches RESUMED, so an event that arrives while
        // the activity is paused is handled only once it resumes.
        activity.lifecycle.withResumed {
            when (value) {
                ReaderScanState.ReaderNotFound -> activity.showReaderNotFoundError()
                ReaderScanState.OpenHelpConnect -> {
                    // The help screen's result returns through the shared launcher, where
                    // RESULT_OK completes pairing.
                    activity.activityLauncher.launch(Intent(activity, HelpConnectPointActivity::class.java))
                }
                ReaderScanState.EnableBluetooth -> {
                    activity.requestBluetoothEnable()
                }
                ReaderScanState.PairingCompleted -> {
                    activity.completeFtuPairing()
                }
            }
        }
    }
}
