package com.quanerex.android.instore.commons.view.ui

import com.quanerex.android.collaborators.CollaboratorComponent
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.instore.core.tracking.MelidataBehaviourConfiguration
import com.quanerex.android.melidata.behaviour.MelidataBehaviour

/**
 * This is the base activity that initializes the ViewModel of type used in the generic.
 * Developers who want to implement this base activity must create a ViewModel using
 * the [createViewModel] method.
 * This activity also implements melidata and collaborator Behaviours.
 */
abstract class BaseViewModelActivity<T : BaseViewModel> : AbstractActivity() {

    /**
     * createViewModel runs only once, on the first read of viewModel rather than at construction,
     * so it can rely on state set up before that read.
     */
    val viewModel: T by lazy { createViewModel() }

    /**
     * Function for the subclasses of this activity, which must create the ViewModel
     * the activity will use.
     * @return the ViewModel of this activity.
     */
    abstract fun createViewModel(): T

    /**
     * Subclasses that override this must call super to keep the melidata configuration and the
     * "pay_qr" collaborator scope.
     */
    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        // If no MelidataBehaviour is registered, the safe call skips the configuration.
        behaviourCollection.getBehaviour(MelidataBehaviour::class.java)
            ?.setMelidataConfiguration(MelidataBehaviourConfiguration(null, emptyMap()))
        getComponent(CollaboratorComponent::class.java)?.supportedScopes("pay_qr")
    }
}
