package com.quanerex.android.mlwebkit.page.pageconfig

import com.quanerex.android.mlwebkit.core.WebKitView
import com.quanerex.android.mlwebkit.core.utils.WebkitExecutionContext
import com.quanerex.android.mlwebkit.page.config.WebkitAppConfig
import com.quanerex.android.mlwebkit.page.pageconfig.queryparams.QueryParamsProvider
import com.quanerex.android.mlwebkit.pagenativeactions.WebKitPageNativeActionApi
import com.quanerex.android.mlwebkit.pagenativeactions.context.page.PageNativeActionsContext

/**
 * Configures the plain WebKitView of a WebKit page (the path without the webkit component): the
 * page's native action API and its actions, the built-in page actions first and the app config's
 * own actions after them, and the execution context the actions run in. The fragment runs
 * [configure] through WebKitView.setupConfiguration, so it waits for the WebView to be ready.
 */
class WebkitPageConfigurator(
    val webKitView: WebKitView?,
    private val pageNativeActionApi: WebKitPageNativeActionApi,
    private val appConfig: WebkitAppConfig,
    private val queryParamsProvider: QueryParamsProvider,
) {

    fun configure() {
        webKitView?.configure {
            actionApi = pageNativeActionApi
            actions = PageNativeActionsContext.nativeActions() + appConfig.nativeActions
            executionContext = resolveExecutionContext()
        }
    }

    /**
     * The execution context can be forced through the page's "internal_context_execution" query
     * param (e.g. "2" selects Page). A missing param or a number matching no context gives Page.
     * A non-numeric value throws NumberFormatException, which ends this setup.
     */
    private fun resolveExecutionContext(): WebkitExecutionContext {
        val contextValue = queryParamsProvider.uri?.getQueryParameter("internal_context_execution")?.toInt()
            ?: return WebkitExecutionContext.Page
        return WebkitExecutionContext.values().firstOrNull { it.value == contextValue } ?: WebkitExecutionContext.Page
    }
}
