/*
 * Base fragment that creates its presenter holder once the view exists, binds the presenter to a
 * view supplied by the subclass, and undoes that binding on destroy. It also turns off the
 * collaborators shield behaviour when behaviours are created.
 */
package com.quanerex.android.tfs_commons.mvp

import android.os.Bundle
import android.view.View
import com.quanerex.android.business_config_ui.presentation.screen.landing.BusinessConfigSectionActivity
import com.quanerex.android.business_config_ui.presentation.screen.landing.LandingView2
import com.quanerex.android.collaborators.behaviours.CollaboratorsShieldBehaviour
import com.quanerex.android.commons.core.AbstractFragment
import com.quanerex.android.commons.core.behaviour.BehaviourCollection

abstract class MvpAbstractFragment<V : LandingView2, P : ViewContract> : AbstractFragment() {

    var presenterHolder: PresenterHolder<*>? = null

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)

        // Disable CollaboratorsShieldBehaviour for this fragment
        behaviourCollection.getBehaviour(CollaboratorsShieldBehaviour::class.java)?.apply {
            showShield = false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (presenterHolder != null) {
            // Release the weakly held view of the presenter
            val presenter = presenterHolder!!.presenter as WeakReferencePresenter<V, P>
            presenter.viewReference?.clear()
            presenter.viewReference = null
            presenterHolder = null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A holder that is already present is kept, and its presenter is not given the view again.
        if (presenterHolder == null) {
            presenterHolder = createPresenterHolder()
            if (presenterHolder != null) {
                presenterHolder!!.presenter.setView(getMvpView())
            }
        }
    }

    /**
     * This may return null; then no presenter is bound, and onDestroy has nothing to release.
     */
    abstract fun createPresenterHolder(): PresenterHolder<P>?

    abstract fun getMvpView(): BusinessConfigSectionActivity
}
