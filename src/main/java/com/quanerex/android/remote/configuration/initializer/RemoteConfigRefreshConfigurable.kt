/*
 * Exposes the internal RefreshConfigurable as a public Configurable; each configure call hands its
 * Context to RefreshConfigurable's flag-refresh setup.
 */
package com.quanerex.android.remote.configuration.initializer

import android.content.Context
import com.quanerex.android.configuration.manager.Configurable

/**
 * Default initializer for refreshing remote config
 */
class RemoteConfigRefreshConfigurable : Configurable {

    private val refreshConfigurable = RefreshConfigurable()

    override fun configure(p0: Context) = refreshConfigurable.configure(p0)
}
