package com.quanerex.android.mlwebkit.page.config

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.quanerex.android.mlwebkit.core.interceptors.BeforeLoadUrlInterceptor
import com.quanerex.android.mlwebkit.core.interceptors.ErrorInterceptor
import com.quanerex.android.mlwebkit.core.interceptors.ResourceRequestInterceptor
import com.quanerex.android.mlwebkit.page.config.pageinterceptors.PageInterceptor

/**
 * The interceptors a WebKit page adds to its component: those run before a URL loads (request
 * headers, cookies, ...), those told of a load error, the one that handles a pull to refresh
 * (without it the page reloads its URL), those that set up the screen's behaviours for the
 * page, and the navigation interceptors told of each request the page's WebView navigates to (one
 * of them may handle it, as a login challenge does with its callback url).
 */
class WebkitPageInterceptors @JvmOverloads constructor(
    val beforeLoadUrlInterceptors: List<BeforeLoadUrlInterceptor> = emptyList(),
    val requestInterceptors: List<BeforeLoadUrlInterceptor> = emptyList(),
    val errorInterceptors: List<ErrorInterceptor> = emptyList(),
    val refreshInterceptor: SwipeRefreshLayout.OnRefreshListener? = null,
    val pageInterceptors: List<PageInterceptor> = emptyList(),
    val navigationInterceptors: List<ResourceRequestInterceptor> = emptyList(),
) {

    /**
     * The interceptors of both, these first; the refresh interceptor of [other] wins when it has
     * one.
     */
    fun merge(other: WebkitPageInterceptors): WebkitPageInterceptors = WebkitPageInterceptors(
        beforeLoadUrlInterceptors = beforeLoadUrlInterceptors + other.beforeLoadUrlInterceptors,
        requestInterceptors = requestInterceptors + other.requestInterceptors,
        errorInterceptors = errorInterceptors + other.errorInterceptors,
        refreshInterceptor = other.refreshInterceptor ?: refreshInterceptor,
        pageInterceptors = pageInterceptors + other.pageInterceptors,
        navigationInterceptors = navigationInterceptors + other.navigationInterceptors,
    )

    override fun toString(): String =
        "WebkitPageInterceptors(beforeLoadUrl=${beforeLoadUrlInterceptors.names()}, " +
            "request=${requestInterceptors.names()}, error=${errorInterceptors.names()}, " +
            "refresh=${refreshInterceptor?.javaClass?.name}, page=${pageInterceptors.names()}, " +
            "navigation=${navigationInterceptors.names()})"

    private fun List<Any>.names() = map { it.javaClass.name }
}
