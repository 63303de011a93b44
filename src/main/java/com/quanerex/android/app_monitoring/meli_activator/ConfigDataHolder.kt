/*
 * An Activator that holds the SdkConfiguration given at construction and returns that same
 * instance from getConfiguration.
 */
package com.quanerex.android.app_monitoring.meli_activator

import com.quanerex.android.app_monitoring.setup.infra.activator.Activator
import com.quanerex.android.app_monitoring.setup.infra.configuration.SdkConfiguration

class ConfigDataHolder(
    configData: SdkConfiguration
) : Activator() {

    private val configData = configData
    override fun getConfiguration(): SdkConfiguration = configData
}
