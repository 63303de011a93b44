/*
 * Keeps one mutable, process-wide rebranding action bar configuration in a singleton, and
 * getConfig returns null until setConfig has been called.
 */
package com.quanerex.android.flox.engine.header_config

import com.quanerex.android.action.bar.RebrandingActionBarConfiguration

object FloxActionBarConfigurationRebranding {

    private var actionBarConfig: RebrandingActionBarConfiguration? = null

    fun getConfig() = actionBarConfig

    fun setConfig(config: RebrandingActionBarConfiguration) {
        actionBarConfig = config
    }
}
