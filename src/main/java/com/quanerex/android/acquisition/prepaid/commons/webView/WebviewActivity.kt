/*
 * A web landing screen that can also hand a result back to its caller. onCreate fills title, url
 * and navBar from the data URI query or, when there is no data URI, from extras. It then rebuilds
 * intent.data as a query-only URI before the parent's onCreate reads it. During navigation, a URL
 * carrying rid sets RESULT_OK with that rid as an extra and finishes. A URL carrying action
 * finishes and is claimed, and is passed to v.l first when the action is open.
 */
package com.quanerex.android.acquisition.prepaid.commons.webView

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.google.android.gms.internal.mlkit_vision_common.v
import com.quanerex.android.mlwebkit.landing.WebkitLandingActivity
import com.quanerex.android.mlwebkit.webkitcomponent.WebViewComponent
import com.quanerex.android.mlwebkit.webkitcomponent.WebViewRequest

class WebviewActivity: WebkitLandingActivity() {
    var title: String? = null
    var url: String? = null
    /**
     * Declared nullable, so the back-action test below compares it with true instead of reading it
     * directly.
     */
    var navBar: Boolean? = false

    override fun shouldOverrideUrlLoading(webview: WebViewComponent, request: WebViewRequest): Boolean {
        val uri = Uri.parse(request.url.toString())
        val rid = uri?.getQueryParameter("rid")

        if (rid != null) {
            val resultIntent = Intent()
            resultIntent.putExtra("rid", rid)
            setResult(Activity.RESULT_OK, resultIntent)
            finish()
        }

        val action = request.url.getQueryParameter("action")

        if (action != null) {
            if (action == "open") {
                val url = request.url.toString()
                v.l(this, url)
            }

            finish()
            return true
        } else {
            return super.shouldOverrideUrlLoading(webview, request)
        }
    }

    override fun onCreate(bundle: Bundle?) {
        val data = intent.data

        if (data != null) {
            title = data.getQueryParameter("title")
            url = data.getQueryParameter("url")
            // getBooleanQueryParameter gives false when navBar is missing or is "false" or "0",
            // and true for any other present value.
            navBar = data.getBooleanQueryParameter("navBar", false)
        }

        if (data == null) {
            if (intent.hasExtra("title")) {
                title = intent.getStringExtra("title")
            }
            if (intent.hasExtra("url")) {
                url = intent.getStringExtra("url")
            }
            if (intent.hasExtra("navBar")) {
                navBar = intent.getBooleanExtra("navBar", false)
            }
        }

        if (url.isNullOrEmpty()) {
            finish()
        }

        val uriBuilder = Uri.Builder()
                .appendQueryParameter("loading_mode", "visible")
                .appendQueryParameter("title", title)
                .appendQueryParameter("use_web_title", false.toString())
                .appendQueryParameter("url", url)

        if (navBar == true) {
            uriBuilder.appendQueryParameter("back_action", "back_action")
        }

        intent.data = uriBuilder.build()

        super.onCreate(bundle)
    }
}
