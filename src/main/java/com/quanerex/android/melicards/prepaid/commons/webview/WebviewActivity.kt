/*
 * Hosts a WebView whose URL and title come from the query of the launching intent's data URI.
 * onCreate parses those values and enables JavaScript with a custom user agent. It then attaches a
 * client from WebviewClientFactory that is given this activity as its listener, and loads the URL.
 * loadUrl sends each URL one of three ways: disallowed non-deeplink URLs go to an external
 * browser, deeplink-scheme URLs go to navigateTo, and all others load in the WebView with auth
 * query parameters added. returnResult and closeActivity end the screen with the reverse slide
 * animation.
 */
package com.quanerex.android.melicards.prepaid.commons.webview

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.quanerex.android.action.bar.ActionBarType
import com.quanerex.android.action.bar.normal.ActionBarBehaviour
import com.quanerex.android.authentication.AuthSession
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.core.utils.UrlUtils
import com.quanerex.android.commons.crashtracking.CrashTracker
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.melicards.R
import com.quanerex.android.melicards.prepaid.commons.extensions.navigateTo
import kotlinx.android.synthetic.main.melicards_activity_webview.*
import java.net.URLDecoder

class WebviewActivity : AbstractActivity(), WebviewView {

    companion object

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.melicards_activity_webview)
        overridePendingTransition(R.anim.melicards_slide_in_from_right, R.anim.melicards_slide_out_to_left)

        val params = parseParams()

        // Setup webview
        webView.settings.run {
            javaScriptEnabled = true
            loadWithOverviewMode = true
            // The user agent combines an app name chosen from the deeplink scheme resource with
            // the version name, which falls back to "unknown" when it is missing.
            userAgentString = UserAgentBuilder().build(getUserAgentName(), getAppVersion())
        }
        val webviewClient = WebviewClientFactory().create(params.url)
        webView.webViewClient = webviewClient
        // The listener is set after the client is attached, so the client can call back into this
        // activity's WebviewView methods.
        webviewClient.setListener(this)

        updateActionBar(params.showNavBar, params.title)
        // Without a url query parameter nothing is loaded and the WebView stays empty.
        params.url?.let { loadUrl(it) }

    }

    private fun parseParams(): WebviewParams {
        val data = intent.data
        val title: String? = data?.getQueryParameter("title")
        val url: String? = data?.getQueryParameter("url")
        // "navBar" defaults to false when the parameter is absent.
        val showNavBar: Boolean = data.getBooleanQueryParameter("navBar", false)

        // Title and url are URL-decoded as UTF-8 before they are stored.
        return WebviewParams(title?.let { URLDecoder.decode(it, "UTF-8") }, url?.let { URLDecoder.decode(it, "UTF-8") }, showNavBar)
    }

    private fun updateActionBar(showNavBar: Boolean, title: String?) {
        // The bar stays visible if navBar is true or the title is non-blank. The title is set only
        // when it is non-null, so navBar=true with no title keeps the bar without changing its
        // title.
        if (showNavBar || (title != null && !title.isBlank()) )
            title?.run { supportActionBar?.setTitle(title) }
        else
            supportActionBar?.hide()
    }

    override fun loadUrl(url: String) {

        // Auth parameters are added first, but the allow check and both early exits use the raw
        // url. Only WebView loads carry accessToken and nativeMobile.
        var parsedUrl = addAuthParams(url)
        if (!UrlUtils.isAllowedUrl(url) && !parsedUrl.scheme.isDeeplinkScheme()) {
            openInBrowser(url)
            return
        }

        if (parsedUrl.scheme.isDeeplinkScheme()) {
            navigateTo(url)
            return
        }

        // The loading frame is shown before the load starts; hiding it is left to
        // setLoading(false) calls from elsewhere.
        setLoading(true)
        val uriBuilder = parsedUrl.buildUpon()

        webView.loadUrl(uriBuilder.build().toString())
    }

    private fun openInBrowser(s: String) {
        val httpsLink = if (!s.startsWith("https://") && !s.startsWith("http://")) "http://$s" else s
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(httpsLink)
        startActivity(intent)
    }

    /**
     * A null scheme never equals the resource string, so URIs without a scheme are never treated
     * as deeplinks.
     */
    private fun String?.isDeeplinkScheme() = this == getString(R.string.melicards_deeplink_scheme)

    override fun setLoading(visible: Boolean) {
        // INVISIBLE keeps the frame's layout space, unlike GONE.
        frameLoading.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    @SuppressLint("CheckResult")
    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        behaviourCollection.add(ActionBarBehaviour.Builder()
                .withActionItem(ActionBarType.of("BACK"))
                .build())
    }

    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        // Back steps through WebView history, except once the current URL contains "congrats",
        // when the activity finishes instead. Super is skipped on purpose.
        return if (webView.canGoBack() && !webView.url.contains("congrats"))
            webView.goBack()
        else finish()
    }

    /**
     * Each parameter is appended only when it is missing or blank. The access token is added only
     * when AuthSession returns one.
     */
    private fun addAuthParams(urlString: String): Uri {
        var parsedUrl = Uri.parse(urlString)

        parsedUrl.getQueryParameter("accessToken").run {
            if (this == null || this.isBlank()) {
                AuthSession.getAccessToken()?.let {
                    parsedUrl = parsedUrl.appendQueryParam("accessToken", it)
                }
            }
        }

        parsedUrl.getQueryParameter("nativeMobile").run {
            if (this == null || this.isBlank()) {
                parsedUrl = parsedUrl.appendQueryParam("nativeMobile", "android")
            }
        }

        return parsedUrl
    }

    private fun Uri.appendQueryParam(key: String, value: String) = buildUpon().appendQueryParameter(key, value).build()

    override fun closeActivity() {
        this.finish()
        overridePendingTransition(R.anim.melicards_slide_in_from_left, R.anim.melicards_slide_out_to_right)
    }

    /**
     * Passes a single extra back with RESULT_OK, then closes with the exit animation.
     */
    override fun returnResult(key: String, value: String) {
        val intent = Intent()
        intent.putExtra(key, value)
        setResult(Activity.RESULT_OK, intent)
        closeActivity()
    }

    private fun getUserAgentName() =
            if (getString(R.string.melicards_deeplink_scheme) == "payapp") "PayApp" else "ShopApp"

    /**
     * On NameNotFoundException the error is reported to CrashTracker and an empty string is
     * returned. Empty or null versions then become "unknown".
     */
    private fun getAppVersion() = try {
        packageManager.getPackageInfo(packageName, 0).versionName
    } catch (e: PackageManager.NameNotFoundException) {
        CrashTracker.trackException(TrackableException("Version not found on UserAgent: ${e.cause?.message}"))
        ""
    }.let { if (TextUtils.isEmpty(it)) "unknown" else it }

}
