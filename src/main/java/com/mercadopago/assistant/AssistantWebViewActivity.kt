package com.mercadopago.assistant

import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.commit
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.mlwebkit.page.ui.WebkitPageFragment
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.security.security_preferences.SecurityPreferences

class AssistantWebViewActivity : AbstractActivity() {

    /**
     * True only when this instance set the shared screen-lock preference, so onDestroy resets only
     * what it set.
     */
    private var ignoreScreenLock = false

    override fun onCreate(savedInstanceState: Bundle?) {
        if (FeatureFlagChecker.isFeatureEnabled(FF_IGNORE_SCREEN_LOCK, false)) {
            SecurityPreferences.isScreenLockIgnored = true
            ignoreScreenLock = true
        }
        super.onCreate(savedInstanceState)

        val webUrl = intent?.data?.getQueryParameter("url")
        if (webUrl == null) {
            finish()
            return
        }

        // Only webview deep links whose inner URL points to an allowed host are opened.
        val isAllowed = webUrl.isNotBlank() &&
            webUrl.startsWith("mercadopago://webview/") &&
            Uri.parse(webUrl).getQueryParameter("url")?.let { Uri.parse(it) }?.host in AssistantConfig.allowedHosts

        if (!isAllowed) {
            finish()
            return
        }

        setContentView(com.mercadopago.wallet.R.layout.activity_assistant_shortcut_webview)

        // On recreation the fragment manager restores the earlier fragment, so committing again
        // would swap it for a fresh page.
        if (savedInstanceState == null) {
            supportFragmentManager.commit(allowStateLoss = true) {
                replace(
                    com.mercadopago.wallet.R.id.webview_container,
                    WebkitPageFragment.newInstance(Uri.parse(webUrl))
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (ignoreScreenLock) SecurityPreferences.isScreenLockIgnored = false
    }

    companion object {
        private const val FF_IGNORE_SCREEN_LOCK = "is_dynamic_shortcut_ignore_screen_lock"
    }
}
