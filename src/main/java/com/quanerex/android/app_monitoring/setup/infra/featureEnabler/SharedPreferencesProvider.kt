package com.quanerex.android.app_monitoring.setup.infra.featureEnabler

import android.content.Context
import android.content.SharedPreferences

/**
 * Provider that gives access to the Shared Preferences
 */
class SharedPreferencesProvider(
    private val context: Context
) : () -> SharedPreferences {
    /**
     * Every call returns the same private preferences file, so renaming it loses previously stored
     * values.
     */
    override fun invoke(): SharedPreferences =
        context.getSharedPreferences("app_monitoring_prefs", Context.MODE_PRIVATE)
}
