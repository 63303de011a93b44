/*
 * Orchestrator error with errorValue "04", whose message says the starting Uri is null.
 */
package com.quanerex.android.personvalidation.orchestrator.domain.exceptions

class PVNullUriOnCreateOrchestratorException : PVOrchestratorException("Uri is null and cannot be processed to start the flow") {
    override val errorValue = "04"
}
