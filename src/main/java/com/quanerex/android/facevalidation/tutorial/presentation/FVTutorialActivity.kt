/*
 * Shows the first screen of the selfie flow. On creation it clears queued analytics events, reads
 * the selfie session from the launching intent, copies its localization and ids into
 * FVSessionData, and fills in the labels. Continue opens FVSelfieSelectFlowActivity for a result
 * and passes that result back unchanged to this activity's caller. Cancel and back both record a
 * leave event, store a cancellation in SelfieFlowState and finish with RESULT_CANCELED. A session
 * that fails to load stores an error result but finishes with RESULT_OK, so the result code alone
 * does not tell success from error.
 */
package com.quanerex.android.facevalidation.tutorial.presentation

import android.content.Intent
import android.os.Bundle
import com.google.gson.Gson
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.core.behaviour.login.SessionLessComponent
import com.quanerex.android.commons.core.utils.CountryConfigUtils
import com.quanerex.android.facevalidation.R
import com.quanerex.android.facevalidation.api.FVCancellationResult
import com.quanerex.android.facevalidation.api.FVCancellationStep
import com.quanerex.android.facevalidation.api.FVErrorResult
import com.quanerex.android.facevalidation.api.errors.FVSelfieSessionParseError
import com.quanerex.android.facevalidation.bundle.infrastructure.NdkBundle
import com.quanerex.android.facevalidation.databinding.FVTutorialBinding
import com.quanerex.android.facevalidation.localization.FVLocalization
import com.quanerex.android.facevalidation.selfie.domain.FVSelfieSession
import com.quanerex.android.facevalidation.selfie.infrastructure.SelfieFlowState
import com.quanerex.android.facevalidation.shared.domain.FVSessionData
import com.quanerex.android.facevalidation.shared.infrastructure.AnalyticsTracker
import com.quanerex.android.facevalidation.tutorial.infrastructure.TutorialTracker
import com.quanerex.android.melidata.TrackType
import com.quanerex.android.security.config.domain.ignorescreenlockapplock.IgnoreScreenLockListener
import java.nio.charset.Charset

/**
 * Every parameter has a default, so Kotlin also emits the no-argument constructor that framework
 * instantiation requires.
 */
class FVTutorialActivity(
    private val ndkBundle: NdkBundle = NdkBundle.create()
) : AbstractActivity(), IgnoreScreenLockListener {

    /**
     * The binding is inflated on first access, which is the setContentView call in onCreate.
     */
    private val binding: FVTutorialBinding by lazy { FVTutorialBinding.inflate(layoutInflater) }

    /**
     * This is assigned only once a session has loaded, so cancelTutorial must not run before that
     * point.
     */
    private lateinit var tracker: TutorialTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // The shared event list is cleared under its own lock, so the new flow starts with no
        // queued events.
        synchronized(AnalyticsTracker.events) {
            AnalyticsTracker.events.clear()
        }

        // A result was already delivered for this flow.
        if (SelfieFlowState.result != null) return

        // Any failure in loadSelfieSession lands here, including a missing extra, a failed dS call
        // or a null parse result.
        val session = try {
            loadSelfieSession()
        } catch (exception: Exception) {
            val error = FVSelfieSessionParseError(exception.message)
            // State is cleared before the result is set, so the error result is not wiped.
            SelfieFlowState.clear()
            SelfieFlowState.result = FVErrorResult(error)
            setResult(RESULT_OK, null)
            finish()
            return
        }

        FVLocalization.localization = session.config.localization
        FVSessionData.sessionId = session.sessionId
        FVSessionData.selfieId = session.selfieId
        FVSessionData.transactionId = session.transactionId
        FVSessionData.initiativeId = session.initiativeId

        // When the config has no siteId, FVSessionData.siteId keeps its earlier value.
        CountryConfigUtils.getConfig(this)
            .siteId
            ?.name
            ?.let { FVSessionData.siteId = it }

        binding.title.text = FVLocalization.text(R.string.facevalidation_initial_screen_title, this)
        binding.description.text =
            FVLocalization.text(R.string.facevalidation_initial_screen_description, this)
        binding.continueButton.text =
            FVLocalization.text(R.string.facevalidation_initial_screen_continue, this)

        tracker = TutorialTracker()
        tracker.screenTracker.trackView("/tutorial", tracker.trackingData)
        AnalyticsTracker.track("/tutorial", TrackType.VIEW)

        // onActivityResult ignores the request code 1 and forwards whatever comes back.
        binding.continueButton.setOnClickListener {
            tracker.trackContinue()
            val intent = Intent(this, FVSelfieSelectFlowActivity::class.java)
            @Suppress("DEPRECATION")
            startActivityForResult(intent, 1)
        }

        binding.cancelButton.setOnClickListener {
            cancelTutorial()
        }

        // The callback is enabled from the start, so system back always goes through
        // cancelTutorial instead of simply finishing.
        onBackPressedDispatcher.addCallback(
            this,
            object : androidx.activity.OnBackPressedCallback(true) {
                override fun handleOnBackPressed() = cancelTutorial()
            }
        )
    }

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        getComponent(SessionLessComponent::class.java)?.shouldSkipLogin()
    }

    @Deprecated("Deprecated in Java")
    @Suppress("OVERRIDE_DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The child's result code and data are relayed as-is to this activity's caller.
        setResult(resultCode, data)
        finish()
    }

    fun loadSelfieSession(): FVSelfieSession {

        // A missing extra makes the cast throw, and onCreate turns that into an error result.
        val encrypted = intent.getByteArrayExtra(KEY_SELFIE_SESSION) as ByteArray
        val decryptBytes = ndkBundle.ndk.dS(encrypted)
        // The bytes are read with the platform default charset.
        val json = String(decryptBytes, Charset.defaultCharset())

        // The !! makes a null parse result throw instead of returning.
        val selfieSession = Gson().g(FVSelfieSession::class.java, json)!!

        // Replaces the encrypted extra with the decrypted JSON.
        intent.putExtra(KEY_SELFIE_SESSION, json)

        // The extra now holds a String, so a second call finds no byte array and throws at the
        // cast.
        return selfieSession
    }

    fun cancelTutorial() {
        tracker.screenTracker.trackEvent("/tutorial/leave", tracker.trackingData)
        AnalyticsTracker.track("/tutorial/leave", TrackType.EVENT)
        // Shared state is cleared first so that the cancellation result set next survives.
        SelfieFlowState.clear()
        SelfieFlowState.result = FVCancellationResult(null, FVCancellationStep.TUTORIAL)
        setResult(RESULT_CANCELED, null)
        finish()
    }

    private companion object {

        /**
         * This key is used both to read the incoming bytes and to write back the JSON string.
         */
        const val KEY_SELFIE_SESSION = "selfieSession"
    }
}
