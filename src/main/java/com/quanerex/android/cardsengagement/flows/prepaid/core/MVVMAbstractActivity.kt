package com.quanerex.android.cardsengagement.flows.prepaid.core

import com.quanerex.android.analytics.AnalyticsBehaviour
import com.quanerex.android.cardsengagement.flows.AnimationIds
import com.quanerex.android.cardsengagement.flows.prepaid.commons.behaviours.MelidataBehaviourConfiguration
import com.quanerex.android.cardsengagement.flows.prepaid.commons.behaviours.ScreenBehaviour
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.melidata.behaviour.MelidataBehaviour

/**
 *  Activities that are connected to a view model should use this class
 *
 *  It provides the analytics behaviour configuration with the screen name from the
 *  [screenName] override, and a MELIDATA configuration without a path
 *
 *  It also overrides the finish() method for animations
 */
abstract class MVVMAbstractActivity : AbstractActivity() {

    abstract fun screenName(): String

    /**
     * Final so every subclass leaves with the same slide transition. It is set after
     * super.finish(), so it applies to this exit.
     */
    final override fun finish() {
        super.finish()

        overridePendingTransition(
            AnimationIds.cards_engagement_flow_prepaid_slide_in_from_left,
            AnimationIds.cards_engagement_flow_prepaid_slide_out_to_right
        )
    }

    /**
     * Subclasses that override this must call super, or the tracking setup below is skipped.
     */
    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)

        // Either behaviour may be absent, hence the safe calls below.
        val melidataBehaviour = behaviourCollection
            .getBehaviour(MelidataBehaviour::class.java)

        val analyticsBehaviour = behaviourCollection
            .getBehaviour(AnalyticsBehaviour::class.java)

        // A null path makes the configuration report itself as not trackable, so melidata tracking
        // is off for these screens.
        melidataBehaviour?.setMelidataConfiguration(MelidataBehaviourConfiguration(null))
        // Analytics still gets a screen name from screenName().
        analyticsBehaviour?.setAnalyticsBehaviourConfiguration(ScreenBehaviour(screenName()))
    }
}
