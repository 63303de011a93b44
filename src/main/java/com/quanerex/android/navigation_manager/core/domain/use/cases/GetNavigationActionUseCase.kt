package com.quanerex.android.navigation_manager.core.domain.use.cases

import android.net.Uri
import com.quanerex.android.navigation_manager.core.adapter.ActionResult
import com.quanerex.android.navigation_manager.core.domain.use.cases.internal.WebviewHostWebkitUseCase
import com.quanerex.android.navigation_manager.core.model.DeeplinksInfoProvider
import com.quanerex.android.navigation_manager.core.model.repository.NavigationBarRepositoryImpl

/**
 * Decides how the navigable activity handles a deep link:
 * - the deep link of a tab ([ActionResult.Tab]);
 * - a link a tab or a handled destination takes by regex pattern ([ActionResult.Deeplink]);
 * - a webview host whose url is allowed ([ActionResult.Webview]);
 * - a link of the route map ([ActionResult.Navigable]);
 * anything else is [ActionResult.Unhandled], an empty link [ActionResult.Empty], and a failure
 * while resolving [ActionResult.Error].
 */
class GetNavigationActionUseCase internal constructor(
    private val webkitUseCase: WebviewHostWebkitUseCase,
    private val deeplinkUseCases: DeeplinkUseCasesConfig,
) {

    suspend fun execute(uri: Uri): ActionResult {
        if (uri.toString().isBlank()) {
            return ActionResult.Empty
        }
        return try {
            val elements = (deeplinkUseCases.repository as? NavigationBarRepositoryImpl)
                ?.getNavigationBarElements()
                .orEmpty()
            val url = uri.toString()
            // A tab's own deep link selects that tab.
            val tab = elements.firstOrNull { element ->
                element.deeplinks.any { deeplinkUseCases.areUriEquivalentsUseCase.areUriEquivalent(it, uri) }
            }
            when {
                tab != null -> ActionResult.Tab(uri, tab.position)
                elements.any { element ->
                    element.regexPatterns.any { deeplinkUseCases.matchRegexPatternUseCase.matches(it, url) }
                } -> ActionResult.Deeplink(uri)
                DeeplinksInfoProvider.getHandledDestinations().any { destination ->
                    destination.deeplinksPattern.any { deeplinkUseCases.matchRegexPatternUseCase.matches(it.pattern, url) }
                } -> ActionResult.Deeplink(uri)
                webkitUseCase.isWebviewHost(uri) ->
                    if (DeeplinksInfoProvider.isUnhandledWebview(uri)) {
                        ActionResult.Unhandled(uri)
                    } else {
                        ActionResult.Webview(uri)
                    }
                DeeplinksInfoProvider.getNavigableScreen(uri) != null -> ActionResult.Navigable(uri)
                else -> ActionResult.Unhandled(uri)
            }
        } catch (e: Exception) {
            ActionResult.Error(uri, e)
        }
    }
}
