/*
 * Hosts the support portal as a web page inside this activity and links that page to native
 * toolbar search, calls, sharing and keyboard events. onCreate builds the page URL from the intent
 * data, the "url" parameter or the country base URL, and wraps it in a deeplink Uri. It then loads
 * that Uri into a WebkitPageFragment and adds a keyboard listener. The page setup calls
 * extendsPageConfig to register the native actions and interceptors. Search state lives in shared
 * mutable fields (menuItem, andesSearchbox, legacySearchView, nativeActionApi, searchQuery). The
 * back, reset and keyboard paths read those fields and publish events to the page through
 * WebKitEventBus.
 */
package com.quanerex.android.cx.support.yoshi.portal

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.URLUtil
import android.widget.EditText
import androidx.appcompat.widget.SearchView
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import com.quanerex.android.action.bar.R as ActionBarR
import com.quanerex.android.andesui.R as AndesR
import com.quanerex.android.andesui.searchbox.AndesSearchbox
import com.quanerex.android.andesui.utils.ColorTokenResolver
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.core.behaviour.login.SessionLessComponent
import com.quanerex.android.commons.core.utils.CountryConfigManager
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.cx.support.yoshi.R
import com.quanerex.android.cx.support.yoshi.meliphone.DynamicFeatureUninstallAction
import com.quanerex.android.cx.support.yoshi.meliphone.MeliphoneAudioRouteAction
import com.quanerex.android.cx.support.yoshi.meliphone.MeliphoneCallAction
import com.quanerex.android.cx.support.yoshi.meliphone.MeliphoneCallStatusAction
import com.quanerex.android.cx.support.yoshi.meliphone.MeliphoneHangUpAction
import com.quanerex.android.cx.support.yoshi.meliphone.MeliphoneHoldAction
import com.quanerex.android.cx.support.yoshi.meliphone.MeliphoneKeypadAction
import com.quanerex.android.cx.support.yoshi.meliphone.MeliphoneMuteAction
import com.quanerex.android.cx.support.yoshi.meliphone.MeliphoneSessionAction
import com.quanerex.android.cx.support.yoshi.meliphone.MeliphoneSpeakerAction
import com.quanerex.android.cx.support.yoshi.meliphone.PermissionsRequestAction
import com.quanerex.android.cx.support.yoshi.meliphone.SaveContactAction
import com.quanerex.android.cx.support.yoshi.meliphone.SaveContextIdAction
import com.quanerex.android.cx.support.yoshi.meliphone.ShowErrorAction
import com.quanerex.android.cx.support.yoshi.portal.nativeactions.ClearSearchViewAction
import com.quanerex.android.cx.support.yoshi.portal.nativeactions.NativeChatAction
import com.quanerex.android.cx.support.yoshi.portal.nativeactions.NativeSearchAction
import com.quanerex.android.cx.support.yoshi.portal.nativeactions.PortalNativeActionsCallback
import com.quanerex.android.cx.support.yoshi.portal.nativeactions.PortalNativeActionsListener
import com.quanerex.android.cx.support.yoshi.portal.nativeactions.SearchBarOpenAction
import com.quanerex.android.cx.support.yoshi.portal.nativeactions.SearchVisibilityAction
import com.quanerex.android.cx.support.yoshi.portal.interceptors.SmartPOSInterceptor
import com.quanerex.android.cx.support.yoshi.portal.interceptors.ToolbarTintInterceptor
import com.quanerex.android.cx.support.yoshi.util.AppUtils
import com.quanerex.android.cx.support.yoshi.util.BehaviourConfigurer
import com.quanerex.android.cx.support.yoshi.util.CxSupportIntentUtil
import com.quanerex.android.cx.support.yoshi.util.DeepLinkConfig
import com.quanerex.android.cx.support.yoshi.util.errorshandler.CxErrorsHandler
import com.quanerex.android.cx.support.yoshi.util.errorshandler.ErrorInterceptorRegistrar
import com.quanerex.android.cx.support.yoshi.util.sessionBehaviourInterceptor.SessionLessInterceptor
import com.quanerex.android.cx.support.yoshi.util.share.LoadedUrlInterceptor
import com.quanerex.android.cx.support.yoshi.util.share.ShareAction
import com.quanerex.android.mlwebkit.page.R as WebkitPageR
import com.quanerex.android.mlwebkit.page.config.WebkitPageConfig
import com.quanerex.android.mlwebkit.page.config.WebkitPageConfigProvider
import com.quanerex.android.mlwebkit.page.config.WebkitPageInterceptors
import com.quanerex.android.mlwebkit.page.config.pageinterceptors.PageErrorInfo
import com.quanerex.android.mlwebkit.page.ui.WebkitPageFragment
import com.quanerex.android.mlwebkit.pagenativeactions.WebKitPageNativeActionApi
import com.quanerex.android.mlwebkit.pagenativeactions.eventbus.WebKitEventBus
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.ui.KeyboardLayoutListener
import com.quanerex.android.ui.KeyboardListener
import com.quanerex.android.uicomponents.toolbar.MeliToolbar
import java.lang.ref.WeakReference
import java.net.MalformedURLException

