/*
 * Declares an internal daily track listener built from a shared-preferences track date store and a
 * wrapper placeholder, exposing the store as a public property and defining no other behavior.
 */
package com.quanerex.android.nfcpayments.core.initialization.tracks.dailytracker

import com.quanerex.android.nfcpayments.core.configurer.nfcPaymentConfigurator.tracker.SharedPrefsTrackDateStore
import com.quanerex.android.nfcpayments.core.wrapper.CdcvmWrapperPlaceholder

internal class DailyTracker2(
    val dailyTracksTimer: SharedPrefsTrackDateStore,
    private val cardEnrollmentServiceWrapper: CdcvmWrapperPlaceholder
) : DailyTrackListener {

    private companion object
}
