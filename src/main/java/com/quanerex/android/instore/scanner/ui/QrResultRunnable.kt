/*
 * Runs on the scanner activity to either resolve a QR payload or retry one. The RESOLVE_QR action
 * records the payload as the presenter's reference id. If the scanner is ready, it also feeds the
 * payload to the barcode behaviour as a scan result. Any other action tracks a retry event and,
 * while the presenter's view is attached, queues a stop followed by a fresh RESOLVE_QR for the
 * same data.
 */
package com.quanerex.android.instore.scanner.ui

import com.quanerex.android.barcode.behaviour.BarcodeScannerBehaviour
import com.quanerex.android.instore.framework.ui.utils.ActivityStateUtils
import com.quanerex.android.scanner.base.behaviour.ScannerBehaviour
import com.quanerex.android.scanner.base.ui.DataResult
import com.quanerex.android.scanner.base.ui.ScannerResult

class QrResultRunnable(
    private val activity: ScannerActivity,
    private val qrData: String,
    private val resultAction: Int
) : Runnable {

    override fun run() {
        when (resultAction) {
            RESOLVE_QR -> {
                // The reference id is stored even when the scanner is not ready and nothing is
                // resolved.
                activity.presenter.referenceId = qrData
                if (activity.isScannerReady) {
                    val scannerBehaviour: ScannerBehaviour = activity.barcodeBehaviour as BarcodeScannerBehaviour
                    // The payload goes through the same resolve path as a camera scan, with an
                    // empty second field.
                    val result = DataResult(qrData, "")
                    val scannerResult = ScannerResult()
                    scannerResult.withDataResult(result)
                    scannerBehaviour.resolve(scannerResult)
                }
            }
            else -> {
                activity.presenter?.run {
                    val tracker = scannerTracker
                    tracker.track(tracker.buildEvent("/instore/error/cant_resolve_qr/retry", "event", null, true, null))
                    // Both the stop and the resolve are skipped when no view is attached.
                    if (isViewAttached) {
                        (view as ScannerActivity).let { attachedView ->
                            ActivityStateUtils.runIfActive(
                                attachedView,
                                ScannerControlRunnable(attachedView, ScannerControlRunnable.ACTION_STOP)
                            )
                        }
                        (view as ScannerActivity).let { attachedView ->
                            ActivityStateUtils.runIfActive(
                                attachedView,
                                QrResultRunnable(attachedView, qrData, RESOLVE_QR)
                            )
                        }
                    }
                }
            }
        }
    }

    companion object {
        const val RESOLVE_QR = 0
    }
}
