/*
 * Hosts a web page in a landing screen that slides up from the bottom and shows a close icon in
 * the action bar. Before the parent's onCreate runs, the "url" and "title" extras are turned into
 * query parameters on the intent data. Every navigation the webview asks about goes through
 * shouldOverrideUrl, which converts the url with EnrollmentUtils.toEnrollmentUrl and loads it in
 * the same webview unless the parent handles it. Pressing back plays the matching slide-down exit.
 */
package com.quanerex.android.credits.merchant.enrollment.views

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import com.quanerex.android.action.bar.ActionBarType
import com.quanerex.android.action.bar.normal.ActionBarBehaviour
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.credits.merchant.enrollment.R
import com.quanerex.android.credits.merchant.enrollment.utils.EnrollmentUtils
import com.quanerex.android.uicomponents.webkit.landing.WebkitLandingActivity
import com.quanerex.android.uicomponents.webkitcomponent.WebViewComponent
import com.quanerex.android.uicomponents.webkitcomponent.WebViewRequest

class ConditionsHubActivity : WebkitLandingActivity() {

    private var url: String? = null
    private var title: String? = null

    companion object

    override fun onCreate(savedInstanceState: Bundle?) {

        // Runs before super.onCreate, so the intent data is already rewritten when the parent's
        // creation code reads the intent.
        showErrorPage()
        super.onCreate(savedInstanceState)

        // Enter animation: this screen slides up while the previous one stays still. onBackPressed
        // plays the reverse pair.
        overridePendingTransition(R.anim.enrollment_design_trans_slide_up_in, R.anim.enrollment_design_trans_no_move)

        launchLogin()

    }

    // Rewrites the intent data so the landing loads the requested url with the given title
    private fun showErrorPage() {
        // When the converted url is null, the let block below is skipped and the intent data is
        // left unchanged.
        url = EnrollmentUtils.toEnrollmentUrl(EnrollmentUtils.getExtra(intent, "url"))
        title = EnrollmentUtils.getExtra(intent, "title")
        url?.let {
            // The builder has no scheme or path, so the resulting Uri carries only the query
            // string. appendQueryParameter encodes each value.
            val builder = Uri.Builder()
                    .appendQueryParameter("url", it)
                    .appendQueryParameter("use_web_title", false.toString())
                    .appendQueryParameter("title", title)
                    .appendQueryParameter("authentication_mode", "optional")
                    .build()

            intent.data = builder
        }
    }

    private fun launchLogin() {

        // API 21 and later use the theme-aware getDrawable overload. Older versions fall back to
        // the one-argument form.
        val resId: Drawable = if (Build.VERSION.SDK_INT >= 21) {
            resources.getDrawable(R.drawable.ic_close, theme)

        } else {
            resources.getDrawable(R.drawable.ic_close)
        }

        setCloseAction("close")
        // If there is no support action bar, the close icon is silently not set.
        supportActionBar?.setHomeAsUpIndicator(resId)
    }

    override fun shouldOverrideRequest(webview: WebViewComponent, request: WebViewRequest): Boolean {
        // Delegates to the string overload, so both webview callbacks share the same conversion
        // and loading logic.
        return shouldOverrideUrl(webview, request.url.toString())
    }

    override fun shouldOverrideUrl(webview: WebViewComponent, url: String): Boolean {

        // Shadows the parameter, so the parent check and the load both use the converted url.
        val url = EnrollmentUtils.toEnrollmentUrl(url)
        if (!super.shouldOverrideUrl(webview, url)) {
            // Loads here only when the parent declines the url. Returning true in every case stops
            // the webview from navigating on its own.
            webview.loadUrl(url)
        }
        return true
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.enrollment_design_trans_no_move, R.anim.enrollment_design_trans_slide_up_out)
    }

    @SuppressLint("CheckResult")
    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)

        // Added after the parent's behaviours, so the BACK action item sits alongside whatever the
        // parent registered.
        behaviourCollection.add(ActionBarBehaviour.Builder()
                .withActionItem(ActionBarType.of("BACK"))
                .build())
    }
}
