/*
 * Routes incoming registration deep links to the hub view model, launches the flows that result
 * and closes or redirects when those flows report back. onCreate sets up the fade transition and
 * the view model. It handles the launch intent only on a first instance. It also subscribes a
 * lazily built LoginSuccessSubscriber to two sticky DataDispatcher topics, which onDestroy clears
 * and unsubscribes. handleIncomingIntent either sends a logged-in user to a native deep link or
 * picks a view-model call from the URI path. Unusable input shows an error in the loading
 * container, sets errorShown and is reported. Flows started through the overridden startActivity
 * return through onActivityResult, where two result codes either finish registration or close the
 * hub.
 */
package com.quanerex.android.hub.ui.activity

import android.app.Activity
import android.app.ActivityOptions
import android.content.Intent
import android.net.Uri
import android.transition.Fade
import android.view.View
import android.view.Window
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.internal.mlkit_vision_common.e4
import com.google.android.gms.internal.mlkit_vision_common.f4
import com.quanerex.android.hub.commons.utils.reportHubException
import com.google.android.gms.internal.mlkit_vision_common.h4
import com.google.firebase.perf.config.u
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.hub.BaseLoadingIds
import com.quanerex.android.hub.HubAnimResources
import com.quanerex.android.hub.commons.Contextual
import com.quanerex.android.hub.commons.platform.Platform
import com.quanerex.android.hub.data.model.ContextualParameters
import com.quanerex.android.hub.deeplink.DeeplinkConstants
import com.quanerex.android.hub.deeplink.DeeplinkKeys
import com.quanerex.android.hub.deeplink.DeeplinkPlatformHolder
import com.quanerex.android.hub.tracking.OrchestratorTracker
import com.quanerex.android.hub.ui.activity.errorhandling.StatusCodeRanges
import com.quanerex.android.hub.ui.activity.subscriber.HubSubscriber
import com.quanerex.android.hub.ui.activity.subscriber.LoginSuccessSubscriber
import com.quanerex.android.hub.ui.viewmodel.HubOrchestratorViewModel
import com.quanerex.android.hub.ui.viewmodel.HubOrchestratorViewModelFactory
import com.quanerex.android.melidata.TrackType
import java.util.Locale
import com.quanerex.android.hub.commons.utils.reportHubError

class HubOrchestratorActivity : BaseRegistrationLoadingActivity(), HubSubscriber {

