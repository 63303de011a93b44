/*
 * Sends an NFC availability screen event during login when the daily tracking key is due or the
 * device's capability values differ from the stored ones. It reads the emulator check and host
 * card emulation support, joins them into one string, and has NfcPaymentTracker compare that
 * string and the date key with saved preferences.
 */
package com.quanerex.android.nfcpayments.core.session.login.actions

import android.content.Context
import android.content.pm.PackageManager
import com.quanerex.android.nfcpayments.core.configurer.nfcPaymentConfigurator.tracker.SharedPrefsTrackDateStore
import com.quanerex.android.nfcpayments.core.core.NfcDeviceSupport
import com.quanerex.android.nfcpayments.core.session.action.ParameterizedSessionAction
import com.quanerex.android.nfcpayments.core.tracking.NfcTracker
import com.quanerex.android.nfcpayments.core.utils.NfcPaymentTracker

internal class AvailabilityTrackingAction(
    private val context: Context,
) : ParameterizedSessionAction {
    override suspend fun run(argument: String) {
        val tracker = NfcPaymentTracker(context)
        val abiSuported = NfcDeviceSupport.isNotEmulator()
        val hceSuported = context.packageManager.hasSystemFeature(PackageManager.FEATURE_NFC_HOST_CARD_EMULATION)

        val emulationValues: Map<String, Any> = mapOf(
            "capability_abi" to abiSuported,
            "capability_hce" to hceSuported,
        )
        // mapOf keeps insertion order, so the string is stable: abi true and hce false always give
        // "truefalse".
        val emulationValuesConcat = emulationValues.values.joinToString(separator = "")

        if (tracker.isTrackDue("availability_daily") || tracker.isTrackValueChanged(emulationValuesConcat, "availability_daily_values")) {
            // Both keys are written in one edit before the event is tracked, and apply writes them
            // asynchronously.
            tracker.preferences.edit()
                .putString("availability_daily_values", emulationValuesConcat)
                .putString("availability_daily", SharedPrefsTrackDateStore.todayDate())
                .apply()

            NfcTracker.trackScreen("cards/nfc/feature/availability", emulationValues)
        }
    }
}
