package com.mercadopago.android.isp.point.entrypoint

import com.quanerex.android.collaborators.behaviours.CollaboratorsShieldBehaviour
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.melidata.behaviour.MelidataBehaviour
import com.mercadopago.mpos.fcu.commons.BehaviourProvider

/**
 * The app's behaviours for a payment flow screen, handed to the flow as
 * FcuConfigurations.behaviourProvider by [PointConfigure]. The screens look these behaviours up
 * afterwards (configureMelidataBehaviour, configureCollaboratorsBehaviour), so each is added only
 * when the collection does not hold one yet.
 */
internal class PointBehaviourProvider : BehaviourProvider {

    override fun configureBehaviours(activity: AbstractActivity, behaviourCollection: BehaviourCollection) {
        if (behaviourCollection.getBehaviour(MelidataBehaviour::class.java) == null) {
            behaviourCollection.addBehaviour(MelidataBehaviour())
        }
        if (behaviourCollection.getBehaviour(CollaboratorsShieldBehaviour::class.java) == null) {
            behaviourCollection.addBehaviour(CollaboratorsShieldBehaviour())
        }
    }
}
