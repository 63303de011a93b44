/*
 * Entry screen for the registration flow: it reads a deeplink URI from its intent, picks an action
 * from the URI path and passes query values to RMUOrchestratorViewModel, whose redirectLiveData
 * later yields the destination that UserFlowNavigator opens. onCreate sets up the fade, the
 * background and the loading UI, registers that observer and then routes the launch intent, while
 * onNewIntent routes any later intent the same way. Bad or missing input shows an error screen,
 * reports a crash and sets finishOnBack, the only flag that lets the back key leave. The companion
 * functions parse the path and query and touch no activity state.
 */
package com.quanerex.android.meliuser.registration.ui.activity.orchestrator

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.transition.Fade
import android.transition.Visibility
import android.view.View
import android.view.Window
import androidx.activity.viewModels
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.google.android.gms.internal.mlkit_vision_face.e0
import com.google.android.gms.internal.mlkit_vision_face.g0
import com.quanerex.android.andes.components.theme.semantictokens.Colors2
import com.quanerex.android.andes.components.theme.util.AndesTokenParser
import com.quanerex.android.andesui.AndesColorTokens
import com.quanerex.android.andesui.utils.ColorTokenResolver
import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.crashtracking.CrashReporter
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.meliuser.MeliuserAnimationIds
import com.quanerex.android.meliuser.MeliuserViewIds
import com.quanerex.android.meliuser.common.data.model.ErrorScreenConfig
import com.quanerex.android.meliuser.databinding.MeliuserOrchestratorBinding
import com.quanerex.android.meliuser.registration.data.model.RMUContextualParameters
import com.quanerex.android.meliuser.registration.data.source.RestylingFlagProvider
import com.quanerex.android.meliuser.registration.ui.activity.errorhandling.ErrorScreenRenderer
import com.quanerex.android.meliuser.registration.ui.activity.errorhandling.HttpStatusClassifier
import com.quanerex.android.meliuser.registration.ui.activity.orchestrator.path.RMUDeepLinkPath
import com.quanerex.android.meliuser.registration.ui.activity.orchestrator.tracking.OrchestratorTracker
import com.quanerex.android.meliuser.registration.ui.viewmodel.RMUOrchestratorViewModel
import java.util.Locale

class RMUOrchestratorActivity : AbstractActivity() {

    /**
     * Scoped to this activity, so the same view model instance persists across configuration
     * changes and keeps serving redirects.
     */
    private val viewModel by viewModels<RMUOrchestratorViewModel>()
    private val tracker = OrchestratorTracker()
    /**
     * Starts false, so back presses are ignored while a request is in flight; every error branch
     * in routeIntentData flips it to true.
     */
    private var finishOnBack = false
    private val errorDelegate = HttpStatusClassifier()
    private val errorReporter = ErrorScreenRenderer()

