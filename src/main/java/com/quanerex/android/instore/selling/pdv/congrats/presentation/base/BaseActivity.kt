/*
 * Base screen that collects a PdvCongratsViewModel's state and hands each success payload to the
 * subclass. onCreate starts a coroutine in lifecycleScope that drops null states. For each
 * SuccessState it casts the data to T and calls onDataReceived. The default state triggers no
 * callback. Subclasses supply the view model and the callback, but cannot change the behaviour
 * setup.
 */
package com.quanerex.android.instore.selling.pdv.congrats.presentation.base

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.collaborators.behaviours.CollaboratorsShieldBehaviour
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.instore.selling.pdv.congrats.presentation.congrats.PdvCongratsViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

@Suppress("unchecked_cast")
abstract class BaseActivity<T> : AbstractActivity() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    abstract fun getViewModel(): PdvCongratsViewModel
    abstract fun onDataReceived(data : T)

    /**
     * Final, so every subclass turns on operator support in the collaborators shield behaviour; if
     * that behaviour is absent the call is skipped.
     */
    final override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        behaviourCollection.getBehaviour(CollaboratorsShieldBehaviour::class.java)?.supportOperators(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // collectLatest cancels a still-running onDataReceived when a newer state arrives, and
        // collection ends when lifecycleScope is cancelled on destroy.
        lifecycleScope.launch {
            getViewModel()
                ?.state
                ?.filterNotNull()
                ?.collectLatest {
                    when (it) {
                        is CongratsBaseDefault -> {
                            javaClass
                        }

                        is SuccessState -> {
                            // The cast is unchecked because T is erased, so a payload of another
                            // type fails only where the subclass uses it as T.
                            onDataReceived(it.data as T)
                        }
                    }
                }
        }
    }
}
