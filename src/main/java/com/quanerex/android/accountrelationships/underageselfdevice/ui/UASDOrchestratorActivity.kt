/*
 * Routes deeplinks for the under-age self-device flow: the last path segment of each incoming
 * intent selects between opening a challenge web view, creating a mobile session through the view
 * model, or finishing, and any other path shows an error. The view model's redirect LiveData
 * supplies URIs to launch or failures to display. onCreate and onNewIntent reset the flags
 * onChallengeOpened, firstTimeResumeBeforeChallenge and hasError, handleDeeplink sets them, and
 * onResume and the back callback read them. One configuration check picks Compose content or a
 * view-binding layout, and showError repeats that check to choose matching error UI.
 */
package com.quanerex.android.accountrelationships.underageselfdevice.ui

import android.app.ActivityOptions
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.transition.Fade
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.google.android.gms.internal.mlkit_vision_common.t3
import com.quanerex.android.accountrelationships.commons.utils.nonEmptyOrNull
import com.quanerex.android.accountrelationships.commons.utils.reportARError
import androidx.core.view.isVisible
import com.quanerex.android.accountrelationships.R
import com.quanerex.android.accountrelationships.commons.data.DataResult
import com.quanerex.android.accountrelationships.commons.deeplink.WebViewDeeplinkBuilder
import com.quanerex.android.accountrelationships.commons.ui.configuration.UnderAgeConfiguration
import com.quanerex.android.accountrelationships.commons.ui.errorHandler.ErrorHandlerUtils
import com.quanerex.android.accountrelationships.commons.ui.errorHandler.compose.ARErrorStateHolder
import com.quanerex.android.accountrelationships.databinding.UasdOrchestratorBinding
import com.quanerex.android.accountrelationships.contactsV2.ARContactsFlow
import com.quanerex.android.accountrelationships.underageselfdevice.ui.viewmodel.UASDOrchestratorViewModel
import com.quanerex.android.andesui.R as AndesR
import com.quanerex.android.andesui.utils.AndesColorUtils
import com.quanerex.android.collaborators.behaviours.CollaboratorsShieldBehaviour
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.uicomponents.toolbar.ToolbarConfiguration

class UASDOrchestratorActivity : AbstractActivity() {

    /**
     * Obtained through viewModels, so the instance and its flags outlive configuration changes of
     * this activity.
     */
    private val viewModel by viewModels<UASDOrchestratorViewModel>()

    private val errorHandler = ErrorHandlerUtils()
    private val composeErrorHandler = ARErrorStateHolder()

    private val webViewDeeplinkBuilder = WebViewDeeplinkBuilder()

    /**
     * Lazy, so the layout is inflated only on first access; the Compose branch of onCreate and
     * showError never reads it.
     */
    private val binding by lazy { UasdOrchestratorBinding.inflate(layoutInflater) }

    /**
     * Set whenever an error is shown; it decides whether back navigation closes the flow.
     */
    private var hasError: Boolean = false

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        (behaviourCollection.getBehaviour(CollaboratorsShieldBehaviour::class.java) as CollaboratorsShieldBehaviour?)?.supportOperators(true)
        t3.a(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before any content is set, which is why this comes
        // ahead of super.onCreate and both content branches.
        window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)
        super.onCreate(savedInstanceState)
        // The same check is repeated in showError, so the error UI there matches the content
        // chosen here.
        if (UnderAgeConfiguration.isUnderAgeFlow(ARContactsFlow.UNDER_AGE.flowId)) {
            Fade().apply {
                duration = 250L
                excludeTarget(android.R.id.background, true)
                excludeTarget(android.R.id.statusBarBackground, true)
                excludeTarget(android.R.id.navigationBarBackground, true)
                mode = Fade.MODE_IN
            }.also {
                window.enterTransition = it
            }

            setContent {
                UASDOrchestratorThemeContent()
            }
        } else {
            Fade().apply {
                duration = 250L
                excludeTarget(android.R.id.background, true)
                // This exclusion exists only in the view branch, because only that branch has the
                // bound root layout.
                excludeTarget(binding.rootLayout, true)
                excludeTarget(android.R.id.statusBarBackground, true)
                excludeTarget(android.R.id.navigationBarBackground, true)
                mode = Fade.MODE_IN
            }.also {
                window.enterTransition = it
            }
            setContentView(binding.root)
            with(binding.toolbar) {
                setNavigationIcon(ToolbarConfiguration.Action.BACK)
                setNavigationAction(this@UASDOrchestratorActivity, ToolbarConfiguration.Action.BACK)
            }
            with(binding.toolbar) {
                setBackgroundColor(AndesColorUtils.getColorFromAttr(this@UASDOrchestratorActivity, AndesR.attr.andesColorBackgroundSecondary))
                this.navigationIcon?.setTint(AndesColorUtils.getColorFromAttr(this@UASDOrchestratorActivity, AndesR.attr.andesColorTextPrimary))
                // The toolbar starts hidden; showError makes it visible so the user can navigate
                // back from an error.
                this.isVisible = false
            }
            binding.rootLayout.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        }

