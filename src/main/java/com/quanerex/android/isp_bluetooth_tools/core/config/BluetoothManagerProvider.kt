/*
 * Holds the module's controller set. configuration must be assigned before managers is first read.
 */
package com.quanerex.android.isp_bluetooth_tools.core.config

object BluetoothManagerProvider {

    var configuration: ManagersConfig? = null

    /**
     * Once read successfully, the value is cached, so later assignments to configuration are
     * ignored.
     */
    val managers: ManagersConfig by lazy {
        configuration ?: throw IllegalArgumentException(
            "Module not configured. Please check the initialization configuration",
        )
    }
}
