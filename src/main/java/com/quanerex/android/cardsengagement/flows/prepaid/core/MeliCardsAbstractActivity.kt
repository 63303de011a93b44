/*
 * Configures tracking for MVP activities once their behaviours are created. After the parent
 * handles the behaviour collection, it looks up the melidata and analytics behaviours and gives
 * them the subclass's melidata path and screen name. Subclasses only supply those two strings,
 * because the hook is final.
 */
package com.quanerex.android.cardsengagement.flows.prepaid.core

import com.quanerex.android.analytics.AnalyticsBehaviour
import com.quanerex.android.cardsengagement.flows.prepaid.commons.behaviours.MelidataBehaviourConfiguration
import com.quanerex.android.cardsengagement.flows.prepaid.commons.behaviours.ScreenBehaviour
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.melidata.behaviour.MelidataBehaviour
import com.quanerex.android.uicomponents.mvp.MvpAbstractActivity
import com.quanerex.android.uicomponents.mvp.MvpPresenter
import com.quanerex.android.uicomponents.mvp.MvpView

/**
 *  Base class for android activities under MELI standards
 *
 *  It provides behaviour configuration for tracking, defining screen names
 *  [screenName] and melidata path [melidataPath]
 */
abstract class MeliCardsAbstractActivity<V : MvpView, P: MvpPresenter> : MvpAbstractActivity<V, P>() {

    abstract fun screenName(): String

    abstract fun melidataPath(): String

    /**
     * Final, so subclasses can change tracking only through screenName and melidataPath.
     */
    final override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)

        val melidataBehaviour = behaviourCollection
            .getBehaviour(MelidataBehaviour::class.java)

        val analyticsBehaviour = behaviourCollection
            .getBehaviour(AnalyticsBehaviour::class.java)

        // Either behaviour may be missing from the collection, and then its configuration step is
        // skipped.
        melidataBehaviour?.setMelidataConfiguration(MelidataBehaviourConfiguration(melidataPath()))
        analyticsBehaviour?.setAnalyticsBehaviourConfiguration(ScreenBehaviour(screenName()))
    }
}
