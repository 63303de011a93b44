/*
 * Stores each break-time entry of a fetched retry-policy configuration as an Int in the
 * SharedPreferences of the countdown register, with one key per reference.
 */
package com.quanerex.android.nfcpayments.core.configuration.retryPolicyBreakTimeConfig

import android.content.Context
import com.quanerex.android.nfcpayments.core.configuration.base.Configuration
import com.quanerex.android.nfcpayments.core.configuration.base.ConfigurationFetcher
import com.quanerex.android.nfcpayments.core.storage.countdownTimerRegister.CountdownTimerRegisterImpl
import com.quanerex.android.nfcpayments.core.storage.countdownTimerRegister.CountdownTimerRegisterStore
import com.quanerex.android.nfcpayments.core.utils.DateUtils2

internal class RetryPolicyBreakTimeUpdater(
    context: Context,
    private val countDownRegister: CountdownTimerRegisterStore = CountdownTimerRegisterImpl(
        context,
        "DeviceSuspicious",
        1,
        DateUtils2()
    )
) : ConfigurationFetcher {
    /**
     * configuration.data must be a non-null RetryPolicyBreakTimeConfig and the register a
     * CountdownTimerRegisterImpl, because both casts throw otherwise; returns false without
     * writing anything when breakTimesConfig is null.
     */
    override suspend fun fetchConfiguration(configuration: Configuration): Boolean {
        val data = (configuration.data) as RetryPolicyBreakTimeConfig

        val breakTimesConfigs = data.breakTimesConfig ?: return false

        val preferences = (countDownRegister as CountdownTimerRegisterImpl).preferences
        for (breakTimeConfig in breakTimesConfigs) {
            val breakTimeDays = breakTimeConfig.breakTimeDays
            // The key is the reference joined directly to the suffix, so reference "A" gives
            // "Abreak_time_record"; if a reference repeats, the last entry's days are kept.
            val reference = breakTimeConfig.reference
            // Break time is stored per reference
            preferences.edit().putInt(reference + "break_time_record", breakTimeDays).apply()
        }

        return true
    }
}
