/*
 * Hosts the Tap To Everything challenge screen. It reads the challenge parameters from the
 * launching intent's URI, starts tracking, and asks the view model to check device support, with
 * the default callback as fallback. ChallengeActionsHandler handles the view model's state
 * changes. Results from a launched activity go to the view model together with the stored
 * challenge id.
 */
package com.quanerex.android.remedychallenge.feature.tte.presentation

import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.k
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.ccapcommons.delegates.ActivityViewBindingDelegate
import com.quanerex.android.remedychallenge.core.ChallengeType
import com.quanerex.android.remedychallenge.databinding.RemedyChallengeTapToEverythingActivityBinding
import com.quanerex.android.remedychallenge.feature.tte.presentation.viewmodel.TapToEverythingViewModel
import com.mercadopago.android.isp.point.mpoc.tte.di.FacadeCrabModule

internal class TapToEverythingActivity : AppCompatActivity() {
    /**
     * Kept as a field because the result callback needs it after onCreate has returned.
     */
    private var challengeId: String? = null
    private val binding by ActivityViewBindingDelegate(RemedyChallengeTapToEverythingActivityBinding::class.java)
    /**
     * Scoped to this activity through ViewModelProvider, so the same instance survives
     * configuration changes.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, presentationContainer.tteViewModelProvider)[TapToEverythingViewModel::class.java]
    }

    /**
     * Registered at construction because activity result registration must happen before the
     * activity is started; results arrive in tteResultCallback.
     */
    private val resultLauncher =
        registerForActivityResult(k(), ::tteResultCallback)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // When the intent has no data URI, this and the other query parameters are null.
        challengeId = intent.data?.getQueryParameter("challenge_id")

        val flow = intent.data?.getQueryParameter("flow")
        val defaultCallback = intent.data?.getQueryParameter("default_callback")
        val flowId = intent.data?.getQueryParameter("session_id")

        // Description: Back button clicked
        onBackPressedDispatcher.addCallback(this, TapToEverythingBackCallback(false, this))

        // With the activity as lifecycle owner, the handler gets updates only while the activity
        // is started, and the observer is removed on destroy.
        viewModel.challengeStateLiveDataObserver.observe(this, ChallengeActionsHandler(this))
        viewModel.handleTracker(
            challengeId.orEmpty(),
            ChallengeType.TAP_TO_EVERYTHING,
            flow,
            flowId
        )
        //VALIDATES DEVICE SUPPORT BEFORE STARTING THE PROCESS
        viewModel.setFallBackAndValidateSdk(
            fallBackCallback = defaultCallback,
            deviceSupportStatus = FacadeCrabModule.tteValidatorFacade.get().validateDevice(this)
        )
    }

    /**
     * Processes the result of the Tap To Everything challenge.
     */
    private fun tteResultCallback(result: ActivityResult) {
        // A missing challenge id is sent as an empty string, and the result code and data are
        // passed on unread.
        viewModel.notifyTTECodes(
            challengeId = challengeId.orEmpty(),
            resultCode = result.resultCode,
            data = result.data
        )
    }

    private fun handleChallengeError(tapToEverythingError: String) {
        viewModel.trackFriction(
            frictionEvent = "challenge-stopped-unknown-error",
            description = tapToEverythingError
        )

        viewModel.handleChallengeError()
    }
}
