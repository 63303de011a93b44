package com.quanerex.android.notifications.configurable

import android.content.Context
import com.quanerex.android.configuration.manager.Configurable

/**
 * Configurable that performs no configuration work.
 */
class ScheduleCancellationConfigurable : Configurable {
    /**
     * Calling this at startup changes no state.
     */
    override fun configure(context: Context) {
        // Nothing to configure.
    }
}
