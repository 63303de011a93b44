/*
 * Applies one scanner control action, chosen by an integer code, to a ScannerActivity. The start,
 * stop and pause actions reach the barcode behaviour only when the scanner is ready and otherwise
 * do nothing. Every other code, including ACTION_ERROR, sets the frame's bottom margin instead.
 */
package com.quanerex.android.instore.scanner.ui

import com.quanerex.android.barcode.behaviour.BarcodeScannerBehaviour

class ScannerControlRunnable(
    private val activity: ScannerActivity,
    private val action: Int
    ) : Runnable {

    override fun run() {
        when (action) {
            ACTION_START -> {
                if (activity.isScannerReady) {
                    (activity.barcodeBehaviour as BarcodeScannerBehaviour).start()
                }
            }
            ACTION_STOP -> {
                if (activity.isScannerReady) {
                    (activity.barcodeBehaviour as BarcodeScannerBehaviour).stop()
                }
            }
            ACTION_PAUSE -> {
                if (activity.isScannerReady) {
                    (activity.barcodeBehaviour as BarcodeScannerBehaviour).pause()
                }
            }
            else -> {
                // This fallback branch requires a FrameScannerActivity; any other activity makes
                // the cast throw.
                val frameActivity = activity as FrameScannerActivity
                (frameActivity.barcodeBehaviour as BarcodeScannerBehaviour).setFrameBottomMargin(200)
            }
        }
    }

    companion object {
        const val ACTION_START = 0
        /**
         * The codes are not in declaration order (STOP is 2 and PAUSE is 1), so callers should use
         * these names rather than literal numbers.
         */
        const val ACTION_STOP = 2
        const val ACTION_PAUSE = 1
        const val ACTION_ERROR = 3
    }
}
