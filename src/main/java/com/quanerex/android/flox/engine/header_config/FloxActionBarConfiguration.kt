/*
 * Keeps one mutable, process-wide action bar configuration in a singleton, and getConfig returns
 * null until setConfig has been called.
 */
package com.quanerex.android.flox.engine.header_config

import com.quanerex.android.action.bar.ActionBarConfiguration

@Deprecated("Temporary solution for a bug")
object FloxActionBarConfiguration {

    private var actionBarConfig: ActionBarConfiguration? = null

    fun getConfig() = actionBarConfig

    fun setConfig(config: ActionBarConfiguration) {
        actionBarConfig = config
    }
}