        // The three flags are reset before the first deeplink is handled; onNewIntent resets them
        // in the same way.
        hasError = false
        viewModel.onChallengeOpened = false
        // This makes the first onResume after creation skip the close check, even if
        // handleDeeplink below has already opened a challenge.
        viewModel.firstTimeResumeBeforeChallenge = true
        // The callback always consumes back presses, so when no error is showing a back press has
        // no effect; with an error it launches the close URI and ends the activity.
        onBackPressedDispatcher.addCallback(this) {
            if (hasError) {
                launchWebUri(Uri.parse("exampleapp://registration/close"))
                finish()
            }
        }
        viewModel.redirectLiveData.observe(this) { result ->
            when (result) {
                is DataResult.Success<*> -> {
                    // A success is assumed to carry a Uri; any other data type would fail this
                    // cast.
                    launchWebUri(result.data as Uri)
                }
                is DataResult.Failure -> {
                    val throwable: Throwable = result.throwable ?: Throwable("UASDOrchestratorActivity: Unknown error")
                    // A failure that carries its own URL is followed instead of shown, so an error
                    // screen appears only when the URL is null.
                    result.errorResponse.url?.let {
                        launchWebUri(it)
                    } ?: run {
                        showError(
                            throwable,
                            "36",
                            result.errorResponse.status,
                            "Error Code: ${result.errorResponse.status} - Message: ${result.errorResponse.message} - Error Response Message: ${result.errorResponse.errorResponseBody?.message} - Error Response Code: ${result.errorResponse.errorResponseBody?.code}"
                        ) {
                            // Retrying re-runs handleDeeplink on the current intent, so, for
                            // example, a failed session request is sent again with the same
                            // validation id.
                            handleDeeplink()
                        }
                    }
                }
            }
        }

        handleDeeplink()
        // Passing zero for both animations suppresses the default opening animation; the window's
        // enter Fade is used instead.
        overridePendingTransition(0, 0)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        overridePendingTransition(R.anim.accountrelationships_slide_in_from_right, R.anim.accountrelationships_slide_out_to_left)

        hasError = false
        viewModel.onChallengeOpened = false
        viewModel.firstTimeResumeBeforeChallenge = true