/**
 * Takes part in the page lifecycle through several roles: config provider, error-interceptor
 * registrar, native-action callback and listener, and keyboard listener.
 */
class CxPortalActWK2 :
    AbstractActivity(),
    WebkitPageConfigProvider,
    PortalListener,
    ErrorInterceptorRegistrar,
    PortalNativeActionsCallback,
    PortalNativeActionsListener,
    KeyboardListener {
    /**
     * This class only reads this field, so it may be null and is always accessed through safe
     * calls.
     */
    var menuItem: MenuItem? = null
    var legacySearchView: SearchView? = null
    var nativeActionApi: WebKitPageNativeActionApi? = null
    /**
     * Assigned from the toolbar in showSearchbox; it stays null until then, so every use is a safe
     * call.
     */
    var andesSearchbox: AndesSearchbox? = null
    var meliToolbar: MeliToolbar? = null
    var searchQuery: String? = null
    /**
     * Created in onCreate before buildPageUrl runs, because buildPageUrl returns null when the
     * controller is missing.
     */
    var portalController: HelpSearchLauncher? = null
    var pageUri: Uri? = null
    var pageUrl: String? = null
    /**
     * Compared with the controller's appScheme when building the URL, and also passed to the
     * SmartPOS interceptor.
     */
    val appKey = "paywallet"

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        // The behaviours are configured first, then a session-less component, if present, is told
        // to skip login; when it is absent the safe call does nothing.
        BehaviourConfigurer.configure(behaviourCollection)
        getComponent(SessionLessComponent::class.java)?.shouldSkipLogin()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before the fragment replace and findViewById below, since both
        // need webkit_page_container.
        setContentView(WebkitPageR.layout.activity_webkit_page)
        portalController = HelpSearchLauncher(
            context = this,
            isAndesSearchEnabled = isAndesSearchEnabled(),
        )

        // isSearchEnabled is always evaluated first here, so its side effect on
        // DeepLinkConfig.enabled happens on every create; the later checks run only if it is
        // false.
        val isNativeSearch = isSearchEnabled() || isAndesSearchEnabled() || isErrorRedirect()
        pageUrl = buildPageUrl(intent?.data)

        // When pageUrl is null the map stays empty, and "native_search" is only added together
        // with "url".
        val params = mutableMapOf<String, String?>().apply {
            pageUrl?.let {
                put(key = "url", value = it)
                if (isNativeSearch) put(key = "native_search", value = "true")
            }
        }

        pageUri = CxSupportIntentUtil.buildDeeplinkUri(
            intent = intent,
            params = params,
            context = WeakReference(this)
        )
        supportFragmentManager.beginTransaction()
            .replace(
                WebkitPageR.id.webkit_page_container,
                WebkitPageFragment.newInstance(pageUri),
                null
            )
            .commit()
        // Logs the deeplink tracking parameters built from the intent and the final page Uri.
        AppUtils.logTrackMap(AppUtils.buildDeeplinkParams(intent, pageUri))
        // Passes this activity as the KeyboardListener, so layout changes of the container reach
        // onKeyboardAppear and onKeyboardDisappear.
        findViewById<View>(WebkitPageR.id.webkit_page_container)?.let { container ->
            container.viewTreeObserver?.addOnGlobalLayoutListener(
                KeyboardLayoutListener(container, this)
            )
        }
    }

    /**
     * Priority order: a network URL in the intent data, then the "url" intent parameter, then the
     * country's portal base URL. Note that the first case returns early without going through
     * formatUrl.
     */
    private fun buildPageUrl(uri: Uri?): String? {
        val controller = portalController ?: return null
        val url = CxSupportIntentUtil.getParam(intent, "url")
        val countryConfig = CountryConfigManager.getCountryConfig(context = this)

        val pageUrl = when {
            // URLUtil.isNetworkUrl accepts only http or https URLs and is false for null, so
            // custom-scheme deeplinks fall through to the next cases.
            URLUtil.isNetworkUrl(uri?.toString()) -> return uri.toString()
            // If the country config or its base URL is null, a null pageUrl is passed to
            // formatUrl.
            url == null ->
                countryConfig
                    ?.portalBaseUrl
                    ?.let {
                        // Only this app swaps the marketplace host of the country base URL for its own
                        if (controller.appScheme == appKey) {
                            // Each match of the pattern in the base URL is replaced with
                            // "paywallet"; the rest of the URL is left unchanged.
                            Regex("(shopmarket|shopmarketbr)").replace(it, "paywallet")
                        } else {
                            it
                        }
                    }
            else -> url
        }
        return CxSupportIntentUtil.formatUrl(url = pageUrl)
    }

    /**
     * Case-sensitive comparison; a missing parameter gives null, and a null receiver never equals
     * "true", so the result is false.
     */
    private fun isErrorRedirect(): Boolean {
        return CxSupportIntentUtil.getParam(intent, "isErrorRedirect")
            .equals(other = "true")
    }

    /**
     * Both the remote flag (default false) and the intent parameter must be true. A missing
     * parameter counts as true, and any value other than "true" (any case) counts as false.
     * DeepLinkConfig.enabled is set to the flag alone, whatever the parameter says.
     */
    fun isSearchEnabled(): Boolean {
        val cxSearchEnabled =
            CxSupportIntentUtil.getParam(intent, "cx_search_enabled")?.toBoolean() ?: true
        return FeatureFlagChecker.isFeatureEnabled(
            this,
            "cx_search_enabled",
            false
        ).also { DeepLinkConfig.enabled = it } && cxSearchEnabled
    }

    /**
     * Same rule as isSearchEnabled for the Andes flag and parameter, but without touching
     * DeepLinkConfig.
     */
    fun isAndesSearchEnabled(): Boolean {
        val cxSearchAndesEnabled =
            CxSupportIntentUtil.getParam(intent, "cx_search_andes_enabled")?.toBoolean() ?: true
        return FeatureFlagChecker.isFeatureEnabled(
            this,
            "cx_search_andes_enabled",
            false
        ) && cxSearchAndesEnabled
    }

    /**
     * A null url or controller is turned into an exception so that it reaches the same handler as
     * a failing buildHelpUrl. Any of these cases hides the search menu item. The built URL itself
     * is not kept.
     */
    fun updateSearchUrl(url: String?) {
        try {
            val controller = portalController
            if (url == null || controller == null) throw MalformedURLException()
            controller.buildHelpUrl(baseUrl = url)
        } catch (e: Throwable) {
            menuItem?.isVisible = false
        }
    }

    /**
     * The menuItem parameter shadows the field of the same name. If meliToolbar is null,
     * andesSearchbox becomes null and every box call below does nothing.
     */
    fun showSearchbox(menuItem: MenuItem, nativeActionsApi: WebKitPageNativeActionApi, query: String?) {
        menuItem.isVisible = false
        andesSearchbox = meliToolbar?.findViewById(R.id.andes_search_box)

        updateSearchUrl(pageUrl)
        // Both listeners get this activity as their portal, so typing and submitting come back
        // through its methods.
        andesSearchbox?.setOnTextChangedListener(SearchTextListener(portal = this))
        andesSearchbox?.setOnSearchListener(SearchBlurListener(portal = this))
        andesSearchbox?.visibility = View.VISIBLE
        andesSearchbox?.focusSearchInput()
        // With no query the keyboard is opened on the focused view, or on a new detached View when
        // nothing has focus. With a query the text is restored, the caret is placed at its end and
        // focus is cleared, so no keyboard is requested.
        if (query.isNullOrBlank()) {
            val view = currentFocus ?: View(this)
            (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .showSoftInput(view, 0)
        } else {
            val searchEditText =
                andesSearchbox?.findViewById<EditText>(AndesR.id.andes_searchbox_edittext)
            searchEditText?.setText(query)
            searchEditText?.setSelection(searchEditText.length())
            searchEditText?.clearFocus()
        }
        // The focus event is only published when the page's native action API has an event bus
        // attached.
        if (nativeActionsApi.eventBus != null) {
            WebKitEventBus.publish("native_search_focus", null)
        }
    }

    /**
     * Active means the search is open: a white toolbar and a navigation icon tinted with SRC_ATOP.
     * Inactive restores the theme's brand fill colour and removes the tint.
     */
    fun setToolbarStyle(toolbar: MeliToolbar?, isActive: Boolean) {
        val icon = toolbar?.navigationIcon
        if (isActive) {
            toolbar?.setBackgroundColor(Color.WHITE)
            icon?.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                ActionBarR.color.black,
                BlendModeCompat.SRC_ATOP
            )
        } else {
            toolbar?.setBackgroundColor(
                ColorTokenResolver.getThemeAttributeData(
                    this,
                    ActionBarR.attr.andesColorFillBrand
                )
            )
            icon?.colorFilter = null
        }
    }

    /**
     * Delegates error handling with the original intent data and the page container view as the
     * loading container.
     */
    override fun addPageInterceptor(error: PageErrorInfo) =
        AppUtils.handleInterceptedError(
            data = intent.data,
            error = error,
            context = WeakReference(this),
            loadingContainer = findViewById(WebkitPageR.id.webkit_page_container)
        )

    // User agent sent to the portal by the SmartPOS interceptor
    private fun getSmartposUserAgent(): String {
        // Stays "0.0.0" if the package lookup fails; versionName from PackageInfo may also be
        // null.
        var versionName: String? = "0.0.0"
        try {
            versionName = packageManager.getPackageInfo(packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            // Keeps the default version
        }
        // Characters that would break the "(...; ...)" user-agent syntax become '#', for example
        // "Foo (X)/1" becomes "Foo #X##1".
        val model = Build.MODEL
            ?.replace(';', '#')
            ?.replace('/', '#')
            ?.replace('(', '#')
            ?.replace(')', '#')
            ?: "unknown"
        // A standard build fingerprint has six slash-separated parts, such as
        // "a/b/c:1/ID1/2:user/keys", and index 3 is "ID1". Any other count gives "unknown".
        val fingerprintParts = Build.FINGERPRINT.split("/").dropLastWhile { it.isEmpty() }
        val buildId = if (fingerprintParts.size == 6) fingerprintParts[3] else "unknown"
        // The whole string is percent-encoded, so spaces, slashes, parentheses and semicolons are
        // escaped before it is handed to the interceptor.
        return Uri.encode(
            StringBuilder("SmartPOS-AndroidNoPS/")
                .append(versionName)
                .append(" (")
                .append(model)
                .append("; AndroidNoPS ")
                .append(Build.VERSION.RELEASE)
                .append("; smartpos Build/")
                .append(buildId)
                .append(')')
                .toString()
        )
    }

    override fun extendsPageConfig(): WebkitPageConfig {
        // The call-related actions get a weak reference so they do not keep this activity alive.
        val context = WeakReference<Context>(this)
        val meliPhoneCallEnabled = AppUtils.isMeliPhoneVoipEnabled()
        val parseResponseInterceptors = listOf(SessionLessInterceptor())
        val urlInterceptors = listOf(LoadedUrlInterceptor())

        // The SmartPOS user agent is computed once, at the time the config is built.
        val pageInterceptors = kotlin.collections.listOf(
            SmartPOSInterceptor(getSmartposUserAgent(), appKey),
            ToolbarTintInterceptor(context = this)
        )
        val errorInterceptor = CxErrorsHandler(portal = this)

        // No map or request interceptors are used; loaded URLs, page loads, parsed responses and
        // errors each get their own handlers.
        val interceptors = WebkitPageInterceptors(
            mapInterceptors = emptyList(),
            requestInterceptors = emptyList(),
            beforeLoadUrlInterceptors = urlInterceptors,
            pageInterceptors = pageInterceptors,
            parseResponseInterceptors = parseResponseInterceptors,
            errorInterceptor = errorInterceptor
        )

        return WebkitPageConfig(
            nativeActions = listOf(
                NativeSearchAction(portal = this),
                NativeChatAction(),
                ShareAction(),
                SearchVisibilityAction(enabled = isAndesSearchEnabled()),
                ClearSearchViewAction(enabled = isAndesSearchEnabled()),
                SearchBarOpenAction(portal = this),
                PermissionsRequestAction(context),
                MeliphoneCallAction(context),
                MeliphoneHangUpAction(context),
                MeliphoneMuteAction(context),
                MeliphoneSpeakerAction(context),
                DynamicFeatureUninstallAction(context),
                SaveContactAction(context),
                ShowErrorAction(meliPhoneCallEnabled),
                SaveContextIdAction(),
                MeliphoneHoldAction(context),
                MeliphoneKeypadAction(context),
                MeliphoneCallStatusAction(context),
                MeliphoneAudioRouteAction(context),
                MeliphoneSessionAction(context)
            ),
            interceptors = interceptors
        )
    }

    /**
     * Andes search, when enabled, takes precedence over legacy search. A visible box with an empty
     * query closes the search and stays on the page. Otherwise the query is dropped, a blur event
     * is sent and the normal back runs. In legacy mode an expanded search view is reset instead of
     * leaving.
     */
    override fun onBackPressed() {
        var caseToExecute = "LegacySearch"
        if (isAndesSearchEnabled()) {
            val searchiconified = andesSearchbox?.visibility == View.VISIBLE
            caseToExecute =
                if (searchiconified && searchQuery.isNullOrEmpty()) {
                    "AndesSearchNullParam"
                } else {
                    "AndesSearchValidParam"
                }
        } else if (isSearchEnabled() && (legacySearchView != null) && !legacySearchView!!.isIconified) {
            caseToExecute = "LegacySearchIsIconified"
        }

        when (caseToExecute) {
            "LegacySearchIsIconified" -> resetSearch()
            "LegacySearch" -> super.onBackPressed()
            "AndesSearchValidParam" -> {
                searchQuery = null
                nativeActionApi?.let {
                    if (it.eventBus != null) WebKitEventBus.publish("native_search_blur", null)
                }
                super.onBackPressed()
            }
            "AndesSearchNullParam" -> {
                // Restyles the toolbar and resets the search without calling super, so the
                // activity stays open.
                setToolbarStyle(meliToolbar, false)
                resetSearch()
            }
        }
    }

    override fun onDestroy() {
        // The controller's callback is cleared before the activity's own teardown.
        portalController?.callback = null
        super.onDestroy()
    }

    /**
     * Each branch publishes "native_search_blur" when an event bus exists and returns the toolbar
     * to its inactive style; the Andes branch also hides the menu item and the box.
     */
    fun resetSearch() {
        if (isAndesSearchEnabled()) {
            menuItem?.isVisible = false
            andesSearchbox?.clearSearchText()
            andesSearchbox?.hideSearchKeyboard()
            andesSearchbox?.visibility = View.GONE

            nativeActionApi?.let {
                if (it.eventBus != null) WebKitEventBus.publish("native_search_blur", null)
            }

            setToolbarStyle(meliToolbar, false)
        } else {
            nativeActionApi?.let {
                if (it.eventBus != null) WebKitEventBus.publish("native_search_blur", null)
            }

            legacySearchView?.clearFocus()
            currentFocus?.clearFocus()
            // The false argument clears the text without submitting it as a search.
            legacySearchView?.setQuery("", false)
            legacySearchView?.isIconified = true

            // Legacy mode styles the page's own toolbar from the native action API, not
            // meliToolbar.
            setToolbarStyle(nativeActionApi?.toolBarApi?.toolbar, false)
        }
    }

    /**
     * The search is reset even when nothing is launched, which happens when nativeActionApi or its
     * context is null.
     */
    fun openDeeplink(deeplink: String) {
        resetSearch()
        nativeActionApi?.context?.let {
            startActivity(SafeIntent(it, Uri.parse(deeplink)))
        }
    }

    /**
     * Forwards the keyboard state to the page with an empty payload, and only when an event bus is
     * attached.
     */
    override fun onKeyboardAppear() {
        nativeActionApi?.let {
            if (it.eventBus != null) WebKitEventBus.publish("native_keyboard_appear", mapOf<String, String>())
        }
    }

    override fun onKeyboardDisappear() {
        nativeActionApi?.let {
            if (it.eventBus != null) WebKitEventBus.publish("native_keyboard_disappear", mapOf<String, String>())
        }
    }
}
