/*
 * Opens deeplinks for a web page, either by starting an activity in this app or by handing the URI
 * to the native navigation API. Failures split two ways: an UnsafeNavigationException is only
 * logged, while any other exception is logged and turned into an error screen on the page through
 * the UI modifier. The optional application info, original deeplink and failure callback are used
 * only to fill that error screen.
 */
package com.quanerex.android.mlwebkit.page.interceptors.navigation

import android.content.Context
import android.net.Uri
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.mlwebkit.component.errors.types.ErrorType
import com.quanerex.android.mlwebkit.component.navigation.NavigationTypeEnum
import com.quanerex.android.mlwebkit.component.navigation.launcher.SameAppLauncher
import com.quanerex.android.mlwebkit.core.js.message.webappinfo.WebApplicationInfo
import com.quanerex.android.mlwebkit.core.navigation.UnsafeNavigationException
import com.quanerex.android.mlwebkit.page.navigation.CurrentPageCloser
import com.quanerex.android.mlwebkit.page.ui.WebkitPageErrorScreen
import com.quanerex.android.mlwebkit.page.ui.PageUiState
import com.quanerex.android.mlwebkit.page.ui.WebkitPageUiModifier
import com.quanerex.android.mlwebkit.pagenativeactions.api.NavigationNativeApi
import com.quanerex.android.mlwebkit.utils.UrlUtils
import com.quanerex.android.mlwebkit.utils.logger.webkitlogger.WebkitLogger

class DeeplinkNavigator(
    private val context: Context,
    private val pageUiModifier: WebkitPageUiModifier,
    private val closer: CurrentPageCloser,
    private val navigationNativeApi: NavigationNativeApi,
    private val webkitLogger: WebkitLogger,
    private val webApplicationInfo: WebApplicationInfo? = null,
    private val deeplinkUri: Uri? = null,
    private val onFailure: (() -> Unit)? = null,
) : SameAppLauncher {

    override fun launch(uri: Uri, navigationTypeEnum: NavigationTypeEnum, close: Boolean) {
        try {
            // App deeplinks are started here with a SafeIntent, and every other URI goes to
            // openDeeplink, which receives the close flag itself.
            if (UrlUtils.isAppDeeplink(uri)) {
                context.startActivity(SafeIntent(context, uri))
                if (close) closer.a()
            } else {
                navigationNativeApi.openDeeplink(uri, close)
            }
        } catch (e: UnsafeNavigationException) {
            webkitLogger.warn(e.message.toString())
        } catch (e: Exception) {
            webkitLogger.warn("Failed to open the provided deeplink with the current application. Provided deeplink: $uri.")
            val url = uri.toString()

            val uiErrorState =
                PageUiState.ErrorUi(
                    WebkitPageErrorScreen.ComponentErrorScreen(
                        error = ErrorType.DeeplinkError(
                            url = url,
                            deeplink = deeplinkUri.toString(),
                            name = webApplicationInfo,
                            exception = e
                        ),
                        onFailure = onFailure
                    )
                )

            pageUiModifier.applyUiState(newState = uiErrorState)
        }
    }
}
