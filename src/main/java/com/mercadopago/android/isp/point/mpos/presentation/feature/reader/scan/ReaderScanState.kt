/*
 * Closed set of reader-scan states held by the presenter's state holder, starting at Idle.
 */
package com.mercadopago.android.isp.point.mpos.presentation.feature.reader.scan

sealed class ReaderScanState{
    object Unknown: ReaderScanState()
    object Searching: ReaderScanState()
    object Paired: ReaderScanState()
    object Idle: ReaderScanState()
    object Failed: ReaderScanState()
}
