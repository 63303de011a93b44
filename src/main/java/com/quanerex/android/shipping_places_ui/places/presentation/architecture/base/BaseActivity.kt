/*
 * Gives screens an activity base that builds the content view from a binding the subclass inflates
 * and then hands off to the subclass's init. Because onCreate is final, that order cannot be
 * changed. When a collaborators shield behaviour is present, its shield is turned off.
 */
package com.quanerex.android.shipping_places_ui.places.presentation.architecture.base

import android.os.Bundle
import androidx.activity.addCallback
import androidx.viewbinding.ViewBinding
import com.quanerex.android.collaborators.behaviours.CollaboratorsShieldBehaviour
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection

abstract class BaseActivity<VB : ViewBinding> : AbstractActivity() {

    abstract fun inflateViewBinding(): VB

    abstract fun init()

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        // getBehaviour can return null, and the safe call then skips the change.
        behaviourCollection.getBehaviour(CollaboratorsShieldBehaviour::class.java)?.also {
            it.showShield = false
        }
    }

    /**
     * Final, so init always runs after setContentView and can use views from the binding root.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(inflateViewBinding().root)
        init()
    }

    fun handleBackNavigation(doOnBack: () -> Unit) {
        // With a null owner the callback stays registered for the whole life of the activity.
        // After doOnBack runs, the callback calls finish itself.
        onBackPressedDispatcher.addCallback(null) {
            doOnBack()
            finish()
        }
    }
}
