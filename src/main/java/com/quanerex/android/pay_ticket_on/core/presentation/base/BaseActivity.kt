/*
 * Gives screens a fixed lifecycle: creation shows the binding's root view, then runs initViews and
 * init in that order, and a back press calls beforeBackPressed before the default handling.
 */
package com.quanerex.android.pay_ticket_on.core.presentation.base

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding
import com.quanerex.android.collaborators.behaviours.CollaboratorsShieldBehaviour
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection

abstract class BaseActivity<VM : ViewModel, VB : ViewBinding> : AbstractActivity() {
    abstract fun getViewBinding(): ViewBinding
    abstract fun initViews()
    abstract fun init()
    abstract fun beforeBackPressed()

    override fun onBackPressed() {
        beforeBackPressed()
        super.onBackPressed()
    }

    /**
     * Final, so subclasses cannot skip enabling operator support on the shield behaviour.
     */
    final override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        // If the collection holds no shield behaviour, the call is skipped.
        behaviourCollection.getBehaviour(CollaboratorsShieldBehaviour::class.java)?.supportOperators(true)
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view is set before initViews and init run, so both can reach the bound
        // views.
        setContentView(getViewBinding().root)
        initViews()
        init()
    }
}
