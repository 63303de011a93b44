/*
 * Runs a login challenge inside a webview. The subclass's loadResource fills the nullable
 * challenge resource, normally through deserializeResource. onCreate then asks getChallengeUrl for
 * the page to show, which can be built with buildChallengeUrl and the subclass's buildCallbackUri.
 * That one resource field also decides whether the help header shows, whether a recaptcha
 * navigation interceptor joins the page config, what onResume tracks and whether an authentication
 * id goes to the error screen. The activity registers with the shared LoginManager on create and
 * leaves it on destroy.
 */
package com.quanerex.android.login

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.quanerex.android.commons.crashtracking.CrashReporter
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.commons.serialization.GsonParser
import com.quanerex.android.login.api.LoginRequestException
import com.quanerex.android.login.api.data.ChallengeResponseResource
import com.quanerex.android.login.error.ErrorConfig
import com.quanerex.android.login.error.domain.factory.ErrorIntentFactory
import com.quanerex.android.login.extension.hasRecaptchaChallenge
import com.quanerex.android.login.extension.isDefaultLoginVersion
import com.quanerex.android.login.tracker.TrackerFactory
import com.quanerex.android.login.webview.actions.TransparentHeaderBackButtonAction
import com.quanerex.android.login.webview.domain.LoginWebViewConfiguration
import com.quanerex.android.login.webview.interceptor.ChallengeResponseInterceptor
import com.quanerex.android.mlwebkit.page.config.WebkitPageConfig
import com.quanerex.android.mlwebkit.page.config.WebkitPageInterceptors

/**
 * Abstract version of [LoginAbstractWebViewActivity] adapted to accept a challenge response resource.
 */
abstract class LoginAbstractChallengeWebViewActivity : LoginAbstractWebViewActivity(), LoginView {

    private val challengeTracker: TrackerFactory = TrackerFactory()
    private val loginWebViewManager: LoginManager = LoginManager.getInstance()
    private val webViewActions = TransparentHeaderBackButtonAction()

    /**
     * Null until deserializeResource parses successfully, and every reader below falls back or
     * skips when it is still null.
     */
    private var challengeResource: ChallengeResponseResource? = null

    /**
     * Deserializes the [ChallengeResponseResource] from a [String], reporting a crash when it fails.
     */
    @Suppress("TooGenericExceptionCaught")
    protected fun deserializeResource(resource: String) {
        try {
            // Any exception from parsing is reported and swallowed, leaving challengeResource as
            // it was, so a failed parse looks to callers like a missing resource.
            challengeResource = GsonParser.getInstance().fromJsonString(resource, ChallengeResponseResource::class.java) as ChallengeResponseResource?
        } catch (exception: Exception) {
            CrashReporter.report(
                TrackableException("Login: the webview resource could not be deserialize", exception)
            )
        }
    }

    /**
     * Builds the challenge's url.
     */
    protected fun buildChallengeUrl(): String? =
        challengeResource?.let { resource ->
            resource.challenges?.firstOrNull { challenge -> challenge.code == resource.type || challenge.code == "recaptcha" }
                ?.let { challenge ->
                    with(deeplinkHandler) {
                        // Only reached for the first challenge whose code equals the resource type
                        // or is recaptcha. A missing resource, challenge list or match returns
                        // null without a report, while a match lacking a url is reported and
                        // returns null.
                        challenge.url?.let { url ->
                            val callbackUri = buildCallbackUri(resource, challenge).toString()
                            // The callback string is added as a percent-encoded redirect_url query
                            // parameter on the challenge url, after any parameters it already has.
                            Uri.parse(url).buildUpon().appendQueryParameter("redirect_url", callbackUri).build().toString()
                        } ?: run {
                            CrashReporter.report(
                                TrackableException(
                                    "Login: could not obtain the url to build a valid url to webview, with challenge type: ${resource.type}"
                                )
                            )
                            null
                        }
                    }
                }
        }

    /**
     * Final and empty, like hideLoading, so LoginView loading calls have no visible effect and
     * subclasses cannot give them one.
     */
    final override fun showLoading() {
        // do nothing
    }

    final override fun hideLoading() {
        // do nothing
    }

    /**
     * Builds the callback [Uri] for the given [resource] and [challenge], sent as the challenge's redirect url.
     */
    protected abstract fun buildCallbackUri(resource: ChallengeResponseResource, challenge: ChallengeResponseResource.Challenge): Uri

