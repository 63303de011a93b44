/*
 * Returns one of five values or effects for the activity, chosen by `type`: a layout binding (0),
 * a view-model factory (1), an auth-listener holder (2), or a login success (3) or cancellation
 * (any other value) forwarded to the view model. Type 2 wires nested actions 3 and 4 as the
 * holder's callbacks, so they reach the view model only when the holder calls them.
 */
package com.quanerex.android.sessionscope.authorization.transition.presentation

import com.quanerex.android.sessionscope.authorization.databinding.ActivityScopeTransitionBinding
import com.quanerex.android.sessionscope.authorization.loginlistener.presentation.ScopedAuthListenerHolder
import com.quanerex.android.sessionscope.authorization.transition.domain.ScopeTransitionViewModelFactory

class ScopeTransitionAction(private val activity: ScopeTransitionActivity,
                            private val type: Int) : Function0<Any?> {
    override operator fun invoke(): Any? {
        return when (type) {
            0 -> ActivityScopeTransitionBinding.inflate(activity.layoutInflater)
            1 -> ScopeTransitionViewModelFactory(activity)
            // Both callbacks create a new action each time they are called, and the view model is
            // read only then.
            2 -> ScopedAuthListenerHolder({ ScopeTransitionAction(activity, 3)() }, { ScopeTransitionAction(activity, 4)() })
            3 -> activity.viewModel.onLoginSuccess()
            else -> activity.viewModel.onLoginCancelled()
        }
    }
}
