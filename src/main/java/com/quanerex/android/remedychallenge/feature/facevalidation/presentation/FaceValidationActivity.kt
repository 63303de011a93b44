/*
 * Hosts the face validation challenge screen. It reads operation, challenge, flow, session and
 * fallback values from the launching intent's data URI, hands them to FaceValidationViewModel, and
 * reacts to the ChallengeActions the view model emits through LiveData. A button tap asks the view
 * model to start the challenge, and a Start action launches re-authentication for a result.
 * onActivityResult then passes the returned ids, together with the stored challengeId, back to the
 * view model. The challengeId and operationId fields are filled during onCreate and read later by
 * the click handler, the re-authentication launch and the result handling.
 */
package com.quanerex.android.remedychallenge.feature.facevalidation.presentation

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import com.google.android.gms.internal.mlkit_vision_face.d5
import com.quanerex.android.ccapcommons.delegates.ActivityViewBindingDelegate
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.errorhandler.v2.core.ErrorHandler
import com.quanerex.android.errorhandler.v2.core.model.ErrorContextBuilder
import com.quanerex.android.mp3.migrationassistant.MigrationAssistantStateHolder
import com.quanerex.android.mp3.migrationassistant.RestylingMigrationActivityBehaviour
import com.quanerex.android.remedychallenge.databinding.RemedyChallengeActivityFaceValidationBinding
import com.quanerex.android.remedychallenge.di.resolver.DependencyResolverFactory
import com.quanerex.android.remedychallenge.feature.facevalidation.presentation.viewmodel.FaceValidationViewModel
import com.quanerex.android.remedychallenge.feature.tte.presentation.viewmodel.model.ChallengeActions
import com.quanerex.android.security.native_reauth.domain.OperationInformation
import com.quanerex.android.security.native_reauth.domain.ReauthResult
import com.quanerex.android.security.native_reauth.ReauthLauncher

class FaceValidationActivity : AbstractActivity() {

    private val binding by ActivityViewBindingDelegate(RemedyChallengeActivityFaceValidationBinding::class.java)

    /**
     * Resolved lazily on first access, which in onCreate happens inside initObservers.
     */
    private val viewModel: FaceValidationViewModel by lazy {
        DependencyResolverFactory.getResolver().getFaceValidationViewModel(this)
    }

