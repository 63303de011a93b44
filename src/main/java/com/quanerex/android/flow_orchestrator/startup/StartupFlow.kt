/*
 * Lists the startup flows, each pairing a deeplink action with a FeatureFlagStatus, and asFlow
 * turns an entry into a Flow named after its constant. values() returns the entries in declaration
 * order, so this order is the order the flows are handed to FlowsConfig. An entry with no explicit
 * status gets a flag check whose default is false. ByFeatureFlag(true) entries default to true
 * instead.
 */
package com.quanerex.android.flow_orchestrator.startup

import com.quanerex.android.flow_orchestrator.core.Flow
import com.quanerex.android.flow_orchestrator.core.FeatureFlagStatus

internal enum class StartupFlow(
    private val action: String,
    private val status: FeatureFlagStatus = FeatureFlagStatus.ByFeatureFlag(false)
) {
    PRE_STARTUP_RESTYLING_SWITCH(
        action = "mercadopago://restyling_migration/pre_startup",
        status = FeatureFlagStatus.ByFeatureFlag(true)
    ),
    MELIUSER_BLOCKER(
        action = "mercadopago://meliuser/blocker"
    ),
    USER_BLOCKER(
        action = "mercadopago://user-blocker/flow?context_id=startup",
        status = FeatureFlagStatus.ByFeatureFlag(true)
    ),
    SCREENLOCK_ENROLLMENT(
        action = "mercadopago://screenlock/action/enrollment",
        status = FeatureFlagStatus.ByFeatureFlag(true)
    ),
    ONBOARDING(
        action = "mercadopago://onboarding/startup",
        status = FeatureFlagStatus.ByFeatureFlag(true)
    ),
    FUJI(
        action = "mercadopago://fuji/startup",
        status = FeatureFlagStatus.ByFeatureFlag(true)
    ),
    STORIES_RESTYLING(
        action = "mercadopago://mp_home/startup/stories",
    ),
    TABBAR_PREFETCH("mercadopago://tabbar_prefetch/startup"),
    GADGETS_STARTUP("mercadopago://gadgets/startup"),
    /**
     * Value(true) ignores the key, so routing is always enabled and never consults a flag.
     */
    STARTUP_ROUTING("mercadopago://startup/routing", FeatureFlagStatus.Value(true));

    internal fun asFlow(): Flow = Flow(name, action, status)

    companion object
}
