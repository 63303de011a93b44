package com.quanerex.android.configuration.manager

import android.content.Context

/**
 * A [Configurable] whose configuration suspends: the startup scopes await it before going on.
 */
interface SuspendConfigurable {

    suspend fun configure(context: Context)
}
