/*
 * Drives the person validation flow by launching steps and receiving the deeplinks they send back.
 * onCreate turns the launching Uri into the documentation step through the view model. onNewIntent
 * handles the redirect and close parameters of a returning deeplink. onResume may finish the
 * activity, depending on a remote flag and viewModel.shouldFinishOnResume, which onNewIntent and
 * onResume share. onSaveInstanceState writes the marker that onCreate reads to skip relaunching
 * after recreation. Each failure is shown through PVErrorDialogs with an anonymous
 * FinishActivityAction bound to this activity.
 */
package com.quanerex.android.personvalidation.orchestrator.presentation

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.net.toUri
import com.google.android.gms.internal.mlkit_vision_face.O4
import com.google.android.gms.internal.mlkit_vision_face.P4
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.personvalidation.orchestrator.domain.exceptions.PVNullQueryParamsOnReturnOrchestratorException
import com.quanerex.android.personvalidation.orchestrator.domain.exceptions.PVOrchestratorException
import com.quanerex.android.personvalidation.orchestrator.domain.exceptions.PVUnsupportedDeeplinkOrchestratorException
import com.quanerex.android.personvalidation.orchestrator.infrastructure.tracker.OrchestratorTracker
import com.quanerex.android.personvalidation.shared.domain.SessionStore
import com.quanerex.android.personvalidation.shared.infrastructure.featureflag.FeatureFlags
import com.quanerex.android.personvalidation.shared.presentation.PVErrorDialogs
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.security.config.domain.ignorescreenlockenrollment.IgnoreScreenLockEnrollment
import com.quanerex.android.ua_andes_orchestrator.migration.application.RestylingMigrationFlags

/**
 * Orchestrates the person validation flow.
 * 1. On create, starts the documentation step built from the query params of the launching deeplink.
 * 2. On return, opens the "redirect" deeplink if one is given and finishes when "close" is given.
 */
class PVOrchestratorActivity : AbstractActivity(), IgnoreScreenLockEnrollment {
    /**
     * Holds shouldFinishOnResume, which onNewIntent clears and onResume sets; as a viewModels()
     * delegate it is scoped to this activity.
     */
    private val viewModel: PVOrchestratorViewModel by viewModels()

