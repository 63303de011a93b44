/*
 * Takes an incoming deeplink about an under-age validation, records which notification path it
 * came from, and forwards the user to another URI. onCreate picks Compose or view-binding content
 * with one flag check, and showError repeats that check so errors appear in the same UI system.
 * The validation and responsible ids from the query string go into the view model before routing
 * on the last path segment. The accepted, rejected and tutor-email paths build a target URI
 * directly. The redirect path waits for the view model's LiveData, and openUri then starts the
 * target and finishes this activity.
 */
package com.quanerex.android.accountrelationships.underage.ui.activity

import android.app.ActivityOptions
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.google.android.gms.internal.mlkit_vision_common.t3
import com.quanerex.android.accountrelationships.commons.utils.nonEmptyOrNull
import com.quanerex.android.accountrelationships.commons.utils.reportARError
import com.quanerex.android.accountrelationships.R
import com.quanerex.android.accountrelationships.commons.deeplink.DeeplinkBuilder
import com.quanerex.android.accountrelationships.commons.deeplink.DeeplinkHelper
import com.quanerex.android.accountrelationships.commons.deeplink.HomeDeeplink
import com.quanerex.android.accountrelationships.commons.featureflag.FeatureFlags
import com.quanerex.android.accountrelationships.commons.tracking.AccountTrackingManager
import com.quanerex.android.accountrelationships.commons.ui.configuration.UnderAgeConfiguration
import com.quanerex.android.accountrelationships.commons.ui.errorHandler.ErrorHandlerUtils
import com.quanerex.android.accountrelationships.commons.ui.errorHandler.compose.ARErrorStateHolder
import com.quanerex.android.accountrelationships.contactsV2.ARContactsFlow
import com.quanerex.android.accountrelationships.databinding.UaValidationListenerBinding
import com.quanerex.android.accountrelationships.underage.tracking.notification.UAListenerNotificationTracker
import com.quanerex.android.accountrelationships.underage.ui.viewmodel.UAValidationListenerViewModel
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.collaborators.behaviours.CollaboratorsShieldBehaviour
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.utils.intent.SafeIntent
import java.net.HttpURLConnection

/**
 * Shows no screen of its own beyond error display: each handled path leaves through openUri, and
 * only the error branches keep the activity open.
 */
internal class UAValidationListenerActivity() : AbstractActivity() {

    private val viewModelLazy = viewModels<UAValidationListenerViewModel>()
    private val errorHandler = ErrorHandlerUtils()
    private val composeErrorHandler = ARErrorStateHolder()
    private val deeplinkHelper = DeeplinkHelper()
    private val features = FeatureFlags()
    private val homeDeeplink = HomeDeeplink()
    private val deeplinkBuilder = DeeplinkBuilder()

    /**
     * Inflated only on first use. Because showError touches it only when the flag check fails, the
     * Compose flow never inflates it.
     */
    private val binding: UaValidationListenerBinding by lazy {
        UaValidationListenerBinding.inflate(
            layoutInflater
        )
    }

    /**
     * Operator support is enabled only when the collection holds a CollaboratorsShieldBehaviour;
     * otherwise the safe call skips it.
     */
    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        behaviourCollection
            .getBehaviour(CollaboratorsShieldBehaviour::class.java)
            ?.supportOperators(true)
        t3.a(this)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // The flow id is a constant, so the same answer comes back here and in showError, keeping
        // content and error display consistent.
        if (UnderAgeConfiguration.isUnderAgeFlow(ARContactsFlow.UNDER_AGE.flowId)) {
            setContent {
                UAValidationListenerThemeContent(this)
            }
        } else {
            setContentView(binding.root)
        }