    /**
     * Built on first use in onCreate. onDestroy reads the same instance, so each unsubscribe
     * matches the earlier subscribe on the same topic.
     */
    private val subscriber: Lazy<LoginSuccessSubscriber> =
        lazy {
            LoginSuccessSubscriber(this@HubOrchestratorActivity)
        }
    private val deeplinkConstants: DeeplinkConstants = DeeplinkConstants()
    private val platformHolder: DeeplinkPlatformHolder = DeeplinkPlatformHolder()
    private val deeplinkKeys: DeeplinkKeys = DeeplinkKeys()
    private val trackWrapper: OrchestratorTracker = OrchestratorTracker()
    /**
     * Assigned in onCreate only after super.onCreate. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var hubOrchestratorViewModel: HubOrchestratorViewModel
    private val statusCodeRanges: StatusCodeRanges = StatusCodeRanges()

    override fun onCreate(state: android.os.Bundle?) {
        // Android rejects requestFeature once content has been added to the window, so this call
        // has to run before super.onCreate.
        window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)
        // A 250 ms fade-in that leaves out the window background, the loading container and the
        // system bar backgrounds, so only the remaining views fade.
        val fade =
            Fade().apply {
                duration = 250
                excludeTarget(android.R.id.background, true)
                excludeTarget(BaseLoadingIds.baseLoadingActivityContainer, true)
                excludeTarget(android.R.id.statusBarBackground, true)
                excludeTarget(android.R.id.navigationBarBackground, true)
                mode = Fade.MODE_IN
            }
        window.enterTransition = fade

        super.onCreate(state)
        val viewModelFactory = HubOrchestratorViewModelFactory(application, this)
        // ViewModelProvider returns the same view model when the activity is recreated, so its
        // state, including the first-instance flag, survives configuration changes.
        hubOrchestratorViewModel = ViewModelProvider(this, viewModelFactory)[HubOrchestratorViewModel::class.java]
        // Every emission on redirectLiveData triggers the native redirect. The observer is bound
        // to this activity's lifecycle.
        hubOrchestratorViewModel.redirectLiveData.observe(this) { redirectToNative() }

        // On recreation the deep link is not dispatched again; it is only tracked, so the view
        // model does not repeat a registration call.
        if (hubOrchestratorViewModel.isOrchestratorFirstInstance) {
            handleIncomingIntent()
        } else {
            trackDeepLink("/sign_up/hub/orchestrator/activity_recreated")
        }

        // Both topics deliver to the single subscriber instance.
        DataDispatcher.subscribeWithSticky(
            LOGIN_FINISH_KEY,
            subscriber.value
        )

        DataDispatcher.subscribeWithSticky(
            AUTH_EVENT_TOPIC,
            subscriber.value
        )

        // Zero animation resources turn off the default activity transition, leaving the window
        // fade set above as the only entry effect.
        overridePendingTransition(0, 0)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The sticky values are removed before unsubscribing, for both topics.
        DataDispatcher.removeSticky(LOGIN_FINISH_KEY)
        DataDispatcher.removeSticky(AUTH_EVENT_TOPIC)
        DataDispatcher.unsubscribe(LOGIN_FINISH_KEY, subscriber.value)
        DataDispatcher.unsubscribe(AUTH_EVENT_TOPIC, subscriber.value)
    }

    /**
     * A new deep link reaching the existing activity slides in from the right and is handled like
     * the launch intent.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        overridePendingTransition(
            HubAnimResources.hub_slide_in_from_right,
            HubAnimResources.hub_slide_out_to_left
        )

        if (intent != null) {
            // setIntent must come first, because handleIncomingIntent, trackDeepLink and
            // onActivityResult all read the activity's current intent rather than this parameter.
            setIntent(intent)
            handleIncomingIntent()
        } else {
            reportHubError("Hub: Orchestrator Activity's onNewIntent called with NULL intent.")
            errorHandler.showError(
                binding.baseLoadingActivityContainer,
                10,
                screenName = HubOrchestratorActivity::class.java.name
            )
            contentContainer.visibility = View.GONE
            errorShown = true
        }
    }

    /**
     * Every single-argument startActivity call from this activity passes through here. Only
     * intents that resolve to another activity are started for a result.
     */
    override fun startActivity(intent: Intent?) {
        if (intent != null) {
            val activityOptions =
                ActivityOptions.makeCustomAnimation(
                    this,
                    0,
                    0
                )

            // Uses the class name of the resolved component. When the intent resolves back to this
            // activity, it takes the two-argument startActivity, which is not overridden here, so
            // this method does not recurse.
            if (intent.resolveActivity(packageManager).className != HubOrchestratorActivity::class.java.name) {
                // Assigning flags replaces any flags the caller had set.
                intent.flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
                // Flows launched from here report back through onActivityResult with this request code.
                startActivityForResult(
                    intent,
                    7428,
                    activityOptions.toBundle()
                )
            } else {
                startActivity(intent, activityOptions.toBundle())
            }
        } else {
            reportHubError("Hub: Orchestrator Activity's startActivity called with NULL intent.")
            errorHandler.showError(
                binding.baseLoadingActivityContainer,
                10,
                screenName = HubOrchestratorActivity::class.java.name
            )
            contentContainer.visibility = View.GONE
            errorShown = true
        }
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(
            requestCode,
            resultCode,
            data
        )
        // Other request codes fall through to the empty else and change nothing.
        when (requestCode) {
            7428 -> {
                when (resultCode) {
                    3 -> {
                        // Reads the deep link that opened this activity, not the returned data
                        // intent. Contextual and entity therefore come from the original link.
                        val uri = intent.data
                        if (uri != null) {
                            val contextual =
                                e4.d(
                                    uri, "contextual", "normal"
                                )
                            val entity =
                                e4.d(
                                    uri, "entity", "pf"
                                )
                            // The two values are passed to finishRegistration.
                            hubOrchestratorViewModel.finishRegistration(contextual, entity)
                        } else {
                            reportHubError("Hub: Orchestrator Activity Finish Result called with NULL data.")
                            errorHandler.showError(
                                binding.baseLoadingActivityContainer,
                                9,
                                screenName = HubOrchestratorActivity::class.java.name
                            )
                            contentContainer.visibility = View.GONE
                            errorShown = true
                        }
                    }
                    // Closes the hub with a slide back toward the left and no result set here.
                    2 -> {
                        overridePendingTransition(
                            HubAnimResources.hub_slide_in_from_left,
                            HubAnimResources.hub_slide_out_to_right
                        )
                        finish()
                    }
                    else -> {
                        // Do nothing.
                    }
                }
            }
            else -> {
                // Do nothing.
            }
        }
    }

