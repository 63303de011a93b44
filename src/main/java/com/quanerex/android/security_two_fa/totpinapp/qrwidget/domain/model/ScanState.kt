/*
 * Closed set of five QR scanning phases, each a singleton with a fixed uppercase value; a when
 * over them needs no else.
 */
package com.quanerex.android.security_two_fa.totpinapp.qrwidget.domain.model

internal sealed class ScanState(val value: String) {
    companion object;

    object ScanStateScanning : ScanState("SCANNING")
    object ScanStateResolving : ScanState("RESOLVING")
    object ScanStateError : ScanState("ERROR")
    object ScanStatePaused : ScanState("PAUSED")
    object ScanStatePermissionDenied : ScanState("PERMISSION_DENIED")
}