        supportActionBar?.h()
        // Without data there is nothing to route on, so the early return skips the observer, the
        // ids and the path dispatch.
        intent.data.let {
            if (it == null) {
                reportARError("Account Relationships: UAValidationListenerActivity started with null intent data")
                return showError(
                    Throwable("Account Relationships: UAValidationListenerActivity started with null intent data"),
                    BUILDER_ERROR_PATH,
                    HttpURLConnection.HTTP_INTERNAL_ERROR,
                    "Account Relationships: UAValidationListenerActivity called with NULL data.",
                    null
                )
            }
            (viewModelLazy.value as UAValidationListenerViewModel).redirectLiveData.observe(this) { redirectUri ->
                openUri(redirectUri)
            }
            (viewModelLazy.value as UAValidationListenerViewModel).validationId =
                it.getQueryParameter("under_age_validation_id")
            (viewModelLazy.value as UAValidationListenerViewModel).responsibleId =
                it.getQueryParameter("under_age_validation_responsible_id")

            // Only the final path segment is compared; the query string is ignored. A URI whose
            // last segment equals UADeeplinkPath.ACCEPTED.pathName is tracked as ACCEPTED and then
            // handled by acceptedStrategy.
            when (it.lastPathSegment) {
                UADeeplinkPath.REJECTED.pathName -> {
                    // Each branch tracks before acting and passes intent.scheme, so events record
                    // which scheme opened the link.
                    AccountTrackingManager.track(
                        UAListenerNotificationTracker(
                            UAListenerNotificationTracker.Type.REJECTED,
                            intent.scheme
                        )
                    )
                    rejectedStrategy(it)
                }

                UADeeplinkPath.ACCEPTED.pathName -> {
                    AccountTrackingManager.track(
                        UAListenerNotificationTracker(
                            UAListenerNotificationTracker.Type.ACCEPTED,
                            intent.scheme
                        )
                    )
                    acceptedStrategy(it)
                }

                // No navigation happens here: the view model's answer arrives through
                // redirectLiveData, and openUri runs only when it emits.
                UADeeplinkPath.REDIRECT.pathName -> {
                    AccountTrackingManager.track(
                        UAListenerNotificationTracker(
                            UAListenerNotificationTracker.Type.REDIRECT,
                            intent.scheme
                        )
                    )
                    (viewModelLazy.value as UAValidationListenerViewModel).getUnderageValidationUri(
                        application
                    )
                }

                UADeeplinkPath.TUTOR_EMAIL.pathName -> {
                    AccountTrackingManager.track(
                        UAListenerNotificationTracker(
                            UAListenerNotificationTracker.Type.TUTOR_EMAIL,
                            intent.scheme
                        )
                    )
                    tutorEmailStrategy(it)
                }

                else -> {
                    // Also covers a URI with no path segment; the tag carries the received
                    // segment, and the activity stays open on the error screen.
                    reportARError("Account Relationships: UAValidationListenerActivity no supported strategy")
                    showError(
                        Throwable("Unknown path in UAValidationListenerActivity"),
                        "18",
                        HttpURLConnection.HTTP_INTERNAL_ERROR,
                        "UAValidationListenerActivity - path received: ${it.lastPathSegment}",
                        null
                    )
                }
            }
        }
    }

    private fun tutorEmailStrategy(data: Uri) {
        // A url parameter that nonEmptyOrNull turns into null falls back to the whole incoming
        // data string, so the link itself is forwarded.
        val url = nonEmptyOrNull(data.getQueryParameter("url")).let { it ?: intent.dataString.toString() }
        val uri =
            Uri.parse("exampleapp://under_age/")
                .buildUpon()
                .appendQueryParameter("url", url)
                .build()
        openUri(uri)
    }

    private fun acceptedStrategy(data: Uri) {
        // The otp parameter decides the branch. With an otp the user goes to login, and without
        // one the error is reported and the close URI is opened.
        nonEmptyOrNull(data.getQueryParameter("otp"))?.let {
            // An existing session is only tracked as ALREADY_LOGGED; the login deeplink is opened
            // either way.
            if (AuthenticationFacade.getSession() != null) {
                AccountTrackingManager.track(
                    UAListenerNotificationTracker(
                        UAListenerNotificationTracker.Type.ALREADY_LOGGED,
                        intent.scheme
                    )
                )
            }
            val urlClose = Uri.parse("exampleapp://home")
            val deepLink = Uri.parse("examplemarket://login/")
                .buildUpon()
                .appendQueryParameter("registrationShown", "false")
                .appendQueryParameter("otp", it)
            urlClose?.let { expected -> deepLink.appendQueryParameter("close_uri", expected.toString()) }
            openUri(deepLink.build())
        } ?: run {
            reportARError("Account Relationships: Attempted to call acceptedStrategy without otp param in UAV")
            // Leaves through the URI returned by deeplinkHelper.close(), so this path also
            // finishes the activity.
            openUri(deeplinkHelper.close())
        }
    }

    private fun rejectedStrategy(data: Uri) {
        val url = nonEmptyOrNull(data.getQueryParameter("url")).let { it ?: intent.dataString.toString() }
        // Uses the same url fallback as tutorEmailStrategy but targets the end_step screen.
        openUri(Uri.parse("exampleapp://under_age/end_step").buildUpon().appendQueryParameter("url", url).build())
    }

    // Shows the error through the Compose error state or the view-based error screen.
    private fun showError(throwable: Throwable, path: String, httpCode: Int, tag: String?, caller: (() -> Unit)?) {
        // The two handlers take the same values in a different argument order, and both receive
        // the activity name as the source label.
        if (UnderAgeConfiguration.isUnderAgeFlow(ARContactsFlow.UNDER_AGE.flowId)) {
            composeErrorHandler.setError(throwable, path, httpCode, tag, "UAValidationListenerActivity", caller)
        } else {
            errorHandler.showError(
                binding.uaValidationListenerActivityContainer,
                httpCode,
                path,
                tag,
                "UAValidationListenerActivity",
                throwable,
                caller
            )
        }
    }

    /**
     * Called directly by the strategies and by the redirect observer; the fade animations apply to
     * the transition into the started activity.
     */
    fun openUri(uri: Uri) {
        startActivity(
            SafeIntent(this, uri),
            ActivityOptions.makeCustomAnimation(
                this,
                R.anim.accountrelationships_web_loading_fade_in,
                R.anim.accountrelationships_web_loading_fade_out
            )
                .toBundle()
        )
        // Finishing after the start removes this listener from the back stack, so Back does not
        // return to it.
        finish()
    }

    companion object {
        /**
         * Path value passed to showError for the null-data case; the unknown-path case passes "18"
         * inline.
         */
        private const val BUILDER_ERROR_PATH = "17"
    }
}
