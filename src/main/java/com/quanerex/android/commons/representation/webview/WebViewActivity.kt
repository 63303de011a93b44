/*
 * Shows a web page inside a fragment, configured from query parameters (title, url, navBar, flow)
 * on the launching intent's data URI. onCreate parses those parameters, builds a WebViewModel
 * carrying the url and flow, and adds the fragment to the frame. It then styles the action bar
 * from the title and navBar values. Back presses are routed to the web view's history before
 * normal back handling runs.
 */
package com.quanerex.android.commons.representation.webview

import android.annotation.SuppressLint
import android.os.Bundle
import com.quanerex.android.action.bar.normal.ActionBarBehaviour
import com.quanerex.android.commons.R
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.core.behaviour.navigation.NavigationComponent
import com.quanerex.android.commons.representation.modal.core.WebViewModel
import com.quanerex.android.commons.representation.modal.ui.webview.WebViewFragment
import java.net.URLDecoder

class WebViewActivity : AbstractActivity() {

    lateinit var fragment: WebViewFragment
    /**
     * Assigned as a side effect of parseArguments, falling back to "generic" when absent. It feeds
     * both the page model and back-navigation tracking.
     */
    lateinit var flow: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.commons_activity_webview)
        overridePendingTransition(R.anim.commons_slide_in_from_right, R.anim.commons_slide_out_to_left)

        // parseArguments must run before the model is built, because it is what assigns the
        // lateinit flow.
        val (title, url, navBar) = parseArguments()
        url?.let {
            val model = WebViewModel(null, url, false, flow)

            fragment = WebViewFragment().newInstance(model)
            supportFragmentManager.beginTransaction()
                .b(R.id.frameWebView, fragment)
                .c()
        }

        configureActionBar(navBar, title)
    }

    private fun parseArguments(): WebViewArguments {
        val uri = intent.data
        // Missing parameters, or a missing data URI, fall back to empty strings and false rather
        // than failing.
        val title = uri?.getQueryParameter("title") ?: ""
        val url = uri?.getQueryParameter("url") ?: ""
        val navBar = uri?.getBooleanQueryParameter("navBar", false) ?: false
        flow = uri?.getQueryParameter("flow") ?: "generic"
        // Only the title is URL-decoded here; the url is handed on exactly as read from the query.
        return WebViewArguments(URLDecoder.decode(title, "UTF-8"), url, navBar)
    }

    private fun configureActionBar(navBar: Boolean, title: String?) {
        // The back-style bar appears when navBar is set or the title is non-blank. With
        // navBar=true and no title, the decoded empty string is still passed on as the title.
        if (navBar || !title.isNullOrBlank()) {
            title?.let {
                getComponent(NavigationComponent::class.java)?.style = NavigationComponent.Style.BACK
                supportActionBar?.a(it)
            }
        } else {
            supportActionBar?.d()
        }
    }

    override fun onBackPressed() {
        fragment.getWebView()?.let {
            // Back first walks the web view's own history. Only when no history remains is the
            // flow tracked and the press handed to the default back handling.
            if (it.canGoBack()) {
                it.goBack()
            } else {
                BackNavigationTracker.trackBackNavigation(this, flow)
                super.onBackPressed()
            }
        }
    }

    @SuppressLint("CheckResult")
    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        behaviourCollection.addBehaviour(ActionBarBehaviour.Builder().build())
    }

    companion object
}