    private fun handleIncomingIntent() {
        // A logged-in user skips registration entirely: the event is tracked, the native link is
        // opened, RESULT_OK is set and the activity finishes.
        if (AuthenticationFacade.isUserLogged()) {
            trackDeepLink("/sign_up/hub/orchestrator/user_already_logged")
            redirectToNative()
            setResult(Activity.RESULT_OK)
            finish()
        } else {
            try {
                // The extension below accepts a null Uri and handles that case itself, so a
                // missing data field does not throw here.
                intent.data.attemptCallViewModelWithUri()
            } catch (exception: TrackableException) {
                reportHubException(exception)
                errorHandler.showError(
                    binding.baseLoadingActivityContainer,
                    1,
                    message = "Hub: attemptCallViewModelWithUri fail.",
                    screenName = HubOrchestratorActivity::class.java.name
                )
                contentContainer.visibility = View.GONE
                errorShown = true
            }
        }
    }

    private fun redirectToNative() {
        // The upper-cased "mp" is "MP", so valueOf yields MP. ML is used only if valueOf throws
        // IllegalArgumentException.
        val currentPlatform =
            try {
                Platform.Type.valueOf("mp".uppercase(Locale.getDefault()))
            } catch (exception: IllegalArgumentException) {
                Platform.Type.ML
            }
        // MP maps to the first login prefix and ML to the home prefix. The when covers both
        // constants, so it needs no else branch.
        val deepLinkPrefix =
            when (currentPlatform) {
                Platform.Type.MP -> "examplepay://login"
                Platform.Type.ML -> "exampleshop://home"
            }
        val uri = Uri.parse(deepLinkPrefix)

        SafeIntent(this@HubOrchestratorActivity, uri).apply {
            // CLEAR_TOP closes activities above an existing instance of the target when it is
            // already in the task.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            // This two-argument startActivity bypasses the override above, so the native screen is
            // never started for a result.
            startActivity(
                this,
                ActivityOptions.makeCustomAnimation(
                    this@HubOrchestratorActivity,
                    HubAnimResources.hub_slide_in_from_right,
                    HubAnimResources.hub_slide_out_to_left
                ).toBundle()
            )
        }
    }

