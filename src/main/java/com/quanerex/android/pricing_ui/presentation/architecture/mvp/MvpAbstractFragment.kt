/*
 * Base fragment that, once its view exists, creates a presenter wrapper and attaches a new view
 * from createView. It also turns off showShield on the collaborators shield behaviour. On destroy
 * it clears the wrapped presenter's view reference and drops the wrapper. Its lifecycle overrides
 * are final, so subclasses only supply the view and the presenter.
 */
package com.quanerex.android.pricing_ui.presentation.architecture.mvp

import android.os.Bundle
import android.view.View
import com.quanerex.android.collaborators.behaviours.CollaboratorsShieldBehaviour
import com.quanerex.android.commons.core.AbstractFragment
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.core.behaviour.DefaultBehaviourCollection
import java.lang.ref.Reference

abstract class MvpAbstractFragment<V : MvpView, P : MvpPresenter> : AbstractFragment() {

    private var presenter: MvpPresenterWrapper? = null

    abstract fun createView(): V

    abstract fun createPresenter(): MvpPresenterWrapper

    final override fun onBehavioursCreated(behaviours: BehaviourCollection?) {
        // Assumes a DefaultBehaviourCollection: a null or different collection makes this cast
        // throw, while a missing shield behaviour is simply skipped.
        val shield = (behaviours as DefaultBehaviourCollection)
            .getBehaviour(CollaboratorsShieldBehaviour::class.java) as CollaboratorsShieldBehaviour?
        shield?.showShield = false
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

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (presenter == null) {
            presenter = createPresenter()
            presenter!!.attach(createView())
        }
    }
}
