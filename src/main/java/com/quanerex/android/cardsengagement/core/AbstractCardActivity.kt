/*
 * Adds screen behaviours for card activities: an action-bar behaviour for every instance and, only
 * when a subclass opts in, a transitions behaviour. onBehavioursCreated runs super first and then
 * appends these behaviours in that order. onCreate passes the activity to w4.e after
 * super.onCreate, but only for activities that also implement CardsLifecycleOwner.
 */
package com.quanerex.android.cardsengagement.core

import android.os.Bundle
import com.google.android.gms.internal.mlkit_vision_face.w4
import com.quanerex.android.action.bar.normal.ActionBarBehaviour
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.transitions.TransitionsBehaviour
import com.quanerex.android.uicomponents.transitions.R

abstract class AbstractCardActivity : AbstractActivity() {

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Extra setup for screens that implement CardsLifecycleOwner.
        if (this@AbstractCardActivity is CardsLifecycleOwner) {
            w4.e(this@AbstractCardActivity)
        }
    }

    /**
     * Defaults to false. Subclasses return true to get the transitions behaviour added in
     * onBehavioursCreated.
     */
    open fun useSlideTransitions(): Boolean {
        return false
    }

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)

        // Added unconditionally, after whatever super registered, from a builder left at its
        // defaults.
        val actionBarBuilder = ActionBarBehaviour.Builder()
        behaviourCollection.addBehaviour(ActionBarBehaviour(actionBarBuilder))

        if (useSlideTransitions()) {
            // All four animation fields are set on the builder before TransitionsBehaviour is
            // constructed from it.
            val transitionsBuilder = TransitionsBehaviour.Builder()
            transitionsBuilder.createIncomingAnimation =
                R.anim.ui_components_transitions_activity_slide_in_right
            transitionsBuilder.createOutgoingAnimation = R.anim.ui_components_transitions_activity_fade_out
            transitionsBuilder.finishIncomingAnimation = R.anim.ui_components_transitions_activity_fade_in
            transitionsBuilder.finishOutgoingAnimation =
                R.anim.ui_components_transitions_activity_slide_out_right
            behaviourCollection.addBehaviour(TransitionsBehaviour(transitionsBuilder))
        }
    }
}