    /**
     * Dispatch on the deep link path. Contextual falls back to "normal". Entity and contextual
     * parameters are computed once, tracked as an orchestrator click, and then shared by the
     * branches that need them.
     */
    private fun Uri?.attemptCallViewModelWithUri() {
        if (this != null) {
            // Reads contextual from the activity intent, which is this same Uri because the caller
            // passes intent.data.
            val contextualStr = intent.getContextualFromIntent() ?: "normal"
            val entity = e4.d(this, "entity", "pf")
            val contextualParams = h4.b(this)

            trackWrapper.trackOrchestratorClicked(
                contextualStr,
                entity,
                contextualParams,
                this
            )
            // For landing links this returns the second-to-last segment, because their last
            // segment holds the contextual.
            val specificPath = this.getSpecificPath()
            when {
                // Start and start-registration links both create a new registration attempt.
                specificPath == HubDeepLinkPath.START.pathName || specificPath == HubDeepLinkPath.START_REGISTRATION.pathName -> {
                    hubOrchestratorViewModel.createRegistrationAttempt(
                        contextualStr,
                        entity,
                        contextualParams,
                        application
                    )
                }
                // Landing and both recovery paths compute a landing. user_id is optional and may
                // be passed as null.
                specificPath == HubDeepLinkPath.LANDING.pathName || specificPath == HubDeepLinkPath.RECOVERY.pathName || specificPath == HubDeepLinkPath.REGISTRATION_RECOVERY.pathName -> {
                    val userId = this.getQueryParameter("user_id")
                    hubOrchestratorViewModel.calculateLanding(
                        contextualStr,
                        userId,
                        contextualParams,
                        application
                    )
                }
                specificPath == HubDeepLinkPath.COMPLETE_STEP.pathName -> {
                    val stepId =
                        this.getQueryParameter("step_id")
                    val transactionCode =
                        this.getQueryParameter("transaction_code")
                    // Both step_id and transaction_code are required. If either is missing, the
                    // step is not updated and error 6 is shown instead.
                    if (stepId != null && transactionCode != null) {
                        // Receives the Uri and the two keys already read above. Its result is
                        // forwarded as the extra query parameters.
                        val queryParams = e4.c(
                            this,
                            setOf(
                                "step_id",
                                "transaction_code"
                            )
                        )
                        hubOrchestratorViewModel.updateRegistrationStep(
                            stepId,
                            transactionCode,
                            queryParams,
                            application
                        )
                    } else {
                        errorHandler.showError(
                            binding.baseLoadingActivityContainer,
                            6,
                            message = "Hub: Complete Step called with NULL or empty query params. $this",
                            screenName = HubOrchestratorActivity::class.java.name
                        )
                        errorShown = true
                        contentContainer.visibility = View.GONE
                        reportHubError("Hub: Complete Step called with NULL or empty query params.")
                    }
                }
                specificPath == HubDeepLinkPath.CROSS_RESUME.pathName -> {
                    val fiscalDocumentId =
                        this.getQueryParameter("fiscal_document_id")
                    val transactionCode =
                        this.getQueryParameter("transaction_code")
                    // Cross resume needs both fiscal_document_id and transaction_code. Otherwise
                    // error 11 is shown and reported.
                    if (fiscalDocumentId != null && transactionCode != null) {
                        hubOrchestratorViewModel.crossResumeRegistrationAttempt(
                            fiscalDocumentId,
                            transactionCode,
                            contextualStr,
                            contextualParams,
                            application
                        )
                    } else {
                        errorHandler.showError(
                            binding.baseLoadingActivityContainer,
                            11,
                            message = "Hub sellers: Cross Resume Step called with NULL or empty query params. $this",
                            screenName = HubOrchestratorActivity::class.java.name
                        )
                        errorShown = true
                        reportHubError("Hub sellers: Cross Resume Step called with NULL or empty query params.")
                    }
                }
                specificPath == HubDeepLinkPath.FINISH.pathName -> {
                    hubOrchestratorViewModel.completeRegistrationAttempt(application)
                }
                // Close may open the native link for referral landings, then returns RESULT_OK and
                // finishes with a slide animation.
                specificPath == HubDeepLinkPath.CLOSE.pathName -> {
                    handleReferralLanding()
                    setResult(Activity.RESULT_OK)
                    overridePendingTransition(
                        HubAnimResources.hub_slide_in_from_right,
                        HubAnimResources.hub_slide_out_to_left
                    )
                    finish()
                }
                specificPath == HubDeepLinkPath.LOGIN_REDIRECT.pathName -> {
                    // Builds the login link with registrationShown set to false.
                    val uri = Uri.parse(
                        "exampleshop://login/"
                    ).buildUpon()
                        .appendQueryParameter("registrationShown", false.toString())
                        .build()
                    // Two-argument startActivity, so this launch bypasses the request-code
                    // override.
                    startActivity(
                        SafeIntent(this@HubOrchestratorActivity, uri),
                        ActivityOptions.makeCustomAnimation(
                            this@HubOrchestratorActivity,
                            HubAnimResources.hub_slide_in_from_right,
                            HubAnimResources.hub_slide_out_to_left
                        ).toBundle()
                    )
                    setResult(Activity.RESULT_OK)
                    overridePendingTransition(
                        HubAnimResources.hub_slide_in_from_right,
                        HubAnimResources.hub_slide_out_to_left
                    )
                    finish()
                }
                else -> {
                    errorHandler.showError(
                        binding.baseLoadingActivityContainer,
                        7,
                        message = "Hub: Orchestrator Activity called with invalid data path. $this",
                        screenName = HubOrchestratorActivity::class.java.name
                    )
                    errorShown = true
                    contentContainer.visibility = View.GONE
                    reportHubError("Hub: Orchestrator Activity called with invalid data path.")
                }
            }
        } else {
            errorHandler.showError(
                binding.baseLoadingActivityContainer,
                8,
                message = "Hub: Orchestrator Activity called with NULL data.",
                screenName = HubOrchestratorActivity::class.java.name
            )
            errorShown = true
            contentContainer.visibility = View.GONE
            reportHubError("Hub: Orchestrator Activity called with NULL data.")
        }
    }

