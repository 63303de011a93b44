/*
 * Once behaviours are created, asks the CollaboratorComponent to require the "mlpl_general" scope.
 * If no such component is found, the call is skipped.
 */
package com.quanerex.android.cash_rails.express_seller.cashin.presentation

import com.quanerex.android.collaborators.CollaboratorComponent
import com.quanerex.android.commons.core.behaviour.BehaviourCollection

open class SellerBaseActivity : CashinBaseFlowActivity() {

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        getComponent(CollaboratorComponent::class.java)
            ?.requiredScopes("mlpl_general")
    }

}
