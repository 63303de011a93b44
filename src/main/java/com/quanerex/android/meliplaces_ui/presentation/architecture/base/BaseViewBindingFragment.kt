/*
 * Fragment base whose view comes from a binding that the subclass provides. It hides the
 * collaborators shield. Once the view exists it registers itself as an observer of the view
 * lifecycle and calls init, and it unregisters when the view is destroyed.
 */
package com.quanerex.android.meliplaces_ui.presentation.architecture.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.viewbinding.ViewBinding
import com.quanerex.android.collaborators.behaviours.CollaboratorsShieldBehaviour
import com.quanerex.android.commons.core.AbstractFragment
import com.quanerex.android.commons.core.behaviour.BehaviourCollection

abstract class BaseViewBindingFragment<VB : ViewBinding> : AbstractFragment(),
    DefaultLifecycleObserver {

    /**
     * Must be non-null by the time onCreateView runs, otherwise requireNotNull throws
     * IllegalArgumentException.
     */
    abstract val binding: VB?

    abstract fun init()

    final override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        val shieldBehaviour: CollaboratorsShieldBehaviour? =
            behaviourCollection.getBehaviour(CollaboratorsShieldBehaviour::class.java)
        shieldBehaviour?.setShowShield(false)
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return requireNotNull(binding).root
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Because it observes the view lifecycle rather than the fragment's, any
        // DefaultLifecycleObserver callbacks a subclass overrides follow the view's creation and
        // destruction.
        viewLifecycleOwner.lifecycle.addObserver(this)
        init()
    }

    final override fun onDestroyView() {
        viewLifecycleOwner.lifecycle.removeObserver(this)
        super.onDestroyView()
    }
}
