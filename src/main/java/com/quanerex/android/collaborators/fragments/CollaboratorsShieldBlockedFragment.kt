/*
 * Shows a shield screen whose title, subtitle and image come from a shield case named in the
 * fragment arguments. The arguments carry a Uri, and one query parameter of that Uri names a
 * CollaboratorsShieldDescriptionCases constant. That constant's model fills the three views of the
 * shared customizable layout. If the Uri or the parameter is absent, the layout is returned as
 * inflated, with no text or image set.
 */
package com.quanerex.android.collaborators.fragments

import android.net.Uri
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

class CollaboratorsShieldBlockedFragment : AbstractFragment() {

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        // The safe call skips turning on operator support when no collaborator component is found.
        getComponent(CollaboratorComponent::class.java)?.supportOperators(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(
            LayoutIds.collaborators_shield_customizable_layout,
            container,
            false
        )

        // This is null when the fragment has no arguments or no Uri under this key, and then
        // nothing below runs.
        val shieldUri: Uri? = arguments?.getParcelable(ARI_URI_ARG)

        shieldUri?.let { uri ->

            val type = uri.getQueryParameter(ARI_PATH_TYPE)
            type?.let {
                // valueOf needs the exact constant name; any other value, such as a lowercase one,
                // throws IllegalArgumentException and the view is never returned.
                val model = CollaboratorsShieldDescriptionCases.valueOf(it).getModel(requireContext())
                view.findViewById<TextView>(ResourceIds.collaborators_shield_customizable_layout_title).text =
                    model.titleText
                view.findViewById<TextView>(ResourceIds.collaborators_shield_customizable_layout_subtitle).text =
                    model.subtitleText
                view.findViewById<ImageView>(ResourceIds.collaborators_shield_customizable_layout_image)
                    .setImageResource(model.image)
            }
        }

        return view
    }

    companion object {
        private const val ARI_URI_ARG = "args_uri"
        private const val ARI_PATH_TYPE = "shield_case"
    }
}
