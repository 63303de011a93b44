/*
 * A RelativeLayout that creates one full-size WebView only when a system WebView package is found,
 * configures its settings, request headers and user agent, and relays JSON messages between page
 * JavaScript and a delegate. Feature flags decide two things in the constructor: whether the
 * package check runs on a background thread with a four-second limit, and whether settings are
 * applied at once or later in onAttachedToWindow. Because the WebView may never be created, nearly
 * every method first checks that it is initialized. Page calls enter through executeNative and go
 * to the delegate through dispatchJsCall; replies return through sendExecutionResult and
 * sendToJavascript, which need jsTemplate and jsPlaceholder to be set.
 */
package com.quanerex.android.mlwebkit.webkitcomponent

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.DownloadListener
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.RelativeLayout
import androidx.webkit.WebViewCompat
import com.google.gson.Gson
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.commons.utils.versionchecker.VersionChecker
import com.quanerex.android.mlwebkit.utils.TaskRunner
import com.quanerex.android.mlwebkit.webkitcomponent.interfaces.WebViewListener
import com.quanerex.android.mlwebkit.webkitcomponent.security.FeatureFlagHelper
import com.quanerex.android.mlwebkit.webkitcomponent.security.WebKitFeatureCheckerImpl
import com.quanerex.android.mlwebkit.webkitcomponent.system.SystemConstants
import com.quanerex.android.mlwebkit.webkitcomponent.utils.JobMultipleScope
import com.quanerex.android.mlwebkit.webkitcomponent.utils.JsonErrorReporter
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * Web view wrapper to improve navigation.
 *
 */
@Deprecated(message = "This component is deprecated")
@Suppress("TooManyFunctions")
open class WebViewComponent : RelativeLayout {

    /**
     * Stays uninitialized when no system WebView package is found or the background check fails or
     * times out, which is why callers test isInitialized instead of touching it directly.
     */
    private lateinit var webView: WebView

    private val webViewSystemHelper = SystemConstants()
    private val featureChecker = WebKitFeatureCheckerImpl(FeatureFlagHelper)
    /**
     * Scope used by executeNative, runScript and enqueueScript; its job is cancelled in
     * onDetachedFromWindow.
     */
    private val executor = JobMultipleScope()
    private val jsonSerializer = JsonErrorReporter(Gson())
    /**
     * Holds the mutable headers map that initWebViewSettings fills and setD2idMode edits.
     */
    private val headerProvider = WebKitRequestHeaders()

    /**
     * Enables js communication bridge
     */
    var jsBridgeEnabled = false

    /**
     * Js template where mlwebkit will inject data to call web functions.
     */
    lateinit var jsTemplate: String

    /**
     * Js payload string template, it will be replaced by data when js function call is done.
     */
    lateinit var jsPlaceholder: String

    /**
     * Callback map, created when the WebView settings are initialized.
     */
    private var callbackMap: HashMap<String, Any?>? = null

    /**
     * Stays null until initWebViewSettings runs, so getNavigationHistory can return null.
     */
    private var navigationHistory: NavigationHistory? = null

    /**
     * Receiver mlwebkit client delegate events such as js events.
     */
    open var delegate: WebViewListener? = null

    /**
     * Constructor for inflating programmatically
     */
    constructor(context: Context) : this(context, null)

    /**
     * Constructor from layout
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Constructor with style attribute
     */
    @SuppressLint("AddJavascriptInterface", "SetJavaScriptEnabled")
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // This local shadows the field and holds its inner checker for the flag lookups below.
        val featureChecker = featureChecker.checker

