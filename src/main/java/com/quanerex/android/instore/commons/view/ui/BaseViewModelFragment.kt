package com.quanerex.android.instore.commons.view.ui

import androidx.lifecycle.ViewModel
import com.quanerex.android.collaborators.CollaboratorComponent
import com.quanerex.android.commons.core.AbstractFragment
import com.quanerex.android.commons.core.behaviour.BehaviourCollection

/**
 * This is the base fragment that initializes the ViewModel of type used in the generic.
 * Developers who want to implement this base fragment must create a ViewModel using
 * the [createViewModel] method.
 * This fragment also implements the collaborator Behaviour.
 */
abstract class BaseViewModelFragment<T : ViewModel> : AbstractFragment() {

    /**
     * createViewModel runs only once, on the first read of viewModel, not when the fragment is
     * built.
     */
    val viewModel: T by lazy { createViewModel() }

    /**
     * Function for the subclasses of this fragment, which must create the ViewModel
     * the fragment will use.
     * @return the ViewModel of this fragment.
     */
    abstract fun createViewModel(): T

    /**
     * Final, so every subclass always gets the "pay_qr" scope. Unlike the activity, no melidata
     * configuration is set here.
     */
    final override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        getComponent(CollaboratorComponent::class.java)?.supportedScopes("pay_qr")
    }
}
