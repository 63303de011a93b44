/*
 * Collects a documentation number in person validation and hands it to
 * PVDocumentationNumberViewModel. When the restyling migration flag is on, a Compose host renders
 * the screen and sends PVDocumentationNumberAction values to handleAction. Otherwise, an inflated
 * view binding is used, with click listeners and LiveData observers attached. Either way, user
 * actions and view-model outcomes go to DocumentationNumberTracker. Elapsed times are measured
 * from the start of onCreate. A redirect parses a deep link, starts it and finishes this activity.
 */
package com.quanerex.android.personvalidation.documentationnumber.presentation

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.google.android.gms.internal.mlkit_vision_face.L4
import com.google.android.gms.internal.mlkit_vision_face.O4
import com.google.android.gms.internal.mlkit_vision_face.P4
import com.quanerex.android.andes_integrations.andesx.theme.GlobalTheme
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.personvalidation.camera.infrastructure.factories.CameraFactory
import com.quanerex.android.personvalidation.databinding.DocumentationNumberBinding
import com.quanerex.android.personvalidation.documentationnumber.domain.exceptions.PVDocumentationNumberException
import com.quanerex.android.personvalidation.documentationnumber.domain.exceptions.PVUnknownErrorDocumentationNumberException
import com.quanerex.android.personvalidation.documentationnumber.infrastructure.tracker.DocumentationNumberTracker
import com.quanerex.android.personvalidation.documentationnumber.presentation.compose.PVDocumentationNumberAction
import com.quanerex.android.personvalidation.documentationnumber.presentation.compose.PVDocumentationNumberComposeHost
import com.quanerex.android.personvalidation.liveness.presentation.DropDownFormController
import com.quanerex.android.personvalidation.shared.infrastructure.restyling.RestylingHelper
import com.quanerex.android.personvalidation.shared.presentation.PVErrorDialogs
import com.quanerex.android.personvalidation.shared.presentation.SharedPresentationBase
import com.quanerex.android.security.config.domain.ignorescreenlockenrollment.IgnoreScreenLockEnrollment
import com.quanerex.android.ua_andes_orchestrator.migration.application.RestylingMigrationFlags

