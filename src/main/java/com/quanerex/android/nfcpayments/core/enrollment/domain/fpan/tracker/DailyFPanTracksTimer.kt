package com.quanerex.android.nfcpayments.core.enrollment.domain.fpan.tracker

import android.content.Context
import com.quanerex.android.nfcpayments.core.configurer.nfcPaymentConfigurator.tracker.SharedPrefsTrackDateStore

/**
 * Keeps the day on which FPan tracks were last sent, so they are sent at most once a day.
 * The shared preferences are managed through the parent class.
 */
internal class DailyFPanTracksTimer(context: Context) : SharedPrefsTrackDateStore(context) {
    companion object
}
