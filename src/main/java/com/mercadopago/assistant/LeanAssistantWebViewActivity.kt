package com.mercadopago.assistant

import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.commit
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.mlwebkit.page.ui.WebkitPageFragment
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.security.security_preferences.SecurityPreferences
import com.mercadopago.AppSetup
import com.mercadopago.MainApplication

/**
 * WebView shell for Lean assistant chat experiences.
 */
open class LeanAssistantWebViewActivity : AbstractActivity() {

    private var ignoreScreenLock = false

    override fun onCreate(savedInstanceState: Bundle?) {
        if (FeatureFlagChecker.isFeatureEnabled(FF_IGNORE_SCREEN_LOCK, false)) {
            SecurityPreferences.isScreenLockIgnored = true
            ignoreScreenLock = true
        }
        super.onCreate(savedInstanceState)

        // The block yields null for an unknown site, and the elvis return then stops onCreate
        // after finish.
        val remoteUrl = AuthenticationInstance.siteId
            .let { siteId ->
                val sourceUri = intent.data
                val excludedParams = AssistantParamFilter.excludedParams
                AssistantConfig.siteHosts[siteId]?.let { host ->
                    val filteredParams = Uri.Builder().run {
                        scheme("https")
                        authority(host)
                        path("/chat")
                        // Only the first value of each name is copied, so ?a=1&a=2&b=3 with b
                        // excluded gives /chat?a=1. A missing intent URI gives a bare /chat.
                        sourceUri?.queryParameterNames?.forEach { param ->
                            if (param !in excludedParams) {
                                appendQueryParameter(param, sourceUri.getQueryParameter(param))
                            }
                        }
                        build()
                    }
                    // The built chat URL is encoded as a single "url" value beside the fixed
                    // display parameters.
                    Uri.parse("mercadopago://webview/").buildUpon()
                        .appendQueryParameter("bar_visibility", "gone")
                        .appendQueryParameter("hides_bottom_bar", "true")
                        .appendQueryParameter("loading_mode", "none")
                        .appendQueryParameter("url", filteredParams.toString())
                        .appendQueryParameter("webkit-engine", "2")
                        .build()
                } ?: run {
                    AppMonitoring.errorTracking.addCustomError(
                        IllegalStateException("AssistantShortcutWebViewActivity: unknown siteId=$siteId")
                    )
                    startActivity(SafeIntent(this, Uri.parse("mercadopago://home")))
                    finish()
                    null
                }
            } ?: return

        setContentView(com.mercadopago.wallet.R.layout.activity_assistant_shortcut_webview)

        if (savedInstanceState == null) {
            supportFragmentManager.commit(allowStateLoss = true) {
                replace(
                    com.mercadopago.wallet.R.id.webview_container,
                    WebkitPageFragment.newInstance(remoteUrl)
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (ignoreScreenLock) SecurityPreferences.isScreenLockIgnored = false
    }

    override fun onResume() {
        super.onResume()
        // appConfigured lives in the companion, so it is shared by all instances for the process
        // lifetime. It is set even when the application is not a MainApplication, and
        // initialization is then skipped.
        if (!appConfigured) {
            appConfigured = true
            (application as? MainApplication)?.let { AppSetup.initialize(it) }
        }
    }

    private companion object {
        private const val FF_IGNORE_SCREEN_LOCK = "is_lean_assistant_ignore_screen_lock"
        private var appConfigured = false
    }
}
