/*
 * Entry point for a face-auth deep link. In onCreate, if the "stf_face_refactor_available" flag is
 * on, it logs a redirection screen view, rewrites the link to the "face-validation" authority,
 * starts that link and finishes. Otherwise it shows its own layout, observes four view-model
 * streams and passes the link's path to the view model's create or validation call. A new intent
 * replaces the current one and is dispatched the same way. finishOnResume lets onResume close the
 * screen.
 */
package com.quanerex.android.security_two_fa.faceauth.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.activity.viewModels

import com.google.firebase.perf.config.u
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.collaborators.behaviours.CollaboratorsShieldBehaviour
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.melidata.TrackBuilder
import com.quanerex.android.melidata.TrackType
import com.quanerex.android.personvalidation.preloading.infrastructure.datasource.SwitchedSupplier
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.security.config.domain.ignorescreenlockenrollment.IgnoreScreenLockEnrollment
import com.quanerex.android.security.security_preferences.LockSettings
import com.quanerex.android.security_two_fa.faceauth.databinding.FaceAuthStartBinding
import com.quanerex.android.security_two_fa.faceauth.tracking.FlowTracker
import com.quanerex.android.security_two_fa.faceauth.ui.domain.featureflag.FeatureFlagConstants
import com.quanerex.android.security_two_fa.faceauth.ui.domain.featureflag.FeatureFlagDefaults
import com.quanerex.android.security_two_fa.faceauth.ui.viewmodel.FaceAuthViewModel

import kotlin.text.StringsKt

@SuppressLint
public class FaceAuthOrchestratorActivity : AbstractActivity(), IgnoreScreenLockEnrollment {
    private val binding: Lazy<FaceAuthStartBinding> = lazy(SwitchedSupplier(this, 26))
    /**
     * Checked in onResume; onNewIntent resets it to false so the new link is handled instead of
     * the screen closing.
     */
    var finishOnResume: Boolean = false
    private val tracker: FlowTracker = FlowTracker()
    private val flowFeatureFlag = FeatureFlagConstants()
    private val validationFeatureFlag = FeatureFlagDefaults()

    private val viewModel: FaceAuthViewModel by viewModels()

    private fun setupViews() {
        setContentView(binding.value.root)
        // Each stream gets its own observer, told apart only by the index passed with this
        // activity.
        viewModel.ui.observe(this, FaceAuthOrchestratorObserver(this, 0))
        viewModel.dataCreate.observe(this, FaceAuthOrchestratorObserver(this, 1))
        viewModel.dataValidation.observe(this, FaceAuthOrchestratorObserver(this, 2))
        viewModel.dataRedirection.observe(this, FaceAuthOrchestratorObserver(this, 3))
        trackScreenView(false)
        // Dispatch runs after the content view is set and all observers are registered.
        handleIntentData()
    }

    // Callback uri carrying every query parameter of the deep link except the flow's own ones
    private fun buildCallbackUri(): Uri {
        val callbackUri = Uri.parse(getQueryParam("callback")).buildUpon()
        val listParams = listOf(
            "callback",
            "transaction_code",
            "transaction_id",
            "msl_transaction_id",
            "validation_url"
        )
        // getQueryParam returns only the first value of a key, so a repeated parameter is copied
        // once per name with that first value.
        intent?.data?.queryParameterNames?.forEach {
            if (!listParams.contains(it)) {
                callbackUri.appendQueryParameter(it, getQueryParam(it))
            }
        }
        return callbackUri.build()
    }

    private fun trackScreenView(isRedirection: Boolean) {
        val builder: TrackBuilder = u.f(tracker.meliDataTracker, TrackType.APP, "/authenticators/face_validation")
        builder.withData("redirection", isRedirection)
        builder.send()
    }

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        checkNotNull(this)
        checkNotNull(this)
        behaviourCollection.getBehaviour<CollaboratorsShieldBehaviour>(CollaboratorsShieldBehaviour::class.java)
            ?.supportOperators(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The flag falls back to false, so the in-place flow is the default.
        if (FeatureFlagChecker.isFeatureEnabled("stf_face_refactor_available", false)) {
            trackScreenView(true)

            // Forward the deep link to the face-validation flow
            intent.data?.let {
                // Scheme and query are kept. Only the authority and the path, which is rewritten
                // against "/face-auth", change.
                val data =
                    it.buildUpon().authority("face-validation").path(it.path?.let { path -> StringsKt.D(path, "/face-auth") })
                        .build()

                startActivity(
                    SafeIntent(
                        this,
                        data
                    )
                )
            } ?: setupViews()

            // Runs on both paths, so with no link data the views are set up and the activity still
            // finishes.
            finish()
        } else {
            setupViews()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        finishOnResume = false
        // The intent is replaced first because handleIntentData and getQueryParam read the current
        // intent.
        setIntent(intent)
        handleIntentData()
    }

    override fun onResume() {
        super.onResume()
        if (finishOnResume) finish()
    }

    override fun onStart() {
        // Set on every start, before the superclass's onStart runs.
        LockSettings.instance.skipValidation = true
        super.onStart()
    }

    private fun handleIntentData() {
        try {
            intent?.data?.let {
                // Paths must match exactly. Null data does nothing. Any other path throws, and the
                // exception is caught below.
                if (it.path == FaceAuthDeepLinkPath.CREATE.path) {
                    viewModel.create(application, it)
                } else if (it.path == FaceAuthDeepLinkPath.VALIDATE.path) {
                    viewModel.validation(application, it, buildCallbackUri())
                } else {
                    throw TrackableException("FaceAuth: Orchestrator Activity called with invalid data path.")
                }
            }
        } catch (e: TrackableException) {
            // The error is only reported, not rethrown, so the activity stays open without calling
            // the view model.
            AppMonitoring.errorTracking.addCustomError(e)
        }
    }

    /**
     * Returns null when there is no link data or the key is absent.
     */
    private fun getQueryParam(key: String): String? = intent?.data?.getQueryParameter(key)

    companion object
}
