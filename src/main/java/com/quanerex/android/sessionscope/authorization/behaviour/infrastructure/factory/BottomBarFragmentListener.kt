/*
 * Reports a session event when a fragment detaches; attaching a fragment does nothing. The report
 * is made only when the hosting activity is an AppCompatActivity that also implements
 * BaseNavigationBridge. It goes through the coordinator held by the factory.
 */
package com.quanerex.android.sessionscope.authorization.behaviour.infrastructure.factory

import androidx.appcompat.app.AppCompatActivity
import com.quanerex.android.commons.core.AbstractFragment
import com.quanerex.android.commons.core.behaviour.FragmentLifecycle
import com.quanerex.android.navigation_manager.core.navigation.BaseNavigationBridge

internal class BottomBarFragmentListener(
    private val factory: ContextProcessorFactory
) : FragmentLifecycle {

    override fun attachFragment(fragment: AbstractFragment) {
    }

    override fun detachFragment(fragment: AbstractFragment) {
        // A fragment that is no longer attached has no activity, so nothing is reported.
        val activity = fragment.activity ?: return
        if (activity !is AppCompatActivity) return
        if (activity is BaseNavigationBridge) {
            factory.contextProcessor.let {
                try {
                    // The context is resolved from the same activity right before the event is
                    // sent, and the activity is passed alongside it.
                    it.handleSessionEvent(
                        activity,
                        it.processActivityContextUseCase.resolve(activity),
                        "bottom_bar_regulated_fragment_shown"
                    )
                } catch (e: Exception) {
                    // Failures while handling the session event are ignored
                }
            }
        }
    }
}
