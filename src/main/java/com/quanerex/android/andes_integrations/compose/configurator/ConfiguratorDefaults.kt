/*
 * Keeps one default, 0, on the companion, readable without an instance.
 */
package com.quanerex.android.andes_integrations.compose.configurator

internal class ConfiguratorDefaults {
    companion object {
        val defaultValue = 0
    }
}
