package com.quanerex.android.app_monitoring.setup.infra.activator

/**
 * When an SDK activator runs during setup: the high ones first, in parallel; the low ones after.
 */
enum class SDKActivatorPriority {
    HIGH,
    LOW,
}
