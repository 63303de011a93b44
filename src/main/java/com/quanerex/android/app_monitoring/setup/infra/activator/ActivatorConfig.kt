package com.quanerex.android.app_monitoring.setup.infra.activator

import com.quanerex.android.app_monitoring.setup.infra.featureFlag.AMFlags

/**
 * Activator settings shared by every SDK. The priority is read from the flag once, on first use:
 * with the flag on, activators run in the low priority phase.
 */
class ActivatorConfig(private val priorityFlag: AMFlags = AMFlags.ACTIVATORS_PARALLEL_SETUP) {
    @JvmField
    val priority: Lazy<SDKActivatorPriority> = lazy {
        if (priorityFlag.isEnabled()) SDKActivatorPriority.LOW else SDKActivatorPriority.HIGH
    }
}
