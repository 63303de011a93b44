/*
 * Shows the onboarding rules screen and asks the view model for the rules each time it resumes. If
 * a non-empty deep link comes back, the screen opens it and finishes. If the view model sets its
 * close flag, the screen finishes without opening anything. Before each start it sets the
 * biometric lock flag, and when destroyed it asks the view model to check whether the cached rules
 * have expired.
 */
package com.quanerex.android.onboarding.onboarding.presentation.onboardingrules

import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.quanerex.android.collaborators.behaviours.CollaboratorsShieldBehaviour
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.onboarding.onboarding.R
import com.quanerex.android.onboarding.onboarding.utils.DeeplinkIntentFactory
import com.quanerex.android.security.security_preferences.LockSettings

internal class OnboardingRulesActivity : AbstractActivity() {

    private val viewModel: OnboardingRulesViewModel by viewModels { defaultViewModelProviderFactory }

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        behaviourCollection.getBehaviour(CollaboratorsShieldBehaviour::class.java)?.supportOperators(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.onboarding_activity_onboarding_rules)
        // The activity is the lifecycle owner, so both observers deliver only while it is started
        // and are removed when it is destroyed.
        viewModel.onboardingRulesDeepLink.observe(this, openRules())
        viewModel.shouldCloseOnboarding.observe(this, closeOnboarding())
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen starts a new fetch and a new
        // collector.
        viewModel.onboardingRules()
    }

    override fun onStart() {
        // This is set before super.onStart, so the flag is already true when the base class
        // handles start.
        LockSettings.biometricEnabled = true
        super.onStart()
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.isExpiredOrNullCache()
    }

    private fun openRules() = Observer<String> {
        // The deep link string is parsed as a URI. Calling finish takes this screen off the back
        // stack after the target opens.
        startActivity(DeeplinkIntentFactory.buildDeeplinkIntent(this, Uri.parse(it)))
        finish()
    }

    private fun closeOnboarding() = Observer<Boolean> {
        // A false value leaves the screen open.
        if (it) {
            finish()
        }
    }
}
