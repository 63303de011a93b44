/*
 * Hosts a web landing screen that opens a URL passed in as the "url" intent extra. Before the base
 * onCreate runs, it reads the "url" and "title" extras, normalizes the URL and replaces the intent
 * data with a query-only Uri holding the URL, the title and fixed page options. After creation it
 * plays a slide-up entry, shows a close icon and adds a back action item, and back navigation
 * plays the matching slide-down exit. Every navigation the web view asks about is normalized
 * first. If the base class does not take it, the normalized URL is loaded in the same web view.
 */
package com.quanerex.android.credits.expressmoney.views

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Build
import android.os.Bundle
import com.quanerex.android.action.bar.ActionBarType
import com.quanerex.android.action.bar.normal.ActionBarBehaviour
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.credits.expressmoney.R
import com.quanerex.android.credits.expressmoney.utils.ExpressMoneyUtils
import com.quanerex.android.uicomponents.webkit.landing.WebkitLandingActivity
import com.quanerex.android.uicomponents.webkitcomponent.WebViewComponent
import com.quanerex.android.uicomponents.webkitcomponent.WebViewRequest

class ConditionsHubActivity : WebkitLandingActivity() {

    private var url2: String? = null
    private var title2: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // This runs before super.onCreate so the intent data is already rewritten when the base
        // class setup starts.
        showErrorPage()
        super.onCreate(savedInstanceState)
        // The entry animation slides this screen up over a still previous screen, and
        // onBackPressed plays the reverse pair.
        overridePendingTransition(
            R.anim.express_money_design_trans_slide_up_in,
            R.anim.express_money_design_trans_no_move
        )
        launchLogin()
    }

    // Passes the target url and page options to the landing through the intent data
    private fun showErrorPage() {
        // url2 is null when normalizeUrl yields null, and then the intent data is left as it came
        // in.
        url2 = ExpressMoneyUtils.normalizeUrl(ExpressMoneyUtils.getExtra(intent, "url"))
        title2 = ExpressMoneyUtils.getExtra(intent, "title")

        url2?.let {
            // With no scheme or authority the builder yields only a query part, such as
            // "?url=…&use_web_title=false&title=…&authentication_mode=optional". Each value is
            // percent-encoded, so an '&' or '=' inside the URL stays within its own parameter.
            val myUrl = Uri.Builder()
                .appendQueryParameter("url", it)
                .appendQueryParameter("use_web_title", false.toString())
                .appendQueryParameter("title", title2)
                .appendQueryParameter("authentication_mode", "optional")
                .build()

            intent.data = myUrl
        }
    }

    // Shows a close icon in the action bar
    private fun launchLogin() {
        // The themed getDrawable overload needs API 21, and older devices fall back to the
        // unthemed call.
        val icon = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            resources.getDrawable(R.drawable.ic_close, theme)
        } else {
            resources.getDrawable(R.drawable.ic_close)
        }
        setCloseAction(HOME_CLOSE_BUTTON)
        // When there is no support action bar, this call is skipped and the icon is not applied.
        supportActionBar?.b(icon)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // This is called after super.onBackPressed, so the exit animation applies to the
        // transition that the back press started.
        overridePendingTransition(
            R.anim.express_money_design_trans_no_move,
            R.anim.express_money_design_trans_slide_up_out
        )
    }

    @SuppressLint("CheckResult")
    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)

        // The base behaviours are registered first, then an action bar behaviour with a single
        // BACK item is added.
        val collection = ActionBarBehaviour
            .ActionBarBehaviourBuilder()
            .withActionItem(ActionBarType.of(BACK_BUTTON))
            .build()

        behaviourCollection.addBehaviour(collection)
    }

    /**
     * Request-based callbacks are funnelled into the string overload, so both paths share the same
     * normalization.
     */
    override fun shouldOverrideRequest(
        webview: WebViewComponent,
        request: WebViewRequest
    ): Boolean {
        return shouldOverrideUrl(webview, request.url.toString())
    }

    override fun shouldOverrideUrl(webview: WebViewComponent, url: String): Boolean {

        val redirectedUrl = ExpressMoneyUtils.normalizeUrl(url)

        // The base class sees the normalized URL, not the raw one. If it declines, this web view
        // loads the URL itself, and true is returned in every case.
        if (!super.shouldOverrideUrl(webview, redirectedUrl)) {
            webview.loadUrl(redirectedUrl)
        }
        return true
    }

    /**
     * These keys are passed as strings to the base action bar and close-action APIs.
     */
    companion object {
        private const val BACK_BUTTON = "BACK"
        private const val HOME_CLOSE_BUTTON = "close"
    }
}