        intent?.let {
            // Replacing the stored intent is required because handleDeeplink reads intent.data,
            // which would otherwise still hold the previous deeplink.
            setIntent(it)
            handleDeeplink()
        } ?: run {
            reportARError("Account Relationships: Orchestrator Activity's onNewIntent called with NULL intent.")
            showError(Throwable("Account Relationships: Orchestrator Activity's onNewIntent called with NULL intent."), "31")
            hasError = true
        }
    }

    override fun onResume() {
        super.onResume()

        // Trace: onCreate sets firstTime to true, START sets onChallengeOpened to true, the first
        // onResume skips this block and clears firstTime, and the next resume, after returning
        // from the challenge, closes the flow.
        if (viewModel.onChallengeOpened &&
            !viewModel.firstTimeResumeBeforeChallenge
        ) {
            // If the onResume method is being triggered by some exit from the self-device challenges, then
            // the user wants to exit the UASD flow.
            launchWebUri(Uri.parse("exampleapp://registration/close"))
            finish()
        }
        // Cleared on every resume, so only the first resume after creation or a new intent is
        // exempt from the close check.
        viewModel.firstTimeResumeBeforeChallenge = false
    }

    private fun handleDeeplink() {
        // A null data URI takes the error branch at the end instead of matching any path.
        intent.data?.let { data ->
            when (data.lastPathSegment) {
                UASDOrchestratorDeeplinkPath.START.pathName -> {
                    // When nonEmptyOrNull yields null, no deeplink is built and the error branch
                    // below runs.
                    val optionsUrl = nonEmptyOrNull(data.getQueryParameter("options_url"))

                    val finalDeeplink = optionsUrl?.let { url ->
                        val entryUri = Uri.parse("exampleapp://ua_self_device/webview").buildUpon()
                            .appendQueryParameter("url", url)
                            .build()
                        with(entryUri.buildUpon()) {
                            // Forward every other query parameter of the received deeplink
                            data.queryParameterNames.forEach { name ->
                                if (name != "options_url") {
                                    data.getQueryParameters(name).forEach { value ->
                                        appendQueryParameter(name, value)
                                    }
                                }
                            }
                            build()
                        }
                    }
                    finalDeeplink?.let {
                        // Setting this before launching is what lets onResume recognise a later
                        // return from the web view as the user leaving the challenge.
                        viewModel.onChallengeOpened = true
                        launchWebUri(finalDeeplink)
                    } ?: run {
                        viewModel.onChallengeOpened = false
                        reportARError("Account Relationships: start action called with NULL or empty options url.")
                        showError(
                            Throwable("Account Relationships: start action called with NULL or empty options url."),
                            "34",
                            debugErrorMessage = "Deeplink received: $data"
                        )
                        hasError = true
                    }
                }
                UASDOrchestratorDeeplinkPath.SESSION.pathName -> {
                    // Cleared so that a resume during session creation does not trigger the close
                    // check.
                    viewModel.onChallengeOpened = false
                    nonEmptyOrNull(data.getQueryParameter("self_device_validation_id"))?.let { validationId ->
                        viewModel.selfDeviceValidationId = validationId
                        // The outcome arrives through redirectLiveData, observed in onCreate.
                        viewModel.createMobileSession(application)
                    } ?: run {
                        reportARError("Account Relationships: session action called with NULL or empty validation id.")
                        showError(
                            Throwable("Account Relationships: session action called with NULL or empty validation id."),
                            "35",
                            debugErrorMessage = "Deeplink received: $data"
                        )
                        hasError = true
                    }
                }
                UASDOrchestratorDeeplinkPath.FINISH.pathName -> {
                    viewModel.finish()
                }
                else -> {
                    reportARError("Account Relationships: Orchestrator Activity called with invalid data path.")
                    showError(
                        Throwable("Account Relationships: Orchestrator Activity called with invalid data path."),
                        "32",
                        debugErrorMessage = "Deeplink received: $data"
                    )
                    hasError = true
                }
            }
        } ?: run {
            showError(Throwable("Account Relationships: Orchestrator Activity started with null intent data"), "33")
            hasError = true
            reportARError("Account Relationships: Orchestrator Activity called with NULL data.")
        }
    }

    private fun launchWebUri(uri: Uri) {
        // SafeIntent wraps the URI, and the fade-in and fade-out animations are applied to the
        // launched screen through ActivityOptions.
        startActivity(
            SafeIntent(this@UASDOrchestratorActivity, uri),
            ActivityOptions.makeCustomAnimation(
                this,
                R.anim.accountrelationships_web_loading_fade_in,
                R.anim.accountrelationships_web_loading_fade_out
            ).toBundle()
        )
    }

    /**
     * errorCode defaults to 500 when the caller has no HTTP status, and onAction becomes the
     * error's button action; a null onAction is passed through unchanged.
     */
    private fun showError(throwable: Throwable, tagError: String, errorCode: Int = 500, debugErrorMessage: String? = null, onAction: (() -> Unit)? = null) {
        val isSDUIEnabled = UnderAgeConfiguration.isUnderAgeFlow(ARContactsFlow.UNDER_AGE.flowId)

        if (isSDUIEnabled) {
            composeErrorHandler.setError(
                throwable = throwable,
                tagError = tagError,
                errorCode = errorCode,
                debugErrorMessage = debugErrorMessage,
                tagClass = UASDOrchestratorActivity::class.java.simpleName,
                onButtonClickedAction = onAction
            )

            // Both branches set hasError themselves, so every caller's error display also switches
            // the back press to closing the flow.
            hasError = true
        } else {
            // The error view must be made visible before the handler fills it.
            binding.errorView.visibility = View.VISIBLE

            errorHandler.showError(
                errorView = binding.errorView,
                errorCode = errorCode,
                tagError = tagError,
                debugContent = debugErrorMessage,
                tagClass = UASDOrchestratorActivity::class.java.simpleName,
                throwable = throwable,
                buttonFlowAction = onAction
            )

            hasError = true
            binding.toolbar.isVisible = true
        }
    }

    companion object
}
