/*
 * Hosts a WebkitPageFragment whose address is pageUri plus a "url" query parameter holding the
 * connect link. handleIntent builds that link from ConnectConstants.BASE_URL and the gsp extras,
 * or from a "uri" extra, records an init_flow event, then shows the page. pageUri comes from the
 * intent data or saved state, is replaced by new intents, and is written back on save. Two
 * EventBus subscriptions, made in onCreate and removed in onDestroy, let other components reload
 * the page with a new link or close the activity.
 */
package com.mercadopago.android.google.connect.core.webview

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.webkit.CookieManager
import androidx.fragment.app.commit
import com.quanerex.android.action.bar.ActionBarType
import com.quanerex.android.action.bar.normal.ActionBarBehaviour.Builder as NormalActionBarBuilder
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.core.behaviour.login.SessionLessComponent
import com.quanerex.android.commons.data.dispatcher.EventBus
import com.quanerex.android.mlwebkit.page.config.PageComponentsConfig
import com.quanerex.android.mlwebkit.page.config.PageConfig
import com.quanerex.android.mlwebkit.page.config.PageConfigExtender
import com.quanerex.android.mlwebkit.page.ui.WebkitPageFragment
import com.mercadopago.android.google.connect.core.ConnectIds
import com.mercadopago.android.google.connect.core.ConnectLayouts
import com.mercadopago.android.google.connect.core.constants.ConnectConstants
import com.mercadopago.android.google.connect.core.constants.ConnectTrackingEvent
import com.mercadopago.android.google.connect.core.interceptor.PageInterceptor
import com.mercadopago.android.google.connect.core.suscribers.FinishFlowSubscriber
import com.mercadopago.android.google.connect.core.suscribers.OpenWebviewSubscriber

class WebviewActivity : AbstractActivity(), PageConfigExtender {

    /**
     * Base of the fragment's address; when null, showWebkitPage ends the activity with result 1
     * instead of loading anything.
     */
    var pageUri : Uri? = null

    /**
     * Resets the layout and loads the given link on top of the current pageUri.
     */
    val openWebviewSubscriber = OpenWebviewSubscriber { link ->
        setContentView(ConnectLayouts.activity_webkit_page)
        showWebkitPage(pageUri, link)
    }
    val finishFlowSubscriber = FinishFlowSubscriber { finish() }

    companion object {
        const val NO_RESULT_CODE = 0
    }

    /**
     * The whole link becomes the value of a single encoded "url" parameter, so its own query stays
     * inside that value and does not merge with pageUri's query.
     */
    fun showWebkitPage(uri: Uri?, link: String) {
        if(uri == null) {
            ConnectTrackingEvent("/google_connect/intent_data_is_null").track()
            setResult(1)
            finish()
        } else {
            val uriToUse = uri.buildUpon()
                .appendQueryParameter("url", link)
            supportFragmentManager.run {
                commit {
                    add(
                        ConnectIds.webkit_page_container,
                        WebkitPageFragment.newInstance(uriToUse.build())
                    )
                }
            }
        }
    }

