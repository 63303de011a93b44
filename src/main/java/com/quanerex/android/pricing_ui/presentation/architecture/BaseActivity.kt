/*
 * MVP base activity that turns off the collaborators shield once behaviours are created and sets
 * the toolbar title to the subclass's screen name on every resume.
 */
package com.quanerex.android.pricing_ui.presentation.architecture

import com.quanerex.android.collaborators.behaviours.CollaboratorsShieldBehaviour
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.pricing_ui.R
import com.quanerex.android.pricing_ui.presentation.architecture.mvp.MvpAbstractActivity
import com.quanerex.android.pricing_ui.presentation.architecture.mvp.MvpPresenter
import com.quanerex.android.pricing_ui.presentation.architecture.mvp.MvpView
import com.quanerex.android.uicomponents.toolbar.MeliToolbar

abstract class BaseActivity<V: MvpView, P: MvpPresenter>: MvpAbstractActivity<V, P>() {

    /**
     * Final, so subclasses cannot bring the shield back through this hook.
     */
    final override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        behaviourCollection.getBehaviour(CollaboratorsShieldBehaviour::class.java)?.setShowShield(false)
    }

    public final override fun onResume() {
        super.onResume()
        // The layout must contain prui_toolbar; otherwise the lookup yields null and this call
        // throws.
        findViewById<MeliToolbar>(R.id.prui_toolbar).setTitle(getScreenName())
    }

    /**
     * Read on every resume, so a changed value shows up the next time the screen returns.
     */
    abstract fun getScreenName(): String
}
