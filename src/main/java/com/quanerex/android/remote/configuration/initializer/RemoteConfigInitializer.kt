/*
 * Exposes the internal RemoteConfigurationInitializer as a public Configurable, passing each
 * configure call's Context through unchanged.
 */
package com.quanerex.android.remote.configuration.initializer

import android.content.Context
import com.quanerex.android.configuration.manager.Configurable

/**
 * Default initializer for remote config
 */
class RemoteConfigInitializer : Configurable {

    private val initializer = RemoteConfigurationInitializer()

    override fun configure(p0: Context) = initializer.configure(p0)
}
