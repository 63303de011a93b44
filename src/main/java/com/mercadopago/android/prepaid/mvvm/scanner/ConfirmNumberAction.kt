/*
 * Accepts the scanned number on a throttled click: it returns the number to the caller as an OK
 * result, logs a tracking event, detaches the scanner view's listeners and sensor monitor, then
 * finishes the activity.
 */
package com.mercadopago.android.prepaid.mvvm.scanner

import android.app.Activity
import android.content.Intent
import android.view.View
import com.mercadopago.android.prepaid.common.ui.ThrottledClickListener
import com.mercadopago.android.prepaid.common.ui.ThrottledClickListener.ThrottleState

class ConfirmNumberAction(private val confirmedNumber: String, private val scannerActivity: ScannerActivity, state: ThrottleState)
    : ThrottledClickListener(state) {

    override fun onThrottledClick(v: View) {
        scannerActivity.run {
            val intent = Intent()
            // Callers read the number from the SCANNER_RESULT extra, and setResult has to run
            // before finish() for the result to reach them.
            intent.putExtra("SCANNER_RESULT", confirmedNumber)
            setResult(Activity.RESULT_OK, intent)
            trackEvent("confirm_number")
            // Stop scanning and release the frame and sensor resources
            scannerView.run {
                resultListener = null
                scanController.stop()
                val frame = frameView
                // Frame cleanup runs only when both the frame view and its style exist.
                if (frame != null && frameStyle != null) {
                    frame.pendingJob?.cancel()
                    frame.actionableChip?.setActionableListener(null)
                }
                sensorMonitor?.run {
                    sensorManager.unregisterListener(this)
                    callback = null
                    job?.cancel()
                }
            }
        }

        scannerActivity.finish()
    }
}
