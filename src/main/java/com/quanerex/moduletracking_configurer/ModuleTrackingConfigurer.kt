/*
 * Forwards app configuration to a ModuleTrackingManager that the lazy holder creates on the first
 * configure call and reuses afterwards.
 */
package com.quanerex.moduletracking_configurer

import android.content.Context
import com.quanerex.android.commons.moduletracking.ModuleTrackingManager
import com.quanerex.android.configuration.manager.Configurable

class ModuleTrackingConfigurer : Configurable {

    private val moduleTracker = lazy { ModuleTrackingManager() }

    override fun configure(context: Context) {
        moduleTracker.value.configure(context)
    }
}