    /**
     * Returns contextual, entity and contextual parameters from the current intent for tracking.
     * Contextual and entity can be null here with no default. Without data, the parameters fall
     * back to ContextualParameters(null, null).
     */
    fun getDeepLinkData(): Triple<String?, String?, ContextualParameters> {
        val contextual = intent.getContextualFromIntent()

        val entity = intent.data?.getQueryParameter("entity")
        val contextualParams = intent.data?.let(h4::b)
            ?: ContextualParameters(null, null)
        return Triple(contextual, entity, contextualParams)
    }

    private fun handleReferralLanding() {
        // Lower-cased with Locale.ROOT, so the comparison does not depend on the device language.
        val referralContextual = Contextual.RELATIONSHIP_REFERRAL.toString().lowercase(Locale.ROOT)
        val isReferralLanding: String? =
            (intent.getContextualFromIntent() ?: "normal").takeIf {
                it == referralContextual
            }
        isReferralLanding?.let {
            redirectToNative()
        }
    }

    /**
     * Sends an app track event for trackPath with the contextual parameters and the raw deep link,
     * or "invalid_deeplink" when the intent has no data.
     */
    private fun trackDeepLink(trackPath: String) {
        val (contextual, entity, params) = getDeepLinkData()
        val uri = intent.data
        u.f(trackWrapper.tracker, TrackType.APP, trackPath)
            .withData(
                "contextual_data",
                f4.a(params)
            )
            .withData(
                "deeplink",
                uri?.toString() ?: "invalid_deeplink"
            )
            .apply {
                // Entity and contextual are attached only when non-null, so the event carries no
                // empty keys for them.
                entity?.let {
                    withData("entity", entity)
                }
                contextual?.let {
                    withData("contextual", contextual)
                }
            }
            .send()
    }

    companion object {

        @JvmStatic
        private fun Uri.getSpecificPath(): String? {
            val deeplink = this.toString()
            // Landing deeplinks carry the contextual as last segment, so the path name comes before it.
            return if (deeplink.contains(
                    "hub/registration/landing"
                ) &&
                this.isKnownHostUri() &&
                this.pathSegments != null
            ) {
                this.pathSegments[this.pathSegments.size - SECOND_TO_LAST_INDEX]
            } else {
                this.lastPathSegment
            }
        }

        @JvmStatic
        fun Intent.getContextualFromIntent(): String? {
            val deeplinkData = this.data

            if (deeplinkData != null) {
                val deeplinkStr = deeplinkData.toString()
                val deeplinkRoute = deeplinkData.lastPathSegment.toString()

                val contextualParamStr =
                    deeplinkData.getQueryParameter(
                        "contextual"
                    )

                return if (contextualParamStr == null &&
                    deeplinkData.isKnownHostUri() &&
                    deeplinkStr.contains(
                        "hub/registration/landing"
                    )
                ) {
                    deeplinkRoute
                } else {
                    contextualParamStr
                }
            } else {
                return null
            }
        }

        @JvmStatic
        private fun Uri.isKnownHostUri(): Boolean {
            return this.scheme == "https" &&
                this.host != null &&
                (
                    this.host!!.contains("exampleshop") ||
                        this.host!!.contains("exampleloja") ||
                        this.host!!.contains("examplepay")
                    )
        }

        /**
         * Subtracted from the segment count, so the result indexes the second-to-last segment.
         */
        private const val SECOND_TO_LAST_INDEX = 2
        /**
         * DataDispatcher topic names. onCreate subscribes to both and onDestroy clears both.
         */
        private const val LOGIN_FINISH_KEY = "login_finish"
        private const val AUTH_EVENT_TOPIC = "auth_event_topic"
        const val INITIAL_STATE = 0
    }
}