    /**
     * Lazy, so inflation happens on first access in onCreate, and reportError draws into the same
     * inflated container.
     */
    private val binding: MeliuserOrchestratorBinding by lazy {
        MeliuserOrchestratorBinding.inflate(layoutInflater)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only this exact request and result code pair closes the screen; any other result leaves
        // it open.
        if (requestCode == 7430 &&
            resultCode == 2
        ) {
            // Plays the reverse slide (in from left, out to right) so closing looks like a
            // backward step, the opposite of onNewIntent.
            overridePendingTransition(
                MeliuserAnimationIds.meliuser_rmu_slide_in_from_left,
                MeliuserAnimationIds.meliuser_rmu_slide_out_to_right
            )
            finish()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        overridePendingTransition(
            MeliuserAnimationIds.meliuser_rmu_slide_in_from_right,
            MeliuserAnimationIds.meliuser_rmu_slide_out_to_left
        )
        // Without setIntent, routeIntentData would read getIntent() and process the old URI again
        // instead of the new one.
        setIntent(intent)
        routeIntentData()
    }

    @Suppress("ReturnCount")
    fun routeIntentData() {
        // Only TrackableException is caught here; any other exception thrown while parsing or
        // dispatching propagates.
        try {
            val scheme = intent.data
            if (scheme != null) {
                // Missing query values fall back to defaults, e.g. a URI with neither parameter
                // tracks and sends contextual "normal" and entity "pf".
                val contextualParameter =
                    intent.data?.getQueryParameter("contextual") ?: "normal"
                val entityBundle = scheme.getQueryParameter("entity") ?: "pf"

                val contextualParameters = parseContextualParameters(scheme)

                tracker.trackOrchestratorCalled(
                    contextualParameter,
                    entityBundle,
                    contextualParameters,
                    intent.data
                )

                // The matched name decides the view model call: START and RESUME need a signed-in
                // user, COMPLETE_STEP needs a non-blank step_id, and FINISH needs nothing beyond
                // the path.
                val deepLinkPathName = extractDeepLinkPathName(scheme)

                when (deepLinkPathName) {

                    // The user id string is converted with toLong; with no session the elvis
                    // branch reports code 2 with the full URI in the message.
                    RMUDeepLinkPath.START.pathName ->
                        AuthenticationInstance.userId?.toLong()?.let { userId ->
                            viewModel.createRegistrationAttempt(
                                contextualParameter,
                                entityBundle,
                                userId,
                                contextualParameters,
                                application
                            )
                        } ?: ("RMU: Start called with NULL or empty query params. $scheme").also {
                            reportError(2, it, g0.d(it))
                            finishOnBack = true
                        }

                    RMUDeepLinkPath.RESUME.pathName ->
                        AuthenticationInstance.userId?.toLong()?.let { userId ->
                            viewModel.calculateResume(
                                contextualParameter,
                                userId,
                                entityBundle,
                                contextualParameters,
                                application
                            )
                        } ?: (
                            "RMU: Resume called without session or with NULL or empty query parameters. $scheme"
                            ).also {
                            reportError(31, it, g0.d(it))
                            finishOnBack = true
                        }

                    // A blank step_id is treated like a missing one, while transaction_code may
                    // stay null and is still passed on.
                    RMUDeepLinkPath.COMPLETE_STEP.pathName ->
                        scheme.getQueryParameter("step_id")
                            ?.takeIf { it.isNotBlank() }?.let { stepValue ->
                                val transactionCode =
                                    scheme.getQueryParameter("transaction_code")
                                // These two keys are read explicitly above and are passed to e0.a
                                // together with the URI.
                                val allowedParams =
                                    setOf("step_id", "transaction_code")
                                val additionalParams = e0.a(scheme, allowedParams)
                                viewModel.updateRegistrationStep(
                                    stepValue,
                                    transactionCode,
                                    additionalParams,
                                    application
                                )
                            } ?: ("RMU: Complete Step called with NULL or empty query params. $scheme").also {
                            reportError(3, it, g0.d(it))
                            finishOnBack = true
                        }

                    // Unlike the other paths this one reads no query values and never sets
                    // finishOnBack.
                    RMUDeepLinkPath.FINISH.pathName -> viewModel.completeRegistrationAttempt(
                        application
                    )

                    else -> ("RMU: Orchestrator Activity called with invalid data path. $scheme").also {
                        reportError(4, it, g0.d(it))
                        finishOnBack = true
                    }
                }
            } else {
                // Reached when the activity starts without data, for example a plain launch with
                // no URI.
                val it = "RMU: Orchestrator Activity called with NULL data."
                reportError(5, it, g0.d(it))
                finishOnBack = true
            }
        } catch (ex: TrackableException) {
            val it = "RMU: attemptCallViewModelWithUri fail"
            reportError(1, it, ex)
            finishOnBack = true
        }
    }

    companion object {
        /**
         * Accepts the 8-4-4-4-12 hex layout in either letter case, e.g.
         * "123e4567-E89B-12d3-a456-426614174000".
         */
        private const val UUID_REGEX =
            "^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}\$"
        /**
         * The three segments are joined as "hub/registration/landing" and matched as a substring
         * of the whole URI.
         */
        private const val DEEPLINK_RMU_PARAM_FIRST_PATH = "hub"
        private const val DEEPLINK_RMU_PARAM_LANDING_PATH = "registration"
        private const val DEEPLINK_RMU_PARAM_SEGMENT_PATH = "landing"

        /**
         * Extracts the deeplink path from a URI.
         *
         * For an `https` landing deeplink (`https://<host>/hub/registration/landing...`)
         * on one of the known hosts, the second-to-last path segment is returned.
         *
         * For any other deeplink, the last path segment is returned as-is.
         */
        fun extractDeepLinkPathName(uri: Uri?): String? {
            val uriStr = uri?.toString().orEmpty()
            // All four conditions must hold: https scheme, a host containing one of three fixed
            // substrings, the landing path and non-null segments.
            return if (uri?.scheme == "https" &&
                uri.host?.let { host ->
                    host.contains("mercadolibre") ||
                        host.contains("mercadolivre") ||
                        host.contains("mercadopago")
                } == true &&
                uriStr.contains("${DEEPLINK_RMU_PARAM_FIRST_PATH}/${DEEPLINK_RMU_PARAM_LANDING_PATH}/${DEEPLINK_RMU_PARAM_SEGMENT_PATH}") &&
                uri.pathSegments != null
            ) {
                uri.pathSegments[uri.pathSegments.size - 2]
            } else {
                uri?.lastPathSegment
            }
        }

        /**
         * Builds a [RMUContextualParameters] from a deeplink [Uri] query string.
         *
         * When `fiscal_document_id` is present but not a valid UUID:
         *  - sets to `null`
         *  - logs an error
         *
         * When `from_recovery` is present but not a boolean, it logs an error and falls back to `false`.
         */
        fun parseContextualParameters(data: Uri): RMUContextualParameters {
            // Invitation values are kept as given, so an empty string is passed through unchanged
            // rather than becoming null.
            val invitationId: String? = data.getQueryParameter("invitation_id")
            val invitationFlow: String? = data.getQueryParameter("invitation_flow")
            // Blank values become null without logging; only a non-blank value that fails the
            // regex is logged.
            val fiscalDocumentId = data.getQueryParameter("fiscal_document_id")
                ?.takeIf { it.isNotBlank() }
                ?.let {
                    if (it.matches(UUID_REGEX.toRegex())) {
                        it.toString()
                    } else {
                        null
                    }.also { parsedFiscalDocumentId ->
                        if (parsedFiscalDocumentId == null) {
                            g0.c(
                                "RMU: Tried to provide ContextualParameters with invalid fiscal document UUID."
                            )
                        }
                    }
                }
            // Unlike fiscal_document_id, a blank value becomes null here with no validation or
            // log.
            val socialAccountId: String? = data.getQueryParameter("social_account_id")?.ifBlank { null }
            val fromRecovery = data.getQueryParameter("from_recovery")
                ?.let {
                    // Lowercasing first makes "TRUE" parse as true; "yes" or "1" is logged and
                    // becomes false, and an absent parameter becomes false without a log.
                    it.lowercase(Locale.ROOT)
                        .toBooleanStrictOrNull()
                        ?: run {
                            g0.c("RMU: Tried to provide ContextualParameters with invalid from_recovery.")
                            false
                        }
                }
                ?: false

            return RMUContextualParameters(
                invitationId = invitationId,
                invitationFlow = invitationFlow,
                fiscalDocumentId = fiscalDocumentId,
                socialAccountId = socialAccountId,
                fromRecovery = fromRecovery
            )
        }
    }

    override fun onBackPressed() {
        // When the flag is false the press is swallowed and the screen stays open.
        if (finishOnBack) {
            overridePendingTransition(
                MeliuserAnimationIds.meliuser_rmu_slide_in_from_left,
                MeliuserAnimationIds.meliuser_rmu_slide_out_to_right
            )
            super.onBackPressed()
        }
    }

    @Suppress("MagicNumber")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before any content is added, so this runs ahead of
        // super.onCreate and setContentView.
        window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)
        // The container and the system bar backgrounds are excluded so that only the content
        // inside fades in over 250 ms.
        val fade = Fade().apply {
            duration = 250L
            excludeTarget(android.R.id.background, true)
            excludeTarget(MeliuserViewIds.orchestratorActivityContainer, true)
            excludeTarget(android.R.id.statusBarBackground, true)
            excludeTarget(android.R.id.navigationBarBackground, true)
            mode = Visibility.MODE_IN
        }
        window.enterTransition = fade
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        val backgroundColor = if (RestylingFlagProvider.isRestylingEnabled()) {
            // With restyling on, a missing token throws IllegalStateException and onCreate fails
            // rather than drawing with no background.
            AndesTokenParser.getStaticBackgroundArgb(
                Colors2()
            ) ?: error("MeliUser: Andes background color token not found")
        } else {
            ColorTokenResolver.resolveColor(this, AndesColorTokens.andesColorBackgroundTertiary)
        }
        binding.orchestratorActivityContainer.setBackgroundColor(backgroundColor)

