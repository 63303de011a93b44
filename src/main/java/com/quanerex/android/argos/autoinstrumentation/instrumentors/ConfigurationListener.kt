package com.quanerex.android.argos.autoinstrumentation.instrumentors

import android.content.res.Configuration

/**
 * Told of each device configuration change the application receives.
 */
interface ConfigurationListener {
    fun onConfigurationChanged(newConfig: Configuration)
}