    /**
     * Both stay null when the intent has no data URI or the matching query parameter is absent;
     * most readers substitute an empty string.
     */
    private var challengeId:String? = null
    private var operationId:String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // When forced is true none of the setup below runs, so there are no observers, back
        // handling, toolbar setup or intent parsing.
        if(!MigrationAssistantStateHolder.forced) {
            handleOnBackPressed()
            initObservers()
            initializeToolbar()
            configureViewModel(intent)
        }
    }

    @SuppressLint("CheckResult")
    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        // Passes the v2 FaceValidationActivity, written fully qualified because it shares this
        // class's simple name, to the restyling migration behaviour.
        val behaviourV2: RestylingMigrationActivityBehaviour.Version2 =
            RestylingMigrationActivityBehaviour.Version2.LegacyMigration(
                com.quanerex.android.remedychallenge.feature.facevalidation.v2.presentation.FaceValidationActivity::class.java
            )
        behaviourCollection.addBehaviour(RestylingMigrationActivityBehaviour(behaviourV2))
    }

    private fun configureViewModel(intent: Intent) {
        // For example, a data URI whose query is operation_id=op1&challenge_id=ch1&flow=f sets
        // operationId to op1 and challengeId to ch1, gives flow f, and leaves sessionId and
        // defaultCallback null.
        intent.data?.let { uri ->
            operationId = uri.getQueryParameter(KEY_OPERATION_ID)
            challengeId = uri.getQueryParameter(KEY_CHALLENGE_ID)
        }

        val flow = intent.data?.getQueryParameter(KEY_FLOW)
        val defaultCallback = intent.data?.getQueryParameter(KEY_FALLBACK)
        val sessionId = intent.data?.getQueryParameter(KEY_SESSION_ID)

        // A missing challenge id is sent as an empty string, while flow and sessionId may stay
        // null.
        viewModel.handleTracker(challengeId ?: "", flow, sessionId)
        viewModel.setFallbackDeeplink(defaultCallback)
    }

    private fun handleOnBackPressed() {
        // The callback is enabled from the start, so back never closes the screen directly; it
        // records friction and defers to the view model's error handling.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.trackFriction("onBackPressed", "User pressed back button")
                viewModel.handleChallengeError()
            }
        })
    }

    private fun initObservers() {
        // The observer is bound to this activity's lifecycle, so it only receives actions while
        // the activity is started.
        viewModel.faceValidationStateLiveDataObserver.observe(this) {
            when (it) {
                is ChallengeActions.Start -> startReAuth()
                is ChallengeActions.Finish -> d5.c(this, it.result) {
                    viewModel.trackFriction(
                        "openPostRemedy",
                        "There is no activity registered to handle deeplink: (${it.result})"
                    )
                }
                is ChallengeActions.Error -> showErrorScreen(it.errorCode, it.throwable)
            }
        }

        // Called on every onCreate that takes the non-forced path, including after the activity is
        // recreated.
        viewModel.trackPreChallenge()

        binding.startReauthButton.setOnClickListener {
            // Receives the possibly null ids exactly as they were parsed from the intent.
            viewModel.initChallenge(operationId, challengeId)
        }
    }

    private fun initializeToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.run {
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            binding.toolbar.setNavigationOnClickListener {
                // Routing the up arrow through the dispatcher makes it behave the same as the
                // system back button.
                onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    private fun showErrorScreen(errorCode: Int, throwable: Throwable?) {
        viewModel.trackFriction(
            "ChallengeActions.Error in ${FaceValidationActivity::class.java.name}",
            "Error code: $errorCode"
        )
        // Built from the fixed site id, the action's error code and this class's name, then
        // rendered over the root view with no extra back action.
        val errorContext =
            ErrorContextBuilder(
                SITE_ID,
                errorCode,
                FaceValidationActivity::class.java.name
            ).build()
        ErrorHandler.showScreenErrorFor(
            root = binding.root,
            error = throwable,
            context = errorContext,
            executeOnBack = null
        )
    }

    private fun startReAuth() {
        // Switches the screen to a loading state before the re-authentication screen opens.
        binding.run {
            faceValidationInfoGroup.visibility = View.GONE
            progressIndicator.visibility = View.VISIBLE
        }

        ReauthLauncher().startReauthFromActivity(
            this,
            OperationInformation.Builder(operationId ?: "").operationInformation,
            RE_AUTH_REQUEST_CODE
        )
    }


    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the re-authentication request code is handled; results with any other resultCode
        // are ignored.
        if (RE_AUTH_REQUEST_CODE == requestCode) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    // The safe cast yields null when the extra is missing or has a different type.
                    val result = data?.getSerializableExtra("reauth_result") as? ReauthResult

                    val reAuthId = result?.reauthId.orEmpty()
                    // The audience value is taken from the result's operationId, not from this
                    // activity's operationId field.
                    val reAuthAud = result?.operationId.orEmpty()
                    val reAuthToken = result?.reauthToken.orEmpty()

                    if (result != null) {
                        // Individual ids may still be empty strings here; only a wholly missing
                        // result is treated as friction.
                        viewModel.notifyReAuthResult(reAuthId, reAuthAud, reAuthToken, challengeId ?: "")
                    } else {
                        viewModel.trackFriction(
                            "onActivityResult",
                            "data received from ReAuthSDK is null"
                        )
                    }
                }

                // Cancelling re-authentication is handled like pressing back: friction is tracked
                // and the view model handles the challenge error.
                Activity.RESULT_CANCELED -> {
                    viewModel.trackFriction(
                        "onActivityResult",
                        "RESULT_CANCELED"
                    )
                    viewModel.handleChallengeError()
                }
            }
        }
    }

    companion object {
        /**
         * Must match the requestCode compared in onActivityResult.
         */
        const val RE_AUTH_REQUEST_CODE = 300
        private const val SITE_ID: String = "RMC"
        /**
         * Query parameter names read from the launching intent's data URI.
         */
        private const val KEY_OPERATION_ID = "operation_id"
        private const val KEY_CHALLENGE_ID = "challenge_id"
        private const val KEY_FLOW = "flow"
        private const val KEY_SESSION_ID = "session_id"
        private const val KEY_FALLBACK = "default_callback"
    }
}
