/*
 * Inflates the static shield layout and binds nothing in code. Once behaviours are created, it
 * tells the collaborator component, if one is found, not to show the shield; the other shield
 * screens turn operator support on instead.
 */
package com.quanerex.android.collaborators.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quanerex.android.collaborators.CollaboratorComponent
import com.quanerex.android.collaborators.LayoutIds
import com.quanerex.android.commons.core.AbstractFragment
import com.quanerex.android.commons.core.behaviour.BehaviourCollection

class ShieldFragment : AbstractFragment() {

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        getComponent(CollaboratorComponent::class.java)?.setShowShield(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(
            LayoutIds.collaborators_shield_layout,
            container,
            false
        )
    }

    companion object
}