    /**
     * Loads the resource to be used in the activity.
     */
    protected abstract fun loadResource(bundle: Bundle?)

    /**
     * Starts from the base config with its page interceptors, adds the transparent-header back
     * button action, and merges in navigation interceptors. The recaptcha interceptor is added
     * only when a resource is loaded and has a recaptcha challenge, otherwise an empty navigation
     * list is merged.
     */
    override fun extendsPageConfig(): WebkitPageConfig {
        val config = super.extendsPageConfig()
        config.applyNativeActions(listOf(webViewActions))
        config.interceptors = config.interceptors.merge(
            with(challengeResource) {
                WebkitPageInterceptors(
                    navigationInterceptors = if (this != null && this.hasRecaptchaChallenge()) {
                        listOf(ChallengeResponseInterceptor(this))
                    } else {
                        emptyList()
                    }
                )
            }
        )
        return config
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        loginWebViewManager.addActivity(this)
        // Must run before showWebViewFragment, because getChallengeUrl and the help-header choice
        // both read the resource it sets.
        loadResource(bundle)

        showWebViewFragment(
            LoginWebViewConfiguration(
                url = getChallengeUrl(),
                showHelpHeader = challengeResource?.let {
                    // With a resource, the header shows unless it is the default login version.
                    // Without one, it shows only when the launching intent's data has
                    // login_version=2, read here before showWebViewFragment replaces the intent
                    // data.
                    !it.isDefaultLoginVersion()
                } ?: (intent.data?.getQueryParameter("login_version") == "2"),
                accessibilityHelpHeader = getString(StringResourceIds.login_help_button_content_description)
            )
        )
    }

    override fun onDestroy() {
        // A finishing activity is removed through the manager, while one destroyed without
        // finishing, as on a configuration change, is only dropped from the manager's activity
        // stack.
        if (isFinishing) {
            loginWebViewManager.removeActivity(this)
        } else {
            loginWebViewManager.activityStack.remove(this)
        }
        super.onDestroy()
    }

    final override fun onResume() {
        super.onResume()
        // Tracks the challenge params on every resume, with the tracker chosen by whether the
        // challenge is transactional. Nothing is tracked without a resource.
        challengeResource?.let { challengeTracker.createTracker(it.isTransactional).trackChallengeParams(it, emptyMap()) }
    }

    final override fun showError(exception: LoginRequestException) {
        launchErrorScreen(exception)
    }

    /**
     * Launches the error screen, passing [exception] to the [ErrorIntentFactory].
     */
    protected fun launchErrorScreen(exception: LoginRequestException) {
        val screenErrorConfig = ErrorConfig.ErrorDetails().apply {
            // The error details carry this class's name as their message, whichever subclass
            // launches them.
            this.message = LoginAbstractChallengeWebViewActivity::class.java.name
            this.exception = exception
        }
        val intent = ErrorIntentFactory().buildIntent(application, screenErrorConfig).apply {
            // Non-null only for a loaded, transactional resource, so authentication_id is added
            // only in that case.
            val transactionalChallenge = challengeResource?.let { resource ->
                resource.takeIf { it.isTransactional }
            }

            transactionalChallenge?.let {
                putExtra(
                    "authentication_id",
                    it.autenticationId
                )
            }
        }
        // The intent comes from a factory given the application context, and it gets the new-task
        // flag before being started.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    companion object {

        /**
         * Returns the response [String] to be deserialized, obtained from an [Intent].
         */
        @JvmStatic
        @Suppress("ReturnCount") // Early return for readability
        protected fun getResponseFromIntent(intent: Intent): String? {
            val value: String? = intent.getStringExtra("response")
            // A missing and an empty extra both give null, so callers can chain a fallback with
            // the elvis operator.
            if (value.isNullOrEmpty()) {
                return null
            }
            return value
        }

        /**
         * Returns the response [String] to be deserialized, obtained from a [Bundle].
         */
        @JvmStatic
        @Suppress("ReturnCount") // Early return for readability
        protected fun getResponseFromBundle(bundle: Bundle): String? {
            val value: String? = bundle.getString("response")
            // Same rule as for the intent: an empty saved string counts as absent.
            if (value.isNullOrEmpty()) {
                return null
            }
            return value
        }
    }
}
