/*
 * Registers the actions handled under "startup": the orchestrator is registered with a null path,
 * while "/routing" and the two tracking paths build actions from the arguments alone.
 */
package com.quanerex.android.flow_orchestrator.startup

import com.quanerex.android.flow_orchestrator.startup.routing.StartupRoutingAction
import com.quanerex.android.flow_orchestrator.startup_commons.tracking.StartupFlowTrackerAction
import com.quanerex.android.mobile_actions.core.handler.ActionHandler2

class StartupActionHandler : ActionHandler2("startup") {
    init {
        // The constructor reference fits the two-parameter factory, so the orchestrator receives
        // the deeplink and the argument bundle.
        registerAction(::StartupOrchestratorAction, null)
        registerAction({ _, args -> StartupRoutingAction(args) }, "/routing")

        registerAction({ _, args -> StartupFlowTrackerAction.Blocked(args) }, "/track/blocked")
        registerAction({ _, args -> StartupFlowTrackerAction.Event(args) }, "/track/event")
    }
}
