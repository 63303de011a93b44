/*
 * Shows the expired-session screen and turns its two buttons and the back press into actions on
 * SessionExpirationViewModel. The activity observes the view model's state and closes itself only
 * on FinishActivityAction.INSTANCE or Exited. Login results reach the view model through the
 * listener holder, whose listener is unregistered from the event bus on destroy.
 */
package com.quanerex.android.sessionscope.authorization.behaviour.presentation

import android.os.Bundle
import androidx.activity.viewModels
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.data.dispatcher.EventBus
import com.quanerex.android.sessionscope.authorization.behaviour.domain.AuthorizationBehaviour
import com.quanerex.android.sessionscope.authorization.behaviour.domain.Exited
import com.quanerex.android.sessionscope.authorization.behaviour.domain.FinishActivityAction
import com.quanerex.android.sessionscope.authorization.behaviour.infrastructure.business.SessionExpiredNavigator
import com.quanerex.android.sessionscope.authorization.databinding.ActivitySessionExpirationBinding
import com.quanerex.android.sessionscope.authorization.loginlistener.presentation.ScopedAuthListenerHolder

class SessionExpirationActivity : AbstractActivity() {

    /**
     * Obtained through viewModels(), so the same instance survives configuration changes of this
     * activity.
     */
    val viewModel: SessionExpirationViewModel by viewModels()
    private val binding by lazy { ActivitySessionExpirationBinding.inflate(layoutInflater) }
    private val business = SessionExpiredNavigator()
    private val loginListener by lazy { ScopedAuthListenerHolder({ viewModel.onLoginSuccess() }, { viewModel.onLoginCancelled() }) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val continueButton = binding.continueButton
        val exitButton = binding.exitButton
        // A logged-in user goes through the view model, which may request authorization. Otherwise
        // the screen just closes, with no state change or tracking.
        continueButton.setOnClickListener { if (business.isLogged()) viewModel.onAction(AuthorizationBehaviour.NotRequired) else finish() }
        exitButton.setOnClickListener { viewModel.onAction(AuthorizationBehaviour.Required) }
        onBackPressedDispatcher.addCallback(this, SessionBackPressCallback(this))

        // The observer is tied to this activity's lifecycle. Initial and AuthorizationRequired
        // fall through to the else branch and keep the screen open.
        viewModel.state.observe(this) { action ->
            when (action) {
                FinishActivityAction.INSTANCE, Exited -> finish()
                else -> Unit
            }
        }
    }

    override fun onDestroy() {
        // Removes the holder's listener under the scoped_finish key before the base teardown runs.
        EventBus.unregister("scoped_finish", loginListener.scopedAuthListener)
        super.onDestroy()
    }

    companion object {

    }
}
