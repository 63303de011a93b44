/*
 * Base activity that joins a view from createView to a presenter wrapper from createPresenter.
 * Subclasses call initPresenter to attach a view. onDestroy clears the wrapped presenter's view
 * reference and drops the wrapper. The wrapper is returned as the non-configuration instance only
 * during a configuration change.
 */
package com.quanerex.android.pricing_ui.presentation.architecture.mvp

import com.quanerex.android.commons.core.AbstractActivity
import java.lang.ref.Reference

abstract class MvpAbstractActivity<V : MvpView, P : MvpPresenter> : AbstractActivity() {

    private var presenter: MvpPresenterWrapper? = null

    abstract fun createView(): V

    abstract fun createPresenter(): MvpPresenterWrapper

    fun initPresenter() {
        // Only a missing wrapper is created, but every call creates and attaches a new view.
        if (presenter == null) {
            presenter = createPresenter()
        }
        val view = createView()
        presenter!!.attach(view)
    }

    final override fun onDestroy() {
        super.onDestroy()
        presenter?.let {
            // Detach the view from the presenter before dropping it
            val basePresenter = it.presenter as MvpBasePresenter
            val viewReference: Reference<*>? = basePresenter.viewReference
            if (viewReference != null) {
                viewReference.get()
                viewReference.clear()
            }
            basePresenter.viewReference = null
            presenter = null
        }
    }

    final override fun onRetainCustomNonConfigurationInstance(): Any? {
        return if (isChangingConfigurations) presenter else null
    }
}
