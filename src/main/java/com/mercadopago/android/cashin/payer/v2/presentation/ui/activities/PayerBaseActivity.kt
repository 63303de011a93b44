/*
 * Payer screens extend this open activity, which adds a scope requirement to behaviour creation
 * after the parent's own handling.
 */
package com.mercadopago.android.cashin.payer.v2.presentation.ui.activities

import com.quanerex.android.collaborators.CollaboratorComponent
import com.quanerex.android.commons.core.behaviour.BehaviourCollection

open class PayerBaseActivity : DaBaseFlowActivity() {
    /**
     * Final, so subclasses cannot override this hook and drop the scope request.
     */
    final override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        // The "mlpl_general" scope is requested when a CollaboratorComponent is attached.
        getComponent(CollaboratorComponent::class.java)?.requiredScopes("mlpl_general")
    }
}
