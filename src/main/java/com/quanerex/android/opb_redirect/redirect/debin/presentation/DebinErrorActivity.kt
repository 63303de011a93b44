/*
 * Shows the error step of the redirect flow as a web page inside an embedded webkit fragment. The
 * page address is the webViewDeepLink from DebinSessionHolder.debinParams, or the value stored
 * under redirect_web_view_deeplink_key when that is missing. The view is tracked with no extra
 * data.
 */
package com.quanerex.android.opb_redirect.redirect.debin.presentation

import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import com.quanerex.android.mlwebkit.page.ui.WebkitPageFragment
import com.quanerex.android.opb_redirect.redirect.R
import com.quanerex.android.opb_redirect.redirect.commons.LocalStorageProvider
import com.quanerex.android.opb_redirect.redirect.commons.base.BaseActivity
import com.quanerex.android.opb_redirect.redirect.databinding.ErrorBinding
import com.quanerex.android.opb_redirect.redirect.debin.domain.DebinSessionHolder

class DebinErrorActivity : BaseActivity() {

    private val binding by lazy { ErrorBinding.inflate(layoutInflater) }
    private val localStorageProvider by lazy { LocalStorageProvider.getInstance() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        trackView(hashMapOf())

        setContentView(binding.root, ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT))

        // Storage is used when debinParams is null and also when its webViewDeepLink is null.
        val urlRedirectWebView = DebinSessionHolder.debinParams?.webViewDeepLink
            ?: localStorageProvider.readValue("redirect_web_view_deeplink_key")

        supportFragmentManager
            .beginTransaction()
            .replace(
                R.id.webkit_debin_error_container,
                WebkitPageFragment.newInstance(
                    Uri.parse("$urlRedirectWebView&webkit-engine=2"),
                ),
                null,
            )
            .commit()
    }

    override fun getScreenName(): String = SCREEN_PATH

    companion object {
        const val DEFAULT_INDEX = 0

        private const val SCREEN_PATH = "/debin/account_management/accounts/money_in/error"
    }
}
