/*
 * Orchestrator error with errorValue "02", shown when a returning intent carries no data Uri.
 */
package com.quanerex.android.personvalidation.orchestrator.domain.exceptions

class PVNullQueryParamsOnReturnOrchestratorException : PVOrchestratorException("Null query params on return") {
    override val errorValue = "02"
}