    val tracker = OrchestratorTracker()
    private val presenter = PVErrorDialogs()
    private val featureFlags = FeatureFlags()

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        O4.c(this)
        P4.d(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sent before the recreation check, so a restored activity also reports the start step.
        trackRestyling("start")

        // A restored state with the marker from onSaveInstanceState means the documentation step
        // was already started; returning here keeps a recreation such as rotation from starting it
        // again.
        savedInstanceState?.let {
            if (savedInstanceState.getBoolean("already_created")) {
                tracker.analytics.sendEvent("/person_validation/orchestrator/re_create", mapOf())
                return
            }
        }

        try {
            val uri: Uri? = intent.data
            // query_params is sent as null when there is no Uri or the Uri has no query.
            tracker.analytics.sendView("/person_validation/orchestrator/create", mapOf("query_params" to uri?.encodedQuery))

            // Any PVOrchestratorException thrown while building the start Uri goes to the catch
            // below, and no step is started.
            val documentationIntent = viewModel.buildDocumentationStartUri(uri)
            startActivity(SafeIntent(baseContext, documentationIntent))
        } catch (orchestratorException: PVOrchestratorException) {
            // Every PVOrchestratorException is reported under this one action name, whatever its
            // errorValue.
            tracker.analytics.sendAction("/person_validation/orchestrator/create_no_query_params_error", mapOf())
            presenter.showPVError(findViewById<View>(android.R.id.content), object :
                FinishActivityAction(
                    this@PVOrchestratorActivity
                ) {}, orchestratorException)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Cleared first so that the onResume following this deeplink does not finish the activity;
        // when the remote flag is on, that onResume sets it back to true.
        viewModel.shouldFinishOnResume = false
        /* The returning deeplink may ask to open a redirect deeplink and/or to close the flow */
        if (intent != null && intent.data != null) {
            val deeplink: Uri = intent.data!!
            // The query_params entry is merged over the session values and replaces any cached key
            // with the same name.
            tracker.analytics.sendView("/person_validation/orchestrator/return", SessionStore.cachedValues + mapOf("query_params" to intent.data?.encodedQuery))
            // Only the presence of redirect matters here. A deeplink may carry both redirect and
            // close; redirect is handled first, so the target is started before the activity
            // finishes.
            deeplink.getQueryParameter("redirect")?.let { redirectUrl ->
                val docIntent = SafeIntent(baseContext, redirectUrl.toUri())
                // Checks that some activity can handle the redirect Uri before starting it; an
                // unhandled deeplink gets the error dialog instead.
                if (packageManager.resolveActivity(docIntent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                    tracker.analytics.sendAction(
                        "/person_validation/orchestrator/redirect",
                        SessionStore.cachedValues + mapOf("deeplink" to redirectUrl)
                    )
                    startActivity(docIntent)
                } else {
                    tracker.analytics.sendAction(
                        "/person_validation/orchestrator/unsupported_deeplink",
                        SessionStore.cachedValues + mapOf("deeplink" to redirectUrl)
                    )
                    presenter.showPVError(
                        findViewById(android.R.id.content),
                        object :
                            FinishActivityAction(
                                this@PVOrchestratorActivity
                            ) {}, PVUnsupportedDeeplinkOrchestratorException(redirectUrl)
                    )
                }
            }

            // close acts on presence alone, so any value, including close=false, finishes the
            // flow; track_finish_flow is likewise only checked for presence.
            deeplink.getQueryParameter("close")?.let {
                deeplink.getQueryParameter("track_finish_flow")?.let {
                    // skip_status defaults to "none". For example, ?close=1&track_finish_flow=1
                    // sends skip_status "none", replacing any cached skip_status value.
                    val status = deeplink.getQueryParameter("skip_status") ?: "none"
                    tracker.analytics.sendView("/person_validation/finish_flow", SessionStore.cachedValues.filterKeys { it != "skip_status" } + ("skip_status" to status))
                }
                // finish_flow is sent before the reset, so it still carries the session values;
                // the close action below sends whatever resetValues leaves in cachedValues.
                SessionStore.resetValues()
                tracker.analytics.sendAction("/person_validation/orchestrator/close", SessionStore.cachedValues)
                trackRestyling("end")
                finish()
            }
        } else {
            // Reached when the intent or its data Uri is null; the query parameters themselves are
            // not checked here.
            tracker.analytics.sendAction(
                "/person_validation/orchestrator/return_no_query_params_error",
                SessionStore.cachedValues
            )
            presenter.showPVError(
                findViewById(android.R.id.content),
                object :
                    FinishActivityAction(
                        this@PVOrchestratorActivity
                    ) {},
                PVNullQueryParamsOnReturnOrchestratorException()
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Reports the flag's value as it is before this resume changes it.
        tracker.analytics.sendEvent("/person_validation/orchestrator/finish_orchestrator", mapOf("orchestrator_status" to viewModel.shouldFinishOnResume.toString()))
        // With pv_orchestrator_finish_on_redirect off, resuming never finishes the activity or
        // changes the flag.
        if (FeatureFlagChecker.isFeatureEnabled(
                "pv_orchestrator_finish_on_redirect",
                false
            )
        ) {
            // Example: onNewIntent sets false, the resume right after it sets true, and the next
            // resume with no new deeplink in between finishes the orchestrator.
            if (viewModel.shouldFinishOnResume) {
                finish()
            } else {
                viewModel.shouldFinishOnResume = true
            }
        }
    }

    // Notes that this activity was already created before to avoid returning to documentation step on screen rotation
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean("already_created", true)
        super.onSaveInstanceState(outState)
    }

    private fun trackRestyling(step: String) {
        // style is "andes-x" when the restyling migration is enabled and "andes-legacy" otherwise;
        // the steps sent are "start" from onCreate and "end" on close.
        val style = when (RestylingMigrationFlags.isRestylingMigrationEnabled()) {
            true -> "andes-x"
            false -> "andes-legacy"
        }
        tracker.analytics.sendEvent("/person_validation/orchestrator/restyling", mapOf("style" to style, "step" to step))
    }
}
