/*
 * Displays a blocking shield whose title, subtitle and image all come from intent extras, with the
 * action bar title taken from a fourth extra. The extra keys are the companion constants, which
 * CollaboratorsShieldBehaviour uses when it builds the intent for the denied cases.
 * onBehavioursCreated adds a BACK action bar item; onCreate then inflates the shared customizable
 * layout and fills its views before the collaborator and action bar calls.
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
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.core.behaviour.navigation.NavigationBehaviour2

class CollaboratorsShieldBlockedActivity : AbstractActivity() {

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)

        // Fails when a navigation component is attached to this screen.
        if (getComponent(NavigationBehaviour2::class.java) != null) {
            throw ClassCastException()
        }

        // The builder carrying a BACK action item is handed, together with the behaviour
        // collection, to ToStringAppender.attachActionBarBehaviour.
        ToStringAppender.attachActionBarBehaviour(
            ActionBarBehaviour.Builder().withActionItem(ActionBarType.of("BACK")),
            behaviourCollection,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(LayoutIds.collaborators_shield_customizable_layout)
        findViewById<TextView>(ResourceIds.collaborators_shield_customizable_layout_title).text = intent.getStringExtra(
            SHIELD_TITLE_EXTRA)

        findViewById<TextView>(ResourceIds.collaborators_shield_customizable_layout_subtitle).text = intent.getStringExtra(
            SHIELD_SUBTITLE_EXTRA)

        // A missing image extra yields 0 as the resource id, just as missing text extras yield
        // null.
        findViewById<ImageView>(ResourceIds.collaborators_shield_customizable_layout_image).setImageResource(intent.getIntExtra(
            SHIELD_IMAGE_EXTRA,
            0))

        // Fails when a navigation component is attached to this screen.
        if (getComponent(NavigationBehaviour2::class.java) != null) {
            throw ClassCastException()
        }

        // Runs only when a CollaboratorComponent is found, passing supportOperators(true) on to
        // it.
        getComponent(CollaboratorComponent::class.java)?.supportOperators(true)

        supportActionBar?.setTitle(intent.getStringExtra(ACTION_BAR_TITLE_EXTRA))
    }

    companion object {

        /**
         * Key of the action bar title; the behaviour writes it under this constant when opening
         * this screen.
         */
        const val ACTION_BAR_TITLE_EXTRA = "action_bar_title"

        const val SHIELD_TITLE_EXTRA = "shield_title"

        const val SHIELD_SUBTITLE_EXTRA = "shield_subtitle"

        const val SHIELD_IMAGE_EXTRA = "shield_image"
    }
}
