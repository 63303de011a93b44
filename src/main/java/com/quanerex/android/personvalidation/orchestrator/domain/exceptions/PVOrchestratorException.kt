/*
 * Base error for the orchestrator screen: subclasses override only errorValue, while the CLOSE
 * retry action, status 500 and screen name are final, so every subclass shares them.
 */
package com.quanerex.android.personvalidation.orchestrator.domain.exceptions

import com.quanerex.android.personvalidation.shared.domain.ExceptionRetryActions
import com.quanerex.android.personvalidation.shared.domain.PVException

open class PVOrchestratorException(message: String) : PVException(message) {
    override val errorValue = "00"
    final override val retryAction = ExceptionRetryActions.CLOSE
    final override val statusCode = 500
    final override val screen = "PVOrchestratorActivity"
}
