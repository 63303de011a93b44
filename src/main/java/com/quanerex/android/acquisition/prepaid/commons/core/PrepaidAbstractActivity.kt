/*
 * Base activity for the MVP screens. It takes the same tracking setup as the MVVM base: when
 * behaviours are created, it looks up the melidata and analytics behaviours and gives each its
 * path from the subclass. Unlike the MVVM base, it keeps the default finish transition. Subclasses
 * declare their view and presenter types and the two paths.
 */
package com.quanerex.android.acquisition.prepaid.commons.core

import com.quanerex.android.acquisition.commons.behaviour.AnalyticsBehaviourConfiguration
import com.quanerex.android.acquisition.commons.behaviour.MelidataBehaviourConfiguration
import com.quanerex.android.analytics.AnalyticsBehaviour
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.melidata.behaviour.MelidataBehaviour
import com.quanerex.android.uicomponents.mvp.MvpAbstractActivity
import com.quanerex.android.uicomponents.mvp.MvpPresenter
import com.quanerex.android.uicomponents.mvp.MvpView

internal abstract class PrepaidAbstractActivity<V, P> : MvpAbstractActivity<V, P>() where V : MvpView, P : MvpPresenter {

    abstract val melidataPath: String

    abstract val analyticsPath: String

    /**
     * Final, so an MVP subclass can't drop or change the tracking setup. It can only change the
     * paths it provides.
     */
    final override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        val melidataBehaviour: MelidataBehaviour? = behaviourCollection.getBehaviour(MelidataBehaviour::class.java)
        melidataBehaviour?.setMelidataConfiguration(MelidataBehaviourConfiguration(melidataPath))

        // Set apart from the melidata step: if one behaviour is missing, the other is still
        // configured.
        val analyticsBehaviour: AnalyticsBehaviour? = behaviourCollection.getBehaviour(AnalyticsBehaviour::class.java)
        analyticsBehaviour?.setAnalyticsBehaviourConfiguration(AnalyticsBehaviourConfiguration(analyticsPath))
    }

    companion object {
    }
}
