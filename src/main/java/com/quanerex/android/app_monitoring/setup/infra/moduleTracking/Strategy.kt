package com.quanerex.android.app_monitoring.setup.infra.moduleTracking

import kotlinx.serialization.Serializable

/**
 * How a contingency entry maps its package: [New] to the given initiative name,
 * [PreviousInitiative] to the view set that keeps the initiative already resolved for it.
 */
@Serializable
enum class Strategy {
    New,
    PreviousInitiative,
}