class PVDocumentationNumberActivity :
    AbstractActivity(),
    IgnoreScreenLockEnrollment {

    private val viewModel: PVDocumentationNumberViewModel by viewModels()

    /**
     * Lazy, so the binding is inflated only when the legacy branch of onCreate first touches it.
     */
    private val binding by lazy { DocumentationNumberBinding.inflate(layoutInflater) }
    private val timeTracker = SharedPresentationBase()

    private val errorPresenter = PVErrorDialogs()
    private val tracker = DocumentationNumberTracker()
    private val cameraFactory = CameraFactory()
    private val dropDown = DropDownFormController { newValue -> selectedOption = newValue }
    private var selectedOption = ""

    private val restyler = RestylingHelper()

    /**
     * Set at the start of onCreate and used as the base for the elapsed times sent by submit and
     * back tracking.
     */
    private var startTimeMillis = 0L

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        O4.c(this)
        P4.d(this)
    }

    override fun onCreate(outState: Bundle?) {
        super.onCreate(outState)

        startTimeMillis = System.currentTimeMillis()
        // Registered with this activity as lifecycle owner, so the callback stops receiving back
        // events once the activity is destroyed.
        onBackPressedDispatcher.addCallback(
            this,
            DocumentationNumberBackCallback(this),
        )

        val uri = intent.data
        // Falls back to the literal "empty" when the intent has no data URI or the URI has no
        // query, so the view event always carries a query_params value.
        val query = uri?.encodedQuery ?: "empty"
        val queryMap = mapOf("query_params" to query)
        // Map plus gives the right-hand entries precedence, so query_params overrides any
        // same-named key in commonParams.
        val queryParams = tracker.commonParams + queryMap
        tracker.tracking.sendView(TRACKING_PATH, queryParams)

        // Called before the UI branch, so the Compose and legacy screens both start from the same
        // view-model setup.
        viewModel.setupDocumentationNumber()
        if (RestylingMigrationFlags.isMigrationEnabled()) {
            setContent {
                GlobalTheme {
                    PVDocumentationNumberComposeHost(viewModel) { action ->
                        handleAction(action)
                    }
                }
            }
        } else {
            setContentView(binding.rootLayout)

            binding.primaryButton.setOnClickListener(DocumentationNumberClickListener(this, 0))
            binding.backButton.setOnClickListener(DocumentationNumberClickListener(this, 1))
            // Each LiveData gets its own handler instance told apart by the index argument;
            // observing with this as owner delivers updates only while the activity is active.
            viewModel.modelLiveData.observe(this, Observer(DocumentationNumberResultHandler(this, 0)))
            viewModel.documentationNumberResponse.observe(this, Observer(DocumentationNumberResultHandler(this, 1)))
            viewModel.onRedirect.observe(this, Observer(DocumentationNumberResultHandler(this, 2)))
            viewModel.onLoading.observe(this, Observer(DocumentationNumberResultHandler(this, 3)))
            viewModel.onShowErrorModal.observe(this, Observer(DocumentationNumberResultHandler(this, 4)))
        }
    }

    private fun handleAction(action: PVDocumentationNumberAction) {
        when (action) {
            is PVDocumentationNumberAction.UserAction.BackPressed ->
                backButtonClicked()
            is PVDocumentationNumberAction.UserAction.SubmitClicked ->
                submitClicked(action)
            is PVDocumentationNumberAction.Tracking.SuccessResponse ->
                successResponseTrack(action.time, action.responseType)
            is PVDocumentationNumberAction.Tracking.FailureResponse ->
                errorResponse(action)
            is PVDocumentationNumberAction.Tracking.Redirect2 ->
                openDeepLink(action.time, action.deeplink)
            is PVDocumentationNumberAction.Tracking.ErrorModalShown ->
                errorModal(action)
        }
    }

    private fun submitClicked(action: PVDocumentationNumberAction.UserAction.SubmitClicked) {
        // Example: if onCreate ran at 1000 ms and submit happens at 4500 ms, 3500 is tracked.
        val trackTime = System.currentTimeMillis() - startTimeMillis
        tracker.trackSubmit(trackTime, action.selectedOption.isNotEmpty())
        // The option text is prefixed directly to the typed text with no separator, so option "AB"
        // and text "123" submit "AB123".
        val number = action.selectedOption + action.text
        viewModel.setDocumentationNumber(number)
    }

    private fun backButtonClicked() {
        val trackTime = System.currentTimeMillis() - startTimeMillis
        // Tracks the elapsed time before L4.a runs.
        tracker.trackBackPressed(trackTime, false)
        L4.a(this)
    }

    private fun errorModal(action: PVDocumentationNumberAction.Tracking.ErrorModalShown) {
        tracker.trackFailure(action.time, Exception(action.errorType))
    }

    private fun errorResponse(action: PVDocumentationNumberAction.Tracking.FailureResponse) {
        val throwable = action.throwable
        // The original throwable is tracked as is. Only the dialog gets the wrapped form.
        tracker.trackFailure(action.time, throwable)
        val pvThrowable =
            throwable as? PVDocumentationNumberException ?: PVUnknownErrorDocumentationNumberException(throwable)
        val view = findViewById<View>(android.R.id.content)
        // If the content view cannot be found, the failure is still tracked but no error is shown.
        view?.let {
            errorPresenter.showError(view, pvThrowable)
        }
    }

    private fun successResponseTrack(time: Long, responseType: String) {
        tracker.trackSuccess(time, responseType)
    }

    private fun openDeepLink(time: Long, deeplink: String) {
        tracker.trackRedirect(time, deeplink)
        // Without the orchestrator, the target is passed as the redirect parameter of the person validation deep link
        val uri = if (viewModel.useOrchestratorRedirectDeeplink) {
            Uri.parse(deeplink)
        } else {
            Uri.parse("$PV_DEEP_LINK_REDIRECT=$deeplink")
        }
        startActivity(SafeIntent(baseContext, uri))
        // Finishing after the start keeps this screen out of the back stack once the redirect has
        // been launched.
        finish()
    }

    companion object {
        const val TRACKING_PATH = "/person_validation/documentation_number"
        private const val PV_DEEP_LINK_REDIRECT = "exampleapp://person_validation/?redirect"
    }
}
