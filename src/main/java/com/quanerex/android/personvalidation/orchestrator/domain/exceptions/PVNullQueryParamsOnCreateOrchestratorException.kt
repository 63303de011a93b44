/*
 * Orchestrator error about null query params on create, with errorValue "01".
 */
package com.quanerex.android.personvalidation.orchestrator.domain.exceptions

class PVNullQueryParamsOnCreateOrchestratorException : PVOrchestratorException("Null query params on create") {
    override val errorValue = "01"
}
