/*
 * Hosts the token enrollment screen and wires its view model through a private factory that
 * supplies the enrollment process, group and device id providers, device info and a tracker. On
 * creation it forwards the launching intent's data URI to the view model. On each start it shows
 * progress and begins enrollment. Every UI state from the view model's LiveData either finishes
 * the screen, or toggles the progress bar and, given a redirect URI, opens it and finishes.
 */
package com.quanerex.android.security_two_fa.totpinapp.mvvm.view

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.collaborators.behaviours.CollaboratorsShieldBehaviour
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.security.security_preferences.LockSettings
import com.quanerex.android.security_two_fa.totpinapp.DeviceIdProvider
import com.quanerex.android.security_two_fa.totpinapp.GroupIdProvider
import com.quanerex.android.security_two_fa.totpinapp.core.DeviceInfo
import com.quanerex.android.security_two_fa.totpinapp.databinding.TotpEnrollmentTokenBinding
import com.quanerex.android.security_two_fa.totpinapp.mvvm.viewmodel.EnrollmentTokenViewModel
import com.quanerex.android.security_two_fa.totpinapp.mvvm.view.uistate.EnrollmentUiState
import com.quanerex.android.security_two_fa.totpinapp.process.EnrollProcess
import com.quanerex.android.security_two_fa.totpinapp.tracking.enrollment.EnrollmentTracker

class EnrollmentTokenActivity : AbstractActivity() {

    /**
     * The factory ignores modelClass and returns an EnrollmentTokenViewModel for any request, so
     * it only fits the viewModels delegate below; the unchecked cast is why the warning is
     * suppressed.
     */
    private class EnrollmentTokenViewModelFactory(
        private val activity: EnrollmentTokenActivity
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Each create call builds fresh dependencies, using the activity as their context.
            val enrollProcess = EnrollProcess.ioDispatcher(activity)
            val groupIdProvider = GroupIdProvider.groupIdProviderFactory(activity)
            val deviceIdProvider = DeviceIdProvider(activity)
            val deviceInfo = DeviceInfo(activity)
            val tracker = EnrollmentTracker()
            return EnrollmentTokenViewModel(
                enrollProcess,
                groupIdProvider,
                deviceIdProvider,
                deviceInfo,
                tracker
            ) as T
        }
    }

    /**
     * The delegate keeps the instance across configuration changes, so the factory runs only when
     * no instance exists yet.
     */
    private val viewModel: EnrollmentTokenViewModel by viewModels {
        EnrollmentTokenViewModelFactory(this)
    }

    private val binding: TotpEnrollmentTokenBinding by lazy {
        TotpEnrollmentTokenBinding.inflate(layoutInflater)
    }

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        checkNotNull(this)
        checkNotNull(this)

        // The behaviour may be absent; the nullable cast yields null instead of throwing, and then
        // operator support is left untouched.
        val collaboratorsShieldBehaviour =
            behaviourCollection.getBehaviour(CollaboratorsShieldBehaviour::class.java)
                as CollaboratorsShieldBehaviour?

        if (collaboratorsShieldBehaviour != null) {
            collaboratorsShieldBehaviour.supportOperators(true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The observer is bound to this activity's lifecycle, so states reach applyUiState only
        // while it is active.
        viewModel.uiState.observe(this) { applyUiState(it) }
        // intent.data may be null; it is passed on unchanged.
        viewModel.processDataFromIntent(intent.data)
    }

    override fun onStart() {
        // This is set before super.onStart, so it already holds when the base class start logic
        // runs.
        LockSettings.biometricEnabled = true
        super.onStart()
        // Progress is shown right away, before initEnrollment posts its own states; onStart runs
        // again after returning from the background, so enrollment restarts each time.
        applyUiState(
            EnrollmentUiState(showProgress = true)
        )
        viewModel.initEnrollment()
    }

    fun applyUiState(state: EnrollmentUiState) {
        // shouldFinish wins: with shouldFinish true and a redirectUri set, the screen only
        // finishes and never redirects.
        if (state.shouldFinish) {
            finish()
        } else {
            // INVISIBLE keeps the bar's layout space, so the content does not shift.
            binding.progressBar.visibility = if (state.showProgress) View.VISIBLE else View.INVISIBLE

            state.redirectUri?.let {
                startActivity(SafeIntent(this, it))
                // Finishing after the redirect keeps back navigation from returning here.
                finish()
            }
        }
    }
}
