/*
 * Reloads a webkit page in two ways: when the object is invoked as a function, or when a
 * swipe-to-refresh gesture fires. The page is held only weakly. If the page is gone, both paths do
 * nothing.
 */
package com.quanerex.android.mlwebkit.page.ui.reloader

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.quanerex.android.mlwebkit.page.config.WebkitPageInterceptors
import com.quanerex.android.mlwebkit.page.ui.PageUrlLoader
import com.quanerex.android.mlwebkit.page.ui.WebkitPageFragment
import com.quanerex.android.mlwebkit.utils.delegates.WeakDelegate

/**
 * Adapter for managing webkit page reloads
 */
internal class WebkitPageReloader(page: WebkitPageFragment,
    private val interceptors: WebkitPageInterceptors) : () -> Unit, PageUrlLoader, SwipeRefreshLayout.OnRefreshListener {

    private val page: WebkitPageFragment? by WeakDelegate(page)

    override fun invoke() {
        page?.validateAndLoadUrl()
    }

    override fun onRefresh() {
        // A registered refresh interceptor replaces the default reload. Only when there is none
        // does the page validate and load its URL.
        interceptors.refreshInterceptor?.onRefresh() ?: run {
            page?.validateAndLoadUrl()
        }
    }
}
