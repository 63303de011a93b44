/*
 * Hosts a web page in the landing activity by rewriting the launch intent before the parent's
 * onCreate runs. Title, url and navBar come from the query of the intent's data URI when there is
 * one, and otherwise from extras. They are repacked into a query-only data URI with fixed loading
 * and title options. While the page is showing, any navigation whose URL carries an action
 * parameter closes the screen; when the action is open, the URL is first handed to
 * NavigationUtils.
 */
package com.quanerex.android.acquisition.commons.presentation.webview

import android.net.Uri
import android.os.Bundle
import com.quanerex.android.acquisition.commons.util.NavigationUtils
import com.quanerex.android.mlwebkit.landing.WebkitLandingActivity
import com.quanerex.android.mlwebkit.webkitcomponent.WebViewComponent
import com.quanerex.android.mlwebkit.webkitcomponent.WebViewRequest

class WebViewActivity : WebkitLandingActivity() {

    /**
     * Returning true claims the navigation, so the web view does not load that URL; requests
     * without an action parameter are left to the parent.
     */
    override fun shouldOverrideUrlLoading(webview: WebViewComponent, request: WebViewRequest): Boolean {
        val action = request.url.getQueryParameter("action")
        if (action != null) {
            if (action == "open") {
                val url = request.url.toString()
                NavigationUtils.open(this, url)
            }
            finish()
            return true
        }
        return super.shouldOverrideUrlLoading(webview, request)
    }

    override fun onCreate(bundle: Bundle?) {
        var title: String? = null
        var url: String? = null
        var backActionVisible = false

        val data = intent.data
        if (data != null) {
            title = data.getQueryParameter("title")
            url = data.getQueryParameter("url")
            val backActionVisibleString = data.getBooleanQueryParameter("navBar", false)
            backActionVisible = backActionVisibleString
        }

        if (data == null) {
            if (intent.hasExtra("title")) {
                title = intent.getStringExtra("title")
            }
            if (intent.hasExtra("url")) {
                url = intent.getStringExtra("url")
            }
            if (intent.hasExtra("navBar")) {
                backActionVisible = intent.getBooleanExtra("navBar", false)
            }
        }

        if (url != null) {
            val uriBuilder = Uri.Builder()
                .appendQueryParameter("loading_mode", "visible")
                .appendQueryParameter("title", title)
                .appendQueryParameter("use_web_title", false.toString())
                .appendQueryParameter("url", url)

            if (backActionVisible) {
                uriBuilder.appendQueryParameter("back_action", "back")
            }

            // super.onCreate runs after this and reads the rebuilt URI; for example url=A,
            // navBar=true yields loading_mode=visible, title, use_web_title=false, url=A and
            // back_action=back.
            intent.data = uriBuilder.build()
        }

        if (url == null) {
            finish()
        }
        super.onCreate(bundle)
    }
}
