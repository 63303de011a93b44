/*
 * Takes the URI from the launching intent, wraps it as the url parameter of a webview deeplink
 * that sets login and display options, and shows a WebkitPageFragment built from that deeplink.
 * With a null or empty URI it logs a warning and closes instead.
 */
package com.quanerex.android.auth_config_library.authinvitations

import android.net.Uri
import android.os.Bundle
import com.quanerex.android.auth_config_library.auth_config_library.R
import com.quanerex.android.commons.core.AbstractActivity
import android.util.Log
import com.quanerex.android.mlwebkit.page.ui.WebkitPageFragment

class AuthInvitationsWebViewActivity : AbstractActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.auth_config_library_auth_config_library_activity_auth_invitations_web_view)

        val uri = intent?.data
        // A null intent also lands here, and the return keeps onCreate from building a fragment
        // with no url.
        if (uri == null || uri.toString().isEmpty()) {
            Log.w(TAG, "AuthInvitationsWebViewActivity received intent with null/empty data")
            finish()
            return
        }

        // Wraps the received URL in a webview deeplink with a hidden toolbar and required login
        val builder = Uri.Builder()
            .scheme("mercadopago")
            .authority("webview")
            .appendQueryParameter("url", uri.toString())
            .appendQueryParameter("webkit-engine", "2")
            .appendQueryParameter("authentication_mode", "required")
            .appendQueryParameter("use_web_title", "false")
            .appendQueryParameter("bar_visibility", "gone")
            .appendQueryParameter("bar_elevation", "none")
            .appendQueryParameter("loading_mode", "none")
            .appendQueryParameter("hides_bottom_bar", "true")

        val fragment = WebkitPageFragment.newInstance(builder.build())

        supportFragmentManager.beginTransaction().apply {
            // Using replace means a repeat of onCreate, such as after recreation, swaps out any
            // fragment already in the container rather than stacking another.
            replace(R.id.auth_invitations_webkit_container, fragment, null)
            commit()
        }
    }

    companion object {
        private const val TAG = "AuthInvitationsWebView"
    }
}