        // Exactly one loading UI is visible: the Compose themed view when restyling is on, the
        // classic progress indicator otherwise.
        if (RestylingFlagProvider.isRestylingEnabled()) {
            binding.composeView.apply {
                visibility = View.VISIBLE
                // Disposing with the view tree lifecycle releases the composition when the
                // activity is destroyed.
                setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
                )
                setContent { RMUGlobalTheme { } }
            }
            binding.progressIndicator.visibility = View.GONE
        } else {
            binding.progressIndicator.visibility = View.VISIBLE
            binding.composeView.visibility = View.GONE
        }

        // Registered before routing so the redirect that the routed request produces reaches this
        // observer; each value is cast to DeeplinkModel, and any other type fails with
        // ClassCastException.
        viewModel.redirectLiveData.observe(this) {
            UserFlowNavigator.navigateToUserFlow(
                this,
                it as DeeplinkModel
            )
        }
        routeIntentData()
        // Passing 0 and 0 turns off the default window animation, leaving the fade set above as
        // the only enter effect.
        overridePendingTransition(0, 0)
    }

    /**
     * Renders the error screen first, then reports the exception, so the user sees the error even
     * while reporting is still under way.
     */
    fun reportError(errorCode: Int, errorMessage: String, ex: TrackableException) {
        errorReporter.render(
            ErrorScreenConfig(
                rootLayout = binding.orchestratorActivityContainer,
                errorCode = errorCode,
                label = errorMessage,
                contextInfo = RMUOrchestratorActivity::class.java.name
            )
        )
        CrashReporter.report(ex)
    }
}
