/*
 * Rewrites the step id of each step result before passing it to the base FlowNavigator. When the
 * new readers feature flag is on, results from steps 4 and 3 are forwarded as step 5, and every
 * other step keeps its own id.
 */
package com.mercadopago.mpos.fcu.navigation.idealPairing

import android.os.Bundle
import com.mercadopago.mpos.fcu.domain.usecases.initializer.NewReadersFlowUseCase
import com.mercadopago.mpos.fcu.navigation.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource

class IdealPairingNavigation(
    sessionRepository: SessionInfoSource,
    private val newReadersFlowUseCase: NewReadersFlowUseCase
) : FlowNavigator(sessionRepository) {

    private val allowedActionIds = listOf(4, 3)

    override fun onStepResult(stepId: Int, resultCode: Int, extras: Bundle?) {
        // With the new readers flow enabled, these steps continue at step 5
        val actionId = if (newReadersFlowUseCase.featureFlag.isEnabled() &&
            allowedActionIds.contains(stepId)
        ) {
            5
        } else {
            stepId
        }

        // Only the step id can change here; resultCode and extras always reach the base navigator
        // as received.
        super.onStepResult(actionId, resultCode, extras)
    }
}