    /**
     * Attaches PageInterceptor to the components of every page this activity opens.
     */
    override fun extendsPageConfig(): PageConfig =
        PageConfig(componentsConfig = PageComponentsConfig(interceptors = listOf(PageInterceptor())))

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)

        val actionBarBuilder = NormalActionBarBuilder().withAction(ActionBarType.of("CLOSE")) as NormalActionBarBuilder
        com.google.android.play.core.review.b.t(actionBarBuilder, actionBarBuilder, behaviourCollection)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Intent data wins over the saved "uri" value; with no extras at all the activity tracks a
        // no_params init event and finishes.
        if(intent != null && intent.extras != null) {
            if(intent.data != null){
                pageUri = intent.data
            } else if(savedInstanceState?.getParcelable<Uri>("uri") != null){
                pageUri = savedInstanceState.getParcelable("uri")
            }
            // Subscribed before handleIntent so events raised while the page loads are received.
            EventBus.subscribe("google_connect/open_webview", openWebviewSubscriber)
            EventBus.subscribe("google_connect/finish_flow", finishFlowSubscriber)
            handleIntent(intent)
            CookieManager.getInstance().setAcceptCookie(true)
            invalidateOptionsMenu()
        } else {
            com.google.android.play.core.review.b.x("Connect Webview flow was initialized with no extras!")
            val initFlowEvent = ConnectTrackingEvent("/google_connect/init_flow")
            initFlowEvent.addParam("no_params", "type")
            initFlowEvent.track()
            finish()
        }
    }

    /**
     * Called from onCreate and from onNewIntent, so every new intent rebuilds the link and adds
     * another page fragment.
     */
    fun handleIntent(intent: Intent) {
        val authenticationRequest = intent.getStringExtra("gspAuthenticationRequest")
        val associationId = intent.getStringExtra("gspAssociationId")
        val uri = intent.getStringExtra("uri")

        val initFlowEvent = ConnectTrackingEvent("/google_connect/init_flow").apply {
            addParam("normal", "type")
            addParam(false, "withToken")
            addParam(true, "isNewLib")
            // A non-empty association id also records the type "reauthentication" after "normal".
            if(!associationId.isNullOrEmpty()) {
                addParam("reauthentication", "type")
            }
            // withAuthRequest is true exactly when the link is built from BASE_URL, which is the
            // branch that carries gspAuthenticationRequest.
            if(uri == null) {
                addParam(true, "withAuthRequest")
            } else {
                addParam(false, "withAuthRequest")
            }
        }

        val uriBuilder = if(uri == null) {
            // Example: BASE_URL B with request R and association A gives
            // B?libVersion=V2&nativeMobile=android&gspAuthenticationRequest=R&gspAssociationId=A;
            // an existing query on B stays in front.
            Uri.parse(ConnectConstants.BASE_URL).buildUpon().apply {
                appendQueryParameter("libVersion", "V2")
                appendQueryParameter("nativeMobile", "android")
                appendQueryParameter("gspAuthenticationRequest", authenticationRequest)
                if(!associationId.isNullOrEmpty()) {
                    appendQueryParameter("gspAssociationId", associationId).build()
                }
            }
        } else {
            // With a "uri" extra only libVersion and nativeMobile are appended, and the gsp extras
            // are not added to the link.
            val baseUri = Uri.parse(uri)
            baseUri.buildUpon().apply {
                appendQueryParameter("libVersion", "V2")
                appendQueryParameter("nativeMobile", "android")
            }
        }

        val linkToUse = uriBuilder.build().toString()
        initFlowEvent.track()
        setContentView(ConnectLayouts.activity_webkit_page)
        showWebkitPage(pageUri, linkToUse)
    }

    /**
     * A "close" extra finishes the activity; otherwise pageUri takes the new intent's data, which
     * may be null and then ends the flow in showWebkitPage.
     */
    override fun onNewIntent(intent: Intent?) {
        if(intent != null) {
            if(intent.getBooleanExtra("close", false)) {
                finish()
            } else {
                pageUri = intent.data
                handleIntent(intent)
            }
        }
        super.onNewIntent(intent)
    }

    /**
     * Returns true for every item, so all menu selections count as handled; only the home item
     * closes the activity.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        super.onOptionsItemSelected(item)
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return true
    }

    override fun onResume() {
        // Runs before super.onResume so the session-less setting is in place when the base class
        // resumes.
        getComponent(SessionLessComponent::class.java)?.shouldSkipLogin()
        super.onResume()
    }

    /**
     * Removes both subscriptions so the bus stops delivering reload and finish events once the
     * activity is destroyed.
     */
    override fun onDestroy() {
        EventBus.unsubscribe("google_connect/open_webview", openWebviewSubscriber)
        EventBus.unsubscribe("google_connect/finish_flow", finishFlowSubscriber)
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Restored in onCreate when the activity is recreated with no intent data.
        outState.putParcelable("uri", pageUri)
        super.onSaveInstanceState(outState)
    }
}
