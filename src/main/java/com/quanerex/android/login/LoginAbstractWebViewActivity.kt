/*
 * Base activity that hosts a WebkitPageFragment for login pages. A subclass passes a configuration
 * to showWebViewFragment, and buildWebViewUri turns it into a webview deeplink. That deeplink is
 * written into the activity's own intent as ACTION_VIEW and given to a new fragment in the page
 * container. As a WebkitPageConfigProvider it supplies session-less skip-login and collaborator
 * support page interceptors, and on start it applies a feature flag for ignoring the screen lock.
 */
package com.quanerex.android.login

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.login.extension.enableOperatorSupport
import com.quanerex.android.login.extension.skipLoginIfSessionless
import com.quanerex.android.login.shared.deeplink.ChallengeDeeplinkBuilder
import com.quanerex.android.login.tracker.TrackerUtils
import com.quanerex.android.login.webview.domain.LoginWebViewConfiguration
import com.quanerex.android.login.webview.interceptor.CollaboratorSupportInterceptor
import com.quanerex.android.login.webview.interceptor.SessionLessSkipLoginInterceptor
import com.quanerex.android.mlwebkit.page.config.WebkitPageConfig
import com.quanerex.android.mlwebkit.page.config.WebkitPageConfigProvider
import com.quanerex.android.mlwebkit.page.config.WebkitPageInterceptors
import com.quanerex.android.mlwebkit.page.ui.WebkitPageFragment
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.security.config.domain.ignorescreenlockapplock.AppLockIgnoreScreen
import com.quanerex.android.security.security_preferences.LockSettings
import com.quanerex.android.user_blocker.behaviours.UserBlockerBehaviour

/**
 * A base webkit that includes a wv with the url given.
 */
abstract class LoginAbstractWebViewActivity : AbstractActivity(), WebkitPageConfigProvider, AppLockIgnoreScreen {

    protected val deeplinkHandler: ChallengeDeeplinkBuilder = ChallengeDeeplinkBuilder()

    /**
     * Read once when the activity object is constructed, with false passed as the default value.
     */
    private val ignoreScreenLock: Boolean =
        FeatureFlagChecker.isFeatureEnabled("login_ignore_screenlock", false)

    @JvmField
    protected val webViewTracker: TrackerUtils = TrackerUtils()

    /**
     * Returns the url that the WebView should load.
     * @return the url that the WebView should load.
     */
    protected abstract fun getChallengeUrl(): String

    /**
     * Creates a bundle needed to display a webKit
     */
    protected fun showWebViewFragment(webViewConfig: LoginWebViewConfiguration) {

        // The activity's own intent is changed in place, so afterwards intent.data is the webview
        // deeplink, and subclasses must read the launching data before calling this.
        val appLinkIntent: Intent = intent

        appLinkIntent.action = Intent.ACTION_VIEW

        appLinkIntent.data = buildWebViewUri(webViewConfig)

        // Uses replace, so a second call swaps the fragment in the container instead of adding
        // another.
        with(supportFragmentManager.beginTransaction()) {
            replace(
                LoginResourceIds.login_webkit_page_container,
                WebkitPageFragment.newInstance(appLinkIntent.data)
            )
            commit()
        }
    }

    override fun extendsPageConfig(): WebkitPageConfig =
        WebkitPageConfig(
            interceptors = WebkitPageInterceptors(
                pageInterceptors = listOf(
                    SessionLessSkipLoginInterceptor(),
                    CollaboratorSupportInterceptor()
                )
            )
        )

    /**
     * Final, so subclasses cannot drop these steps. After the base behaviours exist, the
     * session-less and operator extensions are applied, and any UserBlockerBehaviour present is
     * told to skip its block.
     */
    final override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        skipLoginIfSessionless()
        enableOperatorSupport()
        behaviourCollection.getBehaviour(UserBlockerBehaviour::class.java)?.skipBlock()
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        // The white background and hidden action bar are applied before the layout holding the
        // page container is inflated.
        window.decorView.setBackgroundColor(
            ContextCompat.getColor(
                this,
                ColorResources.white
            )
        )

        supportActionBar?.hide()

        setContentView(LayoutIds.login_webkit_page_fragment)
    }

    final override fun onStart() {
        // Set before super.onStart, so the preference already holds this activity's flag when the
        // base start logic runs.
        LockSettings.ScreenLockPreferenceFlag.ignoreScreenLock = ignoreScreenLock
        super.onStart()
    }

    open fun buildWebViewUri(webViewConfig: LoginWebViewConfiguration): Uri {
        with(deeplinkHandler) {
            // The target url goes in as a query parameter, so its own query is percent-encoded and
            // getUrlFromIntent can read it back whole.
            val uriBuilder: Uri.Builder = Uri.parse("walletapp://webview/")
                .buildUpon()
                .appendQueryParameter("webkit-engine", "2")
                .appendQueryParameter("authentication_mode", "none")
                .appendQueryParameter("use_web_title", "false")
                .appendQueryParameter("url", webViewConfig.url)
                .appendQueryParameter("loading_mode", "none")
                .appendQueryParameter("collaborator_validation_mode", "fend")

            // appRestyled takes precedence. When both it and showHelpHeader are true, only the
            // hidden-bar and status-bar-color parameters are added.
            if (webViewConfig.appRestyled) {
                uriBuilder
                    .appendQueryParameter("bar_visibility", "gone")
                    .appendQueryParameter("status_bar_color", "ffffff")
            } else if (webViewConfig.showHelpHeader) {
                with(uriBuilder) {
                    appendQueryParameter("bar_visibility", "visible")
                    appendQueryParameter("container_transparent", "true")
                    appendQueryParameter("bar_right_button_icon", "andes_ui_helper_20")
                    appendQueryParameter(
                        "bar_right_button_srlabel",
                        webViewConfig.accessibilityHelpHeader
                    )
                    appendQueryParameter("bar_elevation", "none")
                    appendQueryParameter("bar_color", "ffffff")
                    appendQueryParameter("back_button_for_transparent_header", "true")
                    appendQueryParameter("back_button_for_transparent_header", "true")
                }
            }
            // bar_title is appended in every case, after any header options.
            uriBuilder.appendQueryParameter("bar_title", webViewConfig.title)
            return uriBuilder.build()
        }
    }

    /**
     * getUrlFromIntent returns an empty string when the intent has no data or no url parameter.
     */
    companion object {
        /**
         * It retrieves the url from the original intent.
         * @param intent The intent to get the URL from.
         * @return the url that the WebView should load.
         */
        @JvmStatic
        fun getUrlFromIntent(intent: Intent) = intent.data?.getQueryParameter("url") ?: ""
    }
}
