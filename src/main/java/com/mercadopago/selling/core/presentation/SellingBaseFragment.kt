/*
 * Base fragment that ties a screen to the shared screen state and to inactivity monitoring. On
 * every resume it registers the screen as the current one. When the view is created it records a
 * start time and asks UserInteractionViewModel to set up monitoring for the screen. When
 * behaviours are created it turns on operator support in the collaborators shield; this override
 * is final, so subclasses cannot drop that step.
 */
package com.mercadopago.selling.core.presentation

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import com.mercadopago.selling.di.extensions.lazyFragmentViewModel
import com.quanerex.android.collaborators.behaviours.CollaboratorsShieldBehaviour
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.logging.Log
import com.mercadopago.selling.configuration.di.ConfigurationDependencyFactory
import com.mercadopago.selling.core.screenlistener.ScreenListener
import com.mercadopago.selling.core.screenlistener.ScreenListenerRepositoryWrapper
import com.mercadopago.selling.di.viewmodel.createViewModel

abstract class SellingBaseFragment<T : ViewBinding>(private val screen: ScreenListener) : BaseBindingFragment<T>() {

    /**
     * Nullable, so onResume's safe calls leave the screen unregistered when either the view model
     * or its repository is null.
     */
    private val screenStateViewModel: ScreenListenerRepositoryWrapper? by lazyFragmentViewModel(this, ConfigurationDependencyFactory(27))

    /**
     * NONE mode skips locking; it is first read in onViewCreated, which runs on the main thread.
     */
    private val interactionViewModel: UserInteractionViewModel by lazy(
        LazyThreadSafetyMode.NONE
    ) { createViewModel(UserInteractionViewModel::class.java, viewModelStore) }

    private val interactionClock = ElapsedTimer()

    final override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        behaviourCollection.getBehaviour(CollaboratorsShieldBehaviour::class.java)?.supportOperators(true)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this fragment makes its screen current again.
        screenStateViewModel?.repository?.setCurrentScreenListener(screen)
        Log.debug("SellingBaseFragment")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Converts monotonic nanoseconds to microseconds, e.g. 5_000_000_000 ns becomes 5_000_000
        // µs.
        interactionClock.startTimeMicros = System.nanoTime() / 1000
        // Uses the view lifecycle so monitoring follows the view, not the fragment instance.
        interactionViewModel.configureMonitoring(viewLifecycleOwner, screen)
    }

    companion object {
        const val DEFAULT_INT2 = 0
    }
}
