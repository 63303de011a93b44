/*
 * Abstract MVP activity base. Once behaviours are created, it asks any
 * CollaboratorsShieldBehaviour to support operators. On every resume, it sets the toolbar title
 * from the subclass's screen name and gives the toolbar a back navigation action.
 */
package com.quanerex.android.business_config_ui.presentation.architecture

import com.quanerex.android.business_config_ui.R
import com.quanerex.android.business_config_ui.presentation.screen.landing.LandingView2
import com.quanerex.android.collaborators.behaviours.CollaboratorsShieldBehaviour
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.tfs_commons.mvp.MvpAbstractActivity
import com.quanerex.android.tfs_commons.mvp.ViewContract
import com.quanerex.android.uicomponents.toolbar.MeliToolbar
import com.quanerex.android.uicomponents.toolbar.ToolbarConfiguration

abstract class BaseActivity<V,P> : MvpAbstractActivity<V, P>() where V : LandingView2, P : ViewContract {

    /**
     * Final, so subclasses cannot skip the shield setup; the nullable cast plus ?. makes a missing
     * behaviour a no-op.
     */
    final override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        (behaviourCollection.getBehaviour(CollaboratorsShieldBehaviour::class.java) as CollaboratorsShieldBehaviour?)?.supportOperators(true)
    }

    /**
     * Read again on each onResume, so a changed name shows up the next time the screen resumes.
     */
    abstract fun getScreenName(): String?

    override fun onResume() {
        super.onResume()
        val screenName = getScreenName()
        // The content view must already hold a MeliToolbar with id toolbar, or this lookup and the
        // calls on it fail.
        findViewById<MeliToolbar>(R.id.toolbar).apply {
            setTitle(screenName)
            setNavigationAction(this@BaseActivity, ToolbarConfiguration.Action.BACK)
        }
    }

}
