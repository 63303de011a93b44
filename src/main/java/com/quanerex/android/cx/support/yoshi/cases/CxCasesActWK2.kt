/*
 * Hosts a webkit page fragment for the support cases flow and wires native behaviour into it.
 * onCreate picks the page URL from the intent or the country config, builds the page URI and adds
 * the fragment. extendsPageConfig supplies share and native-API actions, a loaded-URL interceptor
 * and an error handler. The native action API passed to attachPageNativeActionApi is kept in a
 * field. A layout listener on the page container detects the keyboard showing or hiding, and those
 * events go to the event bus only once that API has a non-null event bus.
 */
package com.quanerex.android.cx.support.yoshi.cases

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.URLUtil
import androidx.fragment.app.commit
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.core.utils.CountryConfigManager
import com.quanerex.android.cx.support.yoshi.util.AppUtils
import com.quanerex.android.cx.support.yoshi.util.BehaviourConfigurer
import com.quanerex.android.cx.support.yoshi.util.CxSupportIntentUtil
import com.quanerex.android.cx.support.yoshi.util.NativeActionsAttacher
import com.quanerex.android.cx.support.yoshi.util.NativeApiGetAction
import com.quanerex.android.cx.support.yoshi.util.errorshandler.CxErrorsHandler
import com.quanerex.android.cx.support.yoshi.util.errorshandler.ErrorInterceptorRegistrar
import com.quanerex.android.cx.support.yoshi.util.share.LoadedUrlInterceptor
import com.quanerex.android.cx.support.yoshi.util.share.ShareAction
import com.quanerex.android.mlwebkit.page.R
import com.quanerex.android.mlwebkit.page.config.WebkitPageConfig
import com.quanerex.android.mlwebkit.page.config.WebkitPageConfigProvider
import com.quanerex.android.mlwebkit.page.config.WebkitPageInterceptors
import com.quanerex.android.mlwebkit.page.config.pageinterceptors.PageErrorInfo
import com.quanerex.android.mlwebkit.page.ui.WebkitPageFragment
import com.quanerex.android.mlwebkit.pagenativeactions.WebKitPageNativeActionApi
import com.quanerex.android.mlwebkit.pagenativeactions.eventbus.WebKitEventBus
import com.quanerex.android.ui.KeyboardLayoutListener
import com.quanerex.android.ui.KeyboardListener
import java.lang.ref.WeakReference

class CxCasesActWK2 : AbstractActivity(), WebkitPageConfigProvider, KeyboardListener,
    NativeActionsAttacher, ErrorInterceptorRegistrar {

    /**
     * Set once in onCreate from the intent and the computed params; it stays null until then.
     */
    var pageUri: Uri? = null
    /**
     * Stays null until attachPageNativeActionApi runs, and both keyboard callbacks publish nothing
     * while it or its event bus is null.
     */
    var nativeActionApi: WebKitPageNativeActionApi? = null

    override fun addPageInterceptor(errorInfo: PageErrorInfo) {
        // Delegates to AppUtils with the launching intent's data and the page container view; that
        // view lookup returns null if it runs before setContentView.
        AppUtils.handleInterceptedError(intent.data, errorInfo, findViewById(R.id.webkit_page_container))
    }

    override fun onKeyboardAppear() {
        if (nativeActionApi?.eventBus != null) {
            WebKitEventBus.publish("native_keyboard_appear", emptyMap())
        }
    }

    override fun attachPageNativeActionApi(nativeApi: WebKitPageNativeActionApi) {
        nativeActionApi = nativeApi
    }

    override fun onKeyboardDisappear() {
        if (nativeActionApi?.eventBus != null) {
            WebKitEventBus.publish("native_keyboard_disappear", emptyMap())
        }
    }

    /**
     * Builds a new config on every call: the share action, a native-API getter given this
     * activity, one loaded-URL interceptor and a fresh CxErrorsHandler as the errors interceptor,
     * with all other interceptor lists empty.
     */
    override fun extendsPageConfig(): WebkitPageConfig {
        val errorsHandler = CxErrorsHandler(this)

        return WebkitPageConfig(
            listOf(ShareAction(), NativeApiGetAction(this)),
            WebkitPageInterceptors(
                navigationInterceptors = emptyList(),
                urlInterceptors = emptyList(),
                loadedUrlInterceptors = listOf(LoadedUrlInterceptor()),
                headersInterceptors = emptyList(),
                errorsInterceptor = errorsHandler
            )
        )
    }

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        // Runs the base handling first, then lets BehaviourConfigurer adjust the same collection.
        super.onBehavioursCreated(behaviourCollection)
        BehaviourConfigurer.configure(behaviourCollection)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout must be set before the fragment commit and the container lookup below, since
        // both target R.id.webkit_page_container.
        setContentView(R.layout.activity_webkit_page)

        val params = mutableMapOf<String, String>()

        val intentData = intent?.data
        val urlParam = CxSupportIntentUtil.getIntentParam(intent, "url")
        val config = CountryConfigManager.getCountryConfig(this)

        // Network deep links are loaded as they are; otherwise the url param or the country's site is normalized
        val url =
            if (URLUtil.isNetworkUrl(
                    intentData?.toString()
                )
            ) intentData.toString() else CxSupportIntentUtil.normalizeUrl(
                if (urlParam != null) {
                    urlParam
                } else {
                    // With no url param, the fallback is the country's portal base URL with any
                    // regex match swapped for the replacement brand; a missing config or base URL
                    // gives null here.
                    config?.portalBaseUrl?.replace(
                        "(mercadolibre|mercadolivre)".toRegex(),
                        "mercadopago"
                    )
                }
            )

        // The url key is added only for a non-null URL, so the params may lack it.
        url?.let {
            params["url"] = it
        }

        // This flag is set on every launch, whatever URL was chosen.
        params["native_api_get"] = "true"

        // The activity reaches the URI builder only through a WeakReference.
        pageUri = CxSupportIntentUtil.buildPageUri(intent, params, WeakReference(this))

        val fragment = WebkitPageFragment.newInstance(uri = pageUri)

        // The commit block uses commit(), which is asynchronous, so the fragment is attached after
        // onCreate returns rather than here.
        supportFragmentManager.commit {
            add(
                R.id.webkit_page_container,
                fragment,
                null
            )
        }

        // Tracks deep-link parameters taken from the intent and the final page URI, so it has to
        // run after pageUri is built.
        AppUtils.logTrackMap(
            AppUtils.buildDeeplinkParams(intent, pageUri)
        )

        // Registers this activity, as the KeyboardListener, with a global layout listener on the
        // container; nothing is registered if the container or its observer is missing.
        findViewById<View>(R.id.webkit_page_container)?.let {
            it.viewTreeObserver?.addOnGlobalLayoutListener(
                KeyboardLayoutListener(it, this)
            )
        }
    }
}
