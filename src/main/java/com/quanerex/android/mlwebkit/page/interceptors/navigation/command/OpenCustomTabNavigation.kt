/*
 * Turns an intercepted navigation into a request to open a Custom Tab, and can also close the
 * current page. intercept puts the target URL in a "url" argument, wraps it in a
 * NativeActionRequest and launches NavigationActions.openCustomTab on the held scope with the IO
 * dispatcher. The close step and the returned result do not wait for that coroutine. intercept
 * returns Handled on every call, so the navigation is always reported as consumed.
 */
package com.quanerex.android.mlwebkit.page.interceptors.navigation.command

import android.net.Uri
import com.quanerex.android.mlwebkit.component.util.WebAppInfoProvider
import com.quanerex.android.mlwebkit.core.action.ActionArgs
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.core.interceptors.InterceptionResult
import com.quanerex.android.mlwebkit.page.navigation.CurrentPageCloser
import com.quanerex.android.mlwebkit.page.ui.WebkitPageUiModifier
import com.quanerex.android.mlwebkit.pagenativeactions.WebKitPageNativeActionApi
import com.quanerex.android.mlwebkit.pagenativeactions.actions.navigation.NavigationActions
import com.quanerex.android.mlwebkit.utils.delegates.WeakDelegate
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Intercepts navigation and opens a Custom Tab instead.
 * Closes the current page if [RedirectContext.shouldCloseCurrentPage] is true.
 */
class OpenCustomTabNavigation(
    scope: CoroutineScope,
    private val pageUiModifier: WebkitPageUiModifier,
    private val nativeActionApi: WebKitPageNativeActionApi,
    private val closer: CurrentPageCloser,
    private val uri: Uri? = null,
    private val webAppInfoProvider: WebAppInfoProvider? = null,
) : NavigationCommand {

    private val scopeDelegate = WeakDelegate(scope)
    /**
     * The scope is read through the delegate and can be null; in that case no tab is launched, but
     * the page may still close and Handled is still returned.
     */
    private val scope by scopeDelegate
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
    private val navigation = NavigationActions()

    override fun intercept(uri: Uri, param: RedirectContext): InterceptionResult {
        // The intercepted uri becomes the "url" argument, while the constructor's uri is passed
        // separately to openCustomTab.
        val map = mapOf("url" to uri.toString())
        val args = ActionArgs(arguments = map)
        val request = NativeActionRequest("", args)
        scope?.launch {
            navigation.openCustomTab(request, nativeActionApi, pageUiModifier, this@OpenCustomTabNavigation.uri, ioDispatcher, webAppInfoProvider)
        }

        // This runs right after launch, without waiting for the coroutine, so the page can close
        // before the tab opens.
        if (param.shouldCloseCurrentPage) {
            closer.closeCurrentPage()
        }
        return InterceptionResult.Handled
    }

    companion object
}
