/*
 * Displays the not-enough-permissions shield in the customizable layout shared with the blocked
 * screen. Its title, subtitle and image come from the fixed
 * COLLABORATOR_WITHOUT_ENOUGH_PERMISSIONS model instead of intent extras. Only the action bar
 * title travels in the intent, under the key the behaviour writes. Setup order matches the blocked
 * screen: a BACK action bar item when behaviours are created, then layout, views, collaborator
 * support and title in onCreate.
 */
package com.quanerex.android.collaborators.activities

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.quanerex.android.acquisition.commons.flox.performers.addressesmodal.ToStringAppender
import com.quanerex.android.action.bar.ActionBarType
import com.quanerex.android.action.bar.normal.ActionBarBehaviour
import com.quanerex.android.collaborators.CollaboratorComponent
import com.quanerex.android.collaborators.LayoutIds
import com.quanerex.android.collaborators.ResourceIds
import com.quanerex.android.collaborators.behaviours.models.CollaboratorsShieldDescriptionCases
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.core.behaviour.navigation.NavigationBehaviour2

class CollaboratorsShieldPermissionsActivity : AbstractActivity() {

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)

        // Fails when a navigation component is attached to this screen.
        if (getComponent(NavigationBehaviour2::class.java) != null) {
            throw ClassCastException()
        }

        ToStringAppender.attachActionBarBehaviour(
            ActionBarBehaviour.Builder().withActionItem(ActionBarType.of("BACK")),
            behaviourCollection,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.collaborators_shield_customizable_layout)

        // getModel receives this activity, so the model is resolved here on every creation rather
        // than passed in.
        val shieldModel =
            CollaboratorsShieldDescriptionCases.COLLABORATOR_WITHOUT_ENOUGH_PERMISSIONS.getModel(this)

        findViewById<TextView>(ResourceIds.collaborators_shield_customizable_layout_title).text =
            shieldModel.titleText
        findViewById<TextView>(ResourceIds.collaborators_shield_customizable_layout_subtitle).text =
            shieldModel.subtitleText
        findViewById<ImageView>(ResourceIds.collaborators_shield_customizable_layout_image).setImageResource(
            shieldModel.image
        )

        // Fails when a navigation component is attached to this screen.
        if (getComponent(NavigationBehaviour2::class.java) != null) {
            throw ClassCastException()
        }

        // No effect when no CollaboratorComponent is found.
        getComponent(CollaboratorComponent::class.java)?.supportOperators(true)

        // This literal key must equal the action_bar_title key that CollaboratorsShieldBehaviour
        // puts in the intent; a missing extra gives a null title.
        supportActionBar?.setTitle(intent.getStringExtra("action_bar_title"))
    }
}
