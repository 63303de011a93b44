/*
 * Base activity for seller flows that, after the parent creates its behaviours, asks the
 * collaborator component, when one is found, for the mlpl_general scope.
 */
package com.mercadopago.android.cashin.seller.v1.baseflow

import com.quanerex.android.collaborators.CollaboratorComponent
import com.quanerex.android.commons.core.behaviour.BehaviourCollection

open class SellerBaseActivity: DaBaseFlowActivity() {
    final override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        val hub = getComponent(CollaboratorComponent::class.java)
        hub?.requiredScopes("mlpl_general")
    }
}
