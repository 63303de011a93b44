/*
 * Holds the raw resource ids and default initiative name passed to ModuleTracking.load; the
 * contingency id may be null, and a blank name is replaced at load.
 */
package com.quanerex.android.app_monitoring.setup.infra.moduleTracking

import androidx.annotation.RawRes
import com.quanerex.android.app_monitoring.core.ContextWhitelistResources
import com.quanerex.android.app_monitoring.setup.SetupResourceIds

data class ModuleTrackingConfiguration(
    @RawRes val mainFileResourceId: Int = ContextWhitelistResources.context_whitelist,
    @RawRes val contingencyFileResourceId: Int? = SetupResourceIds.app_monitoring_setup_module_tracking_contingency,
    val defaultInitiativeName: String = "all_else_mobile"
)