        if (featureChecker.isFeatureEnabled(context, "is_webkit_background_system_webview_check_enabled", false)) {
            // A new single-thread executor is made for each construction; shutdown right after
            // submit lets the queued check finish but accepts no more tasks, so the thread ends
            // afterwards.
            val executor = Executors.newSingleThreadExecutor()

            // Checks in background whether the system WebView is available
            val futureResult = executor.submit(Callable { WebViewCompat.getCurrentWebViewPackage(getContext()) != null })
            executor.shutdown()

            try {
                // The get call blocks the constructing thread for up to four seconds; a false
                // result, a timeout or any exception leaves webView unset and adds no child view.
                if (futureResult.get(4L, TimeUnit.SECONDS)) {
                    // WebView.setDataDirectorySuffix only takes effect before any WebView is
                    // created in the process, so the directory is configured before the
                    // constructor call.
                    configureDataDirectory()
                    webView = WebView(getContext())
                    webView.layoutParams = RelativeLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    addView(webView)
                    // With the new-init flag off, settings are applied now; with it on, they are
                    // deferred to onAttachedToWindow.
                    if (!featureChecker.isFeatureEnabled(getContext(), "is_webview_new_init_enabled", false) &&
                            ::webView.isInitialized) {
                        initWebViewSettings()
                    }
                }
            } catch (ignored: Exception) {
                // If the check fails or times out, WebView is assumed to be unavailable.
            }
        } else {
            // Both branches create the WebView the same way; they differ only in whether settings
            // are applied during construction.
            if (featureChecker.isFeatureEnabled(context, "is_webview_new_init_enabled", false)) {
                createWebView()
            } else {
                createWebView()
                if (::webView.isInitialized) {
                    initWebViewSettings()
                }
            }
        }
    }

    /**
     * Runs the package check synchronously on the calling thread; when it finds no package,
     * nothing is created or added.
     */
    fun createWebView() {
        // If system WebView not available, will not setup webview to avoid crashes
        if (WebViewCompat.getCurrentWebViewPackage(context) != null) {
            configureDataDirectory()
            webView = WebView(context)
            webView.layoutParams = RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            )
            addView(webView)
        }
    }

    @SuppressLint("AddJavascriptInterface", "SetJavaScriptEnabled")
    fun initWebViewSettings() {
        // CookieManager is a process-wide singleton, so accepting cookies affects every WebView in
        // the app, while third-party cookies are enabled for this WebView only.
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        cookieManager.setAcceptThirdPartyCookies(webView, true)

        with(webView.settings) {

            // Restrict file and content access
            allowFileAccessFromFileURLs = false
            allowUniversalAccessFromFileURLs = false
            allowContentAccess = false
        }

        // The stock user agent is read before setUserAgent replaces it, so this header carries the
        // WebView's default string, not the custom one.
        val userAgent = webView.settings.userAgentString
        val headerProvider = headerProvider
        val headersMap = headerProvider.headers

        headersMap["x-webview-user-agent"] = userAgent

        // The session header is added only when a session with a device profile id exists and its
        // flag is enabled; otherwise the map keeps whatever it already held.
        if (AuthenticationFacade.getSession() != null && AuthenticationFacade.getSession().deviceProfileId != null) {
            val deviceProfileId = AuthenticationFacade.getSession().deviceProfileId

            if (headerProvider.featureChecker.checker.isFeatureEnabled(context, "is_meli_session_id_headers_enabled", false)) {
                headersMap["x-meli-session-id"] = deviceProfileId
            }
        }

        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true

        // Throws before the JavaScript interface is registered; settings changed earlier in this
        // method stay applied.
        if (ProviderRegistry.provider == null) {
            throw NullPointerException("The provider can not be null")
        }

        val versionInfo = VersionChecker.getVersionInfo(context, context.packageName)
        val versionName = if (versionInfo != null) versionInfo.version else "unknown"
        // Characters that would break the user-agent comment syntax become '#'; for example "Pixel
        // (5)/X" becomes "Pixel #5##X".
        val cleanModel = (Build.MODEL ?: "unknown").run {
            replace(';', '#')
                .replace('/', '#')
                .replace('(', '#')
                .replace(')', '#')
        }
        // Trailing empty pieces are dropped after splitting on '/'; only a six-part fingerprint
        // such as "brand/product/device:11/ABC1/123:user/release-keys" yields its fourth piece,
        // "ABC1", and any other shape yields "unknown".
        val fingerPrint = Build.FINGERPRINT.split('/').dropLastWhile { it.isEmpty() }
        val fingerPrintWithoutCaracteresMaliciosos = if (fingerPrint.size == 6) fingerPrint[3] else "unknown"
        // Uri.encode turns spaces, semicolons and slashes into percent escapes, so the user agent
        // set below is the encoded form of this string.
        val appUserAgent =
                Uri.encode(
                        "ExampleApp-Android/$versionName ($cleanModel; Android ${Build.VERSION.RELEASE};" +
                                " Build/$fingerPrintWithoutCaracteresMaliciosos)"
                )

        setUserAgent(appUserAgent)

        webView.isVerticalScrollBarEnabled = false
        webView.isHorizontalScrollBarEnabled = false
        webView.overScrollMode = View.OVER_SCROLL_NEVER

        // Registers this component under the provider's interface name, so page script can reach
        // the methods annotated with JavascriptInterface, here executeNative.
        TaskRunner.run {
            webView.addJavascriptInterface(this@WebViewComponent, ProviderRegistry.provider!!.getJSInterfaceName())
        }

        // Both objects are created last, so a thrown provider check leaves them null.
        navigationHistory = NavigationHistory(webView)
        callbackMap = hashMapOf()
    }

    open fun getNavigationHistory(): NavigationHistory? {
        return this.navigationHistory
    }

    open fun getWebView(): WebView? {
        return if (::webView.isInitialized) webView else null
    }

    /**
     * Reports 0 when there is no WebView, and otherwise the number of entries in the back-forward
     * list.
     */
    open fun getWebviewListSize(): Int {
        return if (::webView.isInitialized) webView.copyBackForwardList().size else 0
    }

    /**
     * Set View layout parameters
     */
    open fun setWebViewLayout(layoutParams: ViewGroup.LayoutParams?) {
        if (::webView.isInitialized) webView.layoutParams = layoutParams
    }

    /**
     * Enables or disables file access for attachments.
     */
    @Suppress("unused")
    open fun setAttachment(attachmentsEnabled: Boolean) {
        if (::webView.isInitialized) webView.settings.allowFileAccess = attachmentsEnabled
    }

    /**
     * Sets webchrome client
     */
    @Suppress("unused")
    open fun setWebChromeClient(c: WebChromeClient?) {
        if (::webView.isInitialized) webView.webChromeClient = c
    }

    /**
     * Sets download listener client
     */
    open fun setDownloadListener(l: DownloadListener?) {
        if (::webView.isInitialized) webView.setDownloadListener(l)
    }

    /**
     * Sets a custom user agent.
     */
    @Suppress("unused")
    open fun setUserAgent(userAgent: String) {
        if (::webView.isInitialized) webView.settings.userAgentString = userAgent
    }

    /**
     * @return the webview title
     */
    open fun getTitle(): String? {
        // Returns an empty string when there is no WebView, but may return null when the page has
        // no title.
        var title: String? = ""

        if (::webView.isInitialized) title = webView.title

        return title
    }

    /*
    * Sends json to javascript global callback
    */
    fun sendToJavascript(json: HashMap<String, Any?>) {
        // When the bridge is disabled the message is dropped without any error callback.
        if (!jsBridgeEnabled) return

        val url = if (::webView.isInitialized) webView.url else null

        var serialized = ""
        // A StackOverflowError, for example from a map that contains itself, is reported with the
        // map's text and the current URL, and serialized stays empty but is still sent below.
        try {
            serialized = jsonSerializer.gson.toJson(json)
        } catch (e: StackOverflowError) {
            JsonErrorReporter.reportError(
                    e.message,
                    mutableMapOf("serialized_object_content" to json.toString()),
                    e,
                    url
            )
        }

        // Every occurrence of the placeholder is replaced; with template "window.cb(DATA)" and
        // placeholder "DATA", a map {a=1} becomes "window.cb({"a":1})".
        val js = jsTemplate.replace(jsPlaceholder, serialized)

        val compatibilityJS = "javascript:$js"

        if (::webView.isInitialized) {
            // The flag picks evaluateJavascript, which takes the raw script, or loadUrl, which
            // needs the "javascript:" prefix.
            if (featureChecker.checker.isFeatureEnabled(context, "is_evaluate_js_active", false)) {
                webView.evaluateJavascript(js, null)
            } else {
                webView.loadUrl(compatibilityJS)
            }
        } else {
            // Without a WebView the delegate gets error code -1 and the prefixed script that could
            // not be run.
            delegate?.onReceivedError(this, -1, context.getString(R.string.webkit_component_missing_webview_error), compatibilityJS)
        }
    }

    /*
    * Entry point for js function
    */
    @Suppress("unused", "UNCHECKED_CAST")
    @JavascriptInterface
    open fun executeNative(bridgeMessage: String?) {
        // Parsing is launched in the scope rather than done on the bridge thread; a message that
        // is not a JSON object, or whose "args" is missing, not a list or empty, is ignored
        // without a reply.
        executor.launch {
            val message = jsonSerializer.gson.fromJson(bridgeMessage, Map::class.java) as? Map<String, Any?>
            val calls = message?.get("args") as? List<Any?>
            if (message != null && calls != null && calls.isNotEmpty()) {
                // Only the first entry is dispatched here, with an empty list for collected native
                // calls; the callback receives the full list and the index.
                dispatchJsCall(ArrayList<Any?>(), calls, message, 0)
            }
        }
    }

    /**
     * Initializes the WebView settings when the new init flow is enabled.
     */
    final override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Runs on every attach, so a view that is detached and reattached re-applies the settings
        // and replaces navigationHistory and callbackMap.
        if (::webView.isInitialized &&
                featureChecker.checker.isFeatureEnabled(context, "is_webview_new_init_enabled", false)) {
            initWebViewSettings()
        }
    }

    /**
     * Cancels pending work.
     */
    final override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling the job stops bridge and script work launched in the scope.
        executor.job.cancel()
    }

    /**
     * Proxy for [WebView.setOnTouchListener].
     */
    @SuppressLint("ClickableViewAccessibility")
    open fun setWebViewOnTouchListener(l: View.OnTouchListener?) {
        if (::webView.isInitialized) webView.setOnTouchListener(l)
    }

    /**
     * Sets or removes the x-d2id request header.
     */
    open fun setD2idMode(value: String?) {
        val headers = headerProvider.headers

        if (value == null) {
            headers.remove("x-d2id")
        } else {
            headers["x-d2id"] = value
        }
    }

    /**
     * Unlike enqueueScript, a missing WebView is reported to the delegate; a result is sent back
     * only when callbackMsg is non-null.
     */
    fun runScript(value: String, callbackMsg: String?) {
        if (!::webView.isInitialized) {
            delegate?.onReceivedError(this, -1, context.getString(R.string.webkit_component_missing_webview_error), value)
        } else {
            executor.launch {
                webView.evaluateJavascript(value) { result ->
                    if (callbackMsg != null) {
                        sendExecutionResult(mapOf("callback_msg" to callbackMsg), result, null)
                    }
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun dispatchJsCall(nativeCalls: List<Any?>, jsonList: List<Any?>, message: Map<String, Any?>, index: Int) {
        // With no delegate the call is dropped and page script gets no reply.
        if (delegate == null) return

        // The entry at index must exist and be a map with a string "method", or the cast or lookup
        // throws; "args" is passed on as Gson parsed it, with numbers as Double.
        val map = jsonList[index] as Map<String, Any?>

        val method = map["method"] as String
        val params = map["args"]

        delegate?.onBridgeCall(method, params, MultiExecutionCallback(this, nativeCalls, index, jsonList, message))
    }

    fun configureDataDirectory() {
        // Separate data directory suffixes apply from API 28; only a secondary process, whose name
        // is non-empty and differs from the package name, gets one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName = context.applicationInfo.processName
            val packageName = context.applicationInfo.packageName
            if (!TextUtils.isEmpty(processName) && !packageName.equals(processName)) {
                WebView.setDataDirectorySuffix(processName)
            }
        }
    }

    fun enqueueScript(script: String?, callbackMsg: LinkedHashMap<String, Any>?) {
        // A null or empty script is ignored; the WebView check runs inside the launched block, so
        // a missing WebView is skipped without an error.
        if (script.isNullOrEmpty()) return

        executor.launch {
            if (::webView.isInitialized) {
                webView.evaluateJavascript(script) { result ->
                    if (callbackMsg != null) {
                        sendExecutionResult(callbackMsg, result, null)
                    }
                }
            }
        }
    }

    /**
     * Nothing is sent unless the message has a "callback_msg"; the reply has "message_type"
     * "native_execution_result", the same callback_msg, and args with "result" always present and
     * "error" only when non-null.
     */
    fun sendExecutionResult(message: Map<String, Any?>, result: Any?, error: Any?) {
        val callbackMsg = message["callback_msg"]
        if (callbackMsg != null) {
            val args = hashMapOf<String, Any?>(
                    "result" to result
            )

            if (error != null) {
                args["error"] = error
            }

            val jsonMessage = hashMapOf<String, Any?>(
                    "message_type" to "native_execution_result",
                    "callback_msg" to callbackMsg,
                    "args" to args
            )
            sendToJavascript(jsonMessage)
        }
    }

    companion object {
        const val DEFAULT_STYLE_ATTR = 0
    }
}
