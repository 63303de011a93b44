/*
 * Keeps whether lifecycle-callback monitoring is enabled as a boolean in private
 * SharedPreferences. updateFlagValue reads two remote flags in the background and stores their
 * combination. isMonitoringEnabled reads the stored value once per instance and then answers from
 * memory. A write is therefore seen only by an instance that has not read yet, and before any
 * write the answer is false.
 */
package com.mercadopago.core

import android.content.Context
import android.content.SharedPreferences
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class ActivityLifecycleCallbacksFeatureFlag(
    private val context: Context,
    private val featureFlagChecker: FeatureFlagChecker = FeatureFlagChecker,
    private val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.IO)
) {

    /**
     * Null means not read yet; once set, it is never refreshed for this instance.
     */
    private var cachedEnabled: Boolean? = null

    fun isMonitoringEnabled(): Boolean {
        // There is no locking, so concurrent first calls may each read preferences before the
        // cache is set.
        return cachedEnabled ?: getBooleanFlag().also { cachedEnabled = it }
    }

    private fun getBooleanFlag(): Boolean {
        val sharedPreferences = getPreferences()

        return sharedPreferences.getBoolean(LIFECYCLECALLBACK_FLAG_KEY, false)
    }

    fun updateFlagValue() {
        // The caller returns at once; the store happens only after both remote reads finish inside
        // the coroutine.
        coroutineScope.launch {
            val releaseFlag = featureFlagChecker.isAsyncFeatureEnabled(releaseFlag, false)
            val deviceFlag = featureFlagChecker.isAsyncFeatureEnabled(deviceFlag, false)

            // enabled only when the release flag is on and the device flag is off
            val newValue = releaseFlag && !deviceFlag

            // For example, release on and device on stores false, which switches monitoring off
            // for the next instance that reads it.
            setBooleanFlag(newValue)
        }
    }

    private fun setBooleanFlag(value: Boolean) {
        val editor = getPreferences().edit()
        editor.putBoolean(LIFECYCLECALLBACK_FLAG_KEY, value)
        // apply() updates the in-memory preferences at once and writes to disk asynchronously.
        editor.apply()
    }

    private fun getPreferences(): SharedPreferences {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
    }

    companion object {
        private const val releaseFlag = "is_lifecyclecallback_monitoring_enabled"
        private const val deviceFlag = "is_lifecyclecallback_monitoring_device_enabled"

        const val VERSION = 0
        const val PREF_NAME = "ActivityLifecycleCallbackFeatureFlag"
        const val LIFECYCLECALLBACK_FLAG_KEY = releaseFlag
    }

}
