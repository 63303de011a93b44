/*
 * Dispatches on callbackId inside one invoke(): 0 inflates the expiration screen binding, and 1
 * builds a listener holder whose success and cancel lambdas re-enter this class with ids 2 and 3.
 * Those ids forward to the view model's login success or cancel handlers.
 */
package com.quanerex.android.sessionscope.authorization.behaviour.presentation

import com.quanerex.android.sessionscope.authorization.databinding.ActivitySessionExpirationBinding
import com.quanerex.android.sessionscope.authorization.loginlistener.presentation.ScopedAuthListenerHolder

class SessionExpirationCallback(
    private val activity: SessionExpirationActivity,
    private val callbackId: Int,
) : Function0<Any> {
    override fun invoke(): Any {
        return when (callbackId) {
            0 -> {
                ActivitySessionExpirationBinding.inflate(activity.layoutInflater)
            }
            1 -> {
                ScopedAuthListenerHolder(
                    onSuccess = { SessionExpirationCallback(activity, 2).invoke() },
                    onCancelled = { SessionExpirationCallback(activity, 3).invoke() },
                )
            }
            2 -> {
                activity.viewModel.onLoginSuccess()
            }
            else -> {
                // Every id other than 0, 1 and 2 falls here, so it is treated as a cancelled
                // login.
                activity.viewModel.onLoginCancelled()
            }
        }
    }
}
