/*
 * Shows the shield screen for a collaborator without enough permissions, using the same
 * customizable layout as the blocked-case screen. The fixed
 * COLLABORATOR_WITHOUT_ENOUGH_PERMISSIONS case supplies the title, subtitle and image, so no
 * arguments are read. The model is built through requireContext before inflation, which throws if
 * the fragment is not attached.
 */
package com.quanerex.android.collaborators.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.quanerex.android.collaborators.CollaboratorComponent
import com.quanerex.android.collaborators.LayoutIds
import com.quanerex.android.collaborators.ResourceIds
import com.quanerex.android.collaborators.behaviours.models.CollaboratorsShieldDescriptionCases
import com.quanerex.android.commons.core.AbstractFragment
import com.quanerex.android.commons.core.behaviour.BehaviourCollection

class CollaboratorsShieldPermissionsFragment : AbstractFragment() {
    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        // As on the blocked-case screen, operator support is turned on only when a collaborator
        // component is found.
        getComponent(CollaboratorComponent::class.java)?.supportOperators(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val model = CollaboratorsShieldDescriptionCases
            .COLLABORATOR_WITHOUT_ENOUGH_PERMISSIONS
            .getModel(requireContext())
        val view = inflater.inflate(
            LayoutIds.collaborators_shield_customizable_layout,
            container,
            false
        )
        // The lookups run against the inflated view, so each id must belong to this layout.
        view.apply {
            findViewById<TextView>(ResourceIds.collaborators_shield_customizable_layout_title).text =
                model.titleText
            findViewById<TextView>(ResourceIds.collaborators_shield_customizable_layout_subtitle).text =
                model.subtitleText
            findViewById<ImageView>(ResourceIds.collaborators_shield_customizable_layout_image)
                .setImageResource(model.image)
        }
        return view
    }

    companion object
}
