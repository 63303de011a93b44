/*
 * Decides where an incoming deeplink should open, returning a DestinationEntity that names the
 * target activity and whether it belongs on the bottom bar. A null uri gives a failure. A uri
 * whose host is not a webview host goes straight to BottomBarActivity. For a webview link, the
 * embedded url is checked against two URL predicates, and the hides_bottom_bar flag and
 * unhandled-webview check can override them. The remaining links are then sent to the bottom
 * sheet, landing or page activity by host, path and engine type.
 */
package com.mercadopago.wallet.navigation.main.domain.use.cases

import android.net.Uri
import com.quanerex.android.mlwebkit.bottomsheet.ui.WebkitBottomSheetActivity
import com.quanerex.android.mlwebkit.landing.WebkitLandingActivity
import com.quanerex.android.mlwebkit.page.ui.WebkitPageActivity
import com.quanerex.android.navigation_manager.core.domain.use.cases.IsUrlAllowedUseCase
import com.quanerex.android.navigation_manager.core.domain.use.cases.internal.GetWebkitEngineUseCase
import com.quanerex.android.navigation_manager.core.domain.use.cases.internal.WebviewHostWebkitUseCase
import com.quanerex.android.navigation_manager.core.model.DeeplinksInfoProvider
import com.quanerex.android.navigation_manager.core.model.EngineType
import com.mercadopago.wallet.BottomBarActivity
import com.mercadopago.wallet.navigation.main.common.UriIsNullWithBottomBarEnabledException
import com.mercadopago.wallet.navigation.main.domain.entity.DestinationEntity

internal class DeeplinkInterceptorUseCase(
    private val isUrlAllowedUseCase: IsUrlAllowedUseCase,
    private val isSingleInstanceUseCase: IsUrlAllowedUseCase,
    private val isWebkitDeeplinkUseCase: WebviewHostWebkitUseCase,
    private val getWebkitEngineUseCase: GetWebkitEngineUseCase
) {
    // A null uri is not a valid destination and is returned as a failure
    suspend fun getDestination(uri: Uri?): Result<DestinationEntity> {
        if (uri == null) return Result.failure(UriIsNullWithBottomBarEnabledException(""))

        // Any uri not recognised as a webview host is treated as a native route owned by the
        // bottom bar, with no further checks.
        if (!isWebkitDeeplinkUseCase.isWebviewHost(uri)) {
            return Result.success(
                DestinationEntity(mustBeShowedOnBottomBar = true, destinationClass = BottomBarActivity::class.java)
            )
        }

        val engineType = getWebkitEngineUseCase(uri)
        val url = uri.getQueryParameter("url")
        // Only the text "true" in any letter case sets the flag, so a missing parameter or a value
        // such as "1" counts as false.
        val hidesBottomBar = uri.getQueryParameter("hides_bottom_bar")?.toBoolean() ?: false
        val isWebviewUnhandled = hidesBottomBar || DeeplinksInfoProvider.isUnhandledWebview(uri)

        // A missing url parameter is checked as an empty string, and either predicate returning
        // true is enough to prefer the bottom bar.
        val shouldRedirectToBottomBar = isUrlAllowedUseCase(url.orEmpty()) || isSingleInstanceUseCase(url.orEmpty())

        // An unhandled webview, or hides_bottom_bar=true, overrides an allowed url and forces one
        // of the webkit activities instead of the bottom bar.
        return if (shouldRedirectToBottomBar && !isWebviewUnhandled) {
            Result.success(
                DestinationEntity(mustBeShowedOnBottomBar = true, destinationClass = BottomBarActivity::class.java)
            )
        } else if (uri.host.equals("webview") &&
            (uri.path.equals("/bottomsheet") || uri.path.equals("/bottomsheet/"))
        ) {
            // Reached only for host "webview" with a path of exactly "/bottomsheet" or
            // "/bottomsheet/", so a path such as "/bottomsheet/page" falls through to the engine
            // check.
            Result.success(
                DestinationEntity(mustBeShowedOnBottomBar = false, destinationClass = WebkitBottomSheetActivity::class.java)
            )
        } else {
            // Only LANDING gets its own activity, and every other engine type opens
            // WebkitPageActivity.
            when (engineType) {
                EngineType.LANDING -> Result.success(
                    DestinationEntity(mustBeShowedOnBottomBar = false, destinationClass = WebkitLandingActivity::class.java)
                )

                else -> {
                    Result.success(
                        DestinationEntity(mustBeShowedOnBottomBar = false, destinationClass = WebkitPageActivity::class.java)
                    )
                }
            }
        }
    }

    companion object
}
