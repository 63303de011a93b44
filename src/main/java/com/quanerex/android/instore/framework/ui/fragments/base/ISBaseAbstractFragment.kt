/*
 * Base fragment that builds its view model through the subclass's createViewModel and observes its
 * launchDeeplink events in onCreate, passing each value to launchDeeplink. When behaviours are
 * created it also registers the "pay_qr" scope. Both overrides are final, so subclasses cannot
 * change this wiring.
 */
package com.quanerex.android.instore.framework.ui.fragments.base

import android.os.Bundle
import com.quanerex.android.collaborators.CollaboratorComponent
import com.quanerex.android.commons.core.AbstractFragment
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.instore.framework.ui.viewmodels.base.ISBaseViewModel

abstract class ISBaseAbstractFragment<VM : ISBaseViewModel> : AbstractFragment() {
    /**
     * Lazy, so createViewModel first runs when onCreate calls getViewModel.
     */
    private val viewModel by lazy { createViewModel() }

    abstract fun createViewModel(): VM

    final override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        // With no CollaboratorComponent the safe call skips registering the scope.
        getComponent(CollaboratorComponent::class.java)?.supportedScopes("pay_qr")
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getViewModel().launchDeeplink.observe(this) { launchDeeplink(it) }
    }

    /**
     * Returns the base type, so callers lose the concrete VM type.
     */
    fun getViewModel(): ISBaseViewModel = viewModel
}
