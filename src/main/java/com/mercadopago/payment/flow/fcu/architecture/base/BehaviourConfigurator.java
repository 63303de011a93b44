/*
 * Contract that configures a BehaviourCollection in three separate calls: one each for action bar,
 * collaborators and Melidata behaviours.
 */
package com.mercadopago.payment.flow.fcu.architecture.base;

import com.quanerex.android.commons.core.behaviour.BehaviourCollection;

public interface BehaviourConfigurator {
    void configureActionBarBehaviour(BehaviourCollection behaviourCollection);

    void configureCollaboratorsBehaviour(BehaviourCollection behaviourCollection);

    void configureMelidataBehaviour(BehaviourCollection behaviourCollection);
}
