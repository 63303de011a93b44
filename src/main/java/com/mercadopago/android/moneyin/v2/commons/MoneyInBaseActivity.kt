/*
 * Base activity that, once its behaviours are created, shows or hides the collaborators shield
 * depending on whether the "fund" scope is missing.
 */
package com.mercadopago.android.moneyin.v2.commons

import com.quanerex.android.collaborators.CollaboratorScopes
import com.quanerex.android.collaborators.behaviours.CollaboratorsShieldBehaviour
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.dami_ui_components.activities.DamiBaseActivity

open class MoneyInBaseActivity : DamiBaseActivity() {

    /**
     * If the collection has no CollaboratorsShieldBehaviour, the safe call skips the shield update
     * without error.
     */
    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)

        // Shows the collaborators shield depending on the "fund" scope check
        behaviourCollection.getBehaviour(CollaboratorsShieldBehaviour::class.java)
            ?.setShowShield(CollaboratorScopes.hasMissingScope("fund"))
    }
}
