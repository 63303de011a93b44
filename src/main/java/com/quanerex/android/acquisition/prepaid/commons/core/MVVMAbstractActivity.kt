/*
 * Base activity for the MVVM screens. Once behaviours are created, it passes the subclass's
 * melidata and analytics paths to the matching tracking behaviours. It also replaces the default
 * exit animation with a slide when the activity finishes. Subclasses only supply the two paths.
 */
package com.quanerex.android.acquisition.prepaid.commons.core

import com.quanerex.android.acquisition.commons.behaviour.AnalyticsBehaviourConfiguration
import com.quanerex.android.acquisition.commons.behaviour.MelidataBehaviourConfiguration
import com.quanerex.android.acquisition.prepaid.R
import com.quanerex.android.analytics.AnalyticsBehaviour
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.melidata.behaviour.MelidataBehaviour

internal abstract class MVVMAbstractActivity : AbstractActivity() {

    /**
     * Read in onBehavioursCreated to build the melidata configuration.
     */
    abstract val melidataPath: String

    abstract val analyticsPath: String

    override fun finish() {
        super.finish()
        // Called after super.finish(), so the new screen slides in from the left and this one
        // slides out to the right.
        overridePendingTransition(R.anim.prepaid_slide_in_from_left, R.anim.prepaid_slide_out_to_right)
    }

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        // Both lookups can return null. A behaviour that is not in the collection just skips its
        // configuration, and the other one is still set.
        val melidataBehaviour: MelidataBehaviour? = behaviourCollection.getBehaviour(MelidataBehaviour::class.java)
        melidataBehaviour?.setMelidataConfiguration(MelidataBehaviourConfiguration(melidataPath))
        val analyticsBehaviour: AnalyticsBehaviour? = behaviourCollection.getBehaviour(AnalyticsBehaviour::class.java)
        analyticsBehaviour?.setAnalyticsBehaviourConfiguration(AnalyticsBehaviourConfiguration(analyticsPath))
    }
}
