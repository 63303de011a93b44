/*
 * Hosts the login identification challenge screen. It restores a challenge response resource from
 * saved state or the launching intent, hands it to a view model, renders Compose content, and
 * turns the view model's navigation events into activity launches or finishing. In onCreate the
 * resource must be decoded before configure receives it, and event collection starts before
 * content is set. Launches that fail with ActivityNotFoundException are logged as warnings through
 * the monitoring service instead of crashing.
 */
package com.quanerex.android.login.challenges.view.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.app_monitoring.core.services.logs.LogEntry
import com.quanerex.android.app_monitoring.core.services.logs.LogSeverityLevel
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.serialization.GsonParser
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.login.LoginGenericWebViewActivity
import com.quanerex.android.login.api.LoginExceptionCode
import com.quanerex.android.login.api.LoginRequestException
import com.quanerex.android.login.api.data.ChallengeResponseResource
import com.quanerex.android.login.challenges.domain.provider.PrivacyUrlProvider
import com.quanerex.android.login.challenges.model.ChallengeState
import com.quanerex.android.login.challenges.viewmodel.LoginIdentificationComposeViewModel
import com.quanerex.android.login.extension.enableOperatorSupport
import com.quanerex.android.login.extension.skipLoginIfSessionless
import com.quanerex.android.user_blocker.behaviours.UserBlockerBehaviour
import kotlinx.coroutines.launch

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor
 * for the framework, while tests can pass other provider and monitoring instances.
 */
class LoginIdentificationActivityAndes(
    private val privacyUrlProvider: PrivacyUrlProvider = PrivacyUrlProvider(),
    private val appMonitoring: AppMonitoring = AppMonitoring,
) : AbstractActivity() {

    /**
     * Built lazily, so the provider is queried only on first use after the activity exists;
     * ViewModelProvider returns the same instance across configuration changes.
     */
    private val viewModel: LoginIdentificationComposeViewModel by lazy {
        ViewModelProvider(this)[LoginIdentificationComposeViewModel::class.java]
    }

    /**
     * Starts as an empty resource so the field is never null, even before onCreate replaces it.
     */
    private var challengeResponseResource: ChallengeResponseResource = ChallengeResponseResource()

    companion object

    /**
     * After the base behaviours, this applies the sessionless skip and operator support
     * extensions. If a UserBlockerBehaviour is registered it is told to skip blocking; when
     * getBehaviour returns null nothing happens.
     */
    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        skipLoginIfSessionless()
        enableOperatorSupport()
        behaviourCollection.getBehaviour(UserBlockerBehaviour::class.java)
            ?.skipBlock()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initializeChallengeResource(savedInstanceState)

        viewModel.configure(
            challengeResponseResource,
            this,
            intent
        )

        observeViewModel()

        setContent {
            LoginIdentificationThemeContent(viewModel = viewModel)
        }
    }

    // =========================================================================
    // Initializers
    // =========================================================================

    private fun initializeChallengeResource(savedInstanceState: Bundle?) {
        // Saved state takes precedence over the intent extra, so a recreated activity reuses the
        // stored JSON. Null or blank strings yield null without parsing. A parse exception is
        // reported to the view model as CHALLENGE_RESOURCE_NOT_FOUND with the throwable's message.
        // In every null or failed case the field falls back to a fresh empty resource.
        challengeResponseResource = runCatching {
            (savedInstanceState?.getString(RESPONSE_EXTRA)
                ?: intent?.getStringExtra(RESPONSE_PARAM))
                ?.takeIf { it.isNotBlank() }
                ?.let {
                    GsonParser.getInstance()
                        .fromJsonString(it, ChallengeResponseResource::class.java)
                }
        }.getOrElse { throwable ->
            viewModel.handleDeserializationError(
                LoginRequestException(
                    LoginExceptionCode.CHALLENGE_RESOURCE_NOT_FOUND,
                    throwable.message
                )
            )
            null
        } ?: ChallengeResponseResource()
    }

    // =========================================================================
    // Observers
    // =========================================================================

    private fun observeViewModel() {
        // lifecycleScope is cancelled when the activity is destroyed, so collection stops with it.
        lifecycleScope.launch {
            // Idle closes the screen and Completed is ignored. SerializedChallenge opens the web
            // view, Redirect2 opens its uri, and Route opens a uri built from the route id.
            viewModel.navigationEvent.collect { event ->
                when (event) {
                    is ChallengeState.Idle -> finish()

                    is ChallengeState.Completed -> Unit

                    is ChallengeState.SerializedChallenge -> navigateToRecaptchaWebView(
                        serializedChallenge = event.serializedChallenge
                    )

                    is ChallengeState.Redirect2 -> openUri(
                        uri = event.uri,
                        message = ERROR_URI_MESSAGE + event.uri
                    )

                    is ChallengeState.Route -> try {
                        // The target uri is built from event.routeId and this activity. If no
                        // activity handles it, ERROR_PASSWORD_MESSAGE is logged at WARN and this
                        // screen stays open.
                        startActivity(
                            SafeIntent(
                                this@LoginIdentificationActivityAndes,
                                privacyUrlProvider.buildPrivacyUri(
                                    event.routeId,
                                    this@LoginIdentificationActivityAndes
                                )
                            )
                        )
                    } catch (ex: ActivityNotFoundException) {
                        appMonitoring.log(
                            LogEntry(
                                LogSeverityLevel.WARN,
                                ERROR_PASSWORD_MESSAGE
                            )
                        )
                    }
                }
            }
        }
    }

    // =========================================================================
    // Navigation helpers
    // =========================================================================

    private fun navigateToRecaptchaWebView(serializedChallenge: String) {
        // finish runs only after startActivity returns. If no activity matches, this screen stays
        // open and only ERROR_WEBVIEW_MESSAGE is logged.
        try {
            startActivity(
                Intent(this, LoginGenericWebViewActivity::class.java).apply {
                    // The serialized challenge string is passed unchanged under
                    // RESPONSE_EXTRA_KEY.
                    putExtra(RESPONSE_EXTRA_KEY, serializedChallenge)
                }
            )
            finish()
        } catch (throwable: ActivityNotFoundException) {
            appMonitoring.log(
                LogEntry(
                    LogSeverityLevel.WARN,
                    ERROR_WEBVIEW_MESSAGE
                )
            )
        }
    }

    /**
     * Unlike the web view path, this never finishes the activity. The message is prebuilt by the
     * caller; for Redirect2 it is ERROR_URI_MESSAGE followed by the uri.
     */
    private fun openUri(uri: Uri, message: String) {
        try {
            val implicitIntent = Intent(ACTION_VIEW_NAME, uri).apply {
                addFlags(FLAG_ACTIVITY_NEW_TASK)
            }
            startActivity(implicitIntent)
        } catch (throwable: ActivityNotFoundException) {
            appMonitoring.log(
                LogEntry(
                    LogSeverityLevel.WARN,
                    message
                )
            )
        }
    }
}
