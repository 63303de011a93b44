/*
 * Declares a SignatureVerifierTrack implementation that keeps a SharedPrefsTrackDateStore, passed
 * through its constructor, as private state.
 */
package com.quanerex.android.nfcpayments.core.initialization.mg.signatureverifier.track

import com.quanerex.android.nfcpayments.core.configurer.nfcPaymentConfigurator.tracker.SharedPrefsTrackDateStore

internal class SignatureTrack(private val timer: SharedPrefsTrackDateStore): SignatureVerifierTrack {
    companion object
}
