/*
 * Orchestrator error with errorValue "03" that puts the rejected deeplink into its message through
 * String.format's %s.
 */
package com.quanerex.android.personvalidation.orchestrator.domain.exceptions

class PVUnsupportedDeeplinkOrchestratorException(deeplink: String) : PVOrchestratorException("Unsupported deeplink: %s".format(deeplink)) {
    override val errorValue = "03"
}
