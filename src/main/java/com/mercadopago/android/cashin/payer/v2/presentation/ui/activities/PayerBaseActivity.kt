/*
 * Base flow activity that, after the parent has set up behaviours, asks the collaborator component
 * for the mlpl_general scope when e9.j() returns true; a missing component skips the request.
 */
package com.mercadopago.android.cashin.payer.v2.presentation.ui.activities

import com.google.android.gms.internal.mlkit_vision_common.e9
import com.quanerex.android.collaborators.CollaboratorComponent
import com.quanerex.android.commons.core.behaviour.BehaviourCollection

open class PayerBaseActivity : DaBaseFlowActivity() {
    final override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        if (e9.j()) {
            getComponent(CollaboratorComponent::class.java)?.requiredScopes("mlpl_general")
        }
    }
}
