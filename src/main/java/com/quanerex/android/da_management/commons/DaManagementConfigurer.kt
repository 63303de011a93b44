/*
 * When configure runs, this registers the da-management scope with ProjectRegistry for four site
 * codes under one version range. It first reads Constants so that it is initialized before the
 * registrations.
 */
package com.quanerex.android.da_management.commons

import android.content.Context
import com.quanerex.android.configuration.manager.Configurable
import com.quanerex.android.static_resources.configurator.ProjectRegistry

class DaManagementConfigurer : Configurable {
    override fun configure(context: Context) {
        // Reading the value makes sure Constants is initialized before registering.
        Constants.initialValue

        // All four registrations share this scope key.
        val daManagementScopeKey = "da-management"

        ProjectRegistry.register(daManagementScopeKey, "MLA", "1.0.x")
        ProjectRegistry.register(daManagementScopeKey, "MLC", "1.0.x")
        ProjectRegistry.register(daManagementScopeKey, "MLB", "1.0.x")
        ProjectRegistry.register(daManagementScopeKey, "MCO", "1.0.x")
    }
}
