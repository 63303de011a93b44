/*
 * Base activity that releases its presenter's weakly held view when destroyed. It hands the
 * presenter holder to the next instance only across a configuration change.
 */
package com.quanerex.android.tfs_commons.mvp

import com.quanerex.android.business_config_ui.presentation.screen.landing.LandingView2
import com.quanerex.android.commons.core.AbstractActivity

abstract class MvpAbstractActivity<V : LandingView2, P : ViewContract> : AbstractActivity() {
    var presenterHolder: PresenterHolder<*>? = null

    override fun onDestroy() {
        super.onDestroy()
        if (presenterHolder != null) {
            // Release the weakly held view of the presenter
            val presenter = presenterHolder!!.presenter as WeakReferencePresenter<V, P>
            presenter.viewReference?.clear()
            presenter.viewReference = null
        }
        presenterHolder = null
    }

    override fun onRetainCustomNonConfigurationInstance(): Any? {
        // Returning null outside a configuration change means no holder is carried over to a new
        // instance.
        return if (isChangingConfigurations) presenterHolder else null
    }
}
