/*
 * Decides how each WebView navigation request is handled and returns whether it was claimed. It
 * first rejects URIs with no scheme or host, or with an empty "url" query parameter. Web URLs are
 * checked against the authorization validator, and server redirects are let through. Other web
 * URLs may be opened as a WebView deeplink, and non-web URIs go to a deeplink navigator chosen by
 * scheme and validators. Any failed launch is then dispatched as an error and load-finished event,
 * and every request is logged and, when enabled, tracked.
 */
package com.quanerex.android.mlwebkit.component.interceptors.navigation

import android.content.ActivityNotFoundException
import android.net.Uri
import com.quanerex.android.mlwebkit.component.config.ComponentConfigurations
import com.quanerex.android.mlwebkit.component.errors.ErrorDispatcher
import com.quanerex.android.mlwebkit.component.errors.types.NavigationError
import com.quanerex.android.mlwebkit.component.logger.ComponentLogger
import com.quanerex.android.mlwebkit.component.navigation.NavigationTypeEnum
import com.quanerex.android.mlwebkit.component.navigation.UriNavigationChecker
import com.quanerex.android.mlwebkit.component.navigation.launcher.ComponentNavigationLaunchers
import com.quanerex.android.mlwebkit.component.navigation.launcher.NavigationResult
import com.quanerex.android.mlwebkit.component.tracker.melidata.ComponentMeliDataTracker
import com.quanerex.android.mlwebkit.component.tracker.melidata.path.NavigationTrackPath
import com.quanerex.android.mlwebkit.component.util.WebAppInfoProvider
import com.quanerex.android.mlwebkit.core.interceptors.ConnectionListener
import com.quanerex.android.mlwebkit.core.interceptors.InterceptionResult
import com.quanerex.android.mlwebkit.core.interceptors.model.WebViewNavigationRequest
import com.quanerex.android.mlwebkit.pagenativeactions.api.DeeplinkProviderApi
import com.quanerex.android.mlwebkit.utils.UrlUtils.Companion.isWebUrl
import com.quanerex.android.mlwebkit.utils.logger.webkitlogger.properties.WebkitLogCategory
import com.quanerex.android.mlwebkit.utils.logger.webkitlogger.properties.WebkitLogLevel
import com.quanerex.android.mlwebkit.utils.runAction

internal class ComponentNavigationInterceptor(
    private val componentConfigurations: ComponentConfigurations,
    private val errorDispatcher: ErrorDispatcher,
    private val componentNavigationLaunchers: ComponentNavigationLaunchers,
    private val componentMeliDataTracker: ComponentMeliDataTracker,
    private val webApplicationInfoProvider: WebAppInfoProvider?,
    private val deeplinkProviderApi: DeeplinkProviderApi
) : ConnectionListener {

    companion object {
        private const val MELI_DATA_DEEPLINK_KEY = "deeplink"
    }

    override fun interceptNavigation(request: WebViewNavigationRequest?): InterceptionResult {

        // A null request is neither claimed nor logged or tracked.
        if (request == null) return InterceptionResult.Unhandled

        val url = request.url.toString()
        val isServerRedirection = request.isServerRedirection
        val uri = request.url
        val providerApi = deeplinkProviderApi
        val webAppInfoProvider = webApplicationInfoProvider

        val errorDispatcher = errorDispatcher
        val config = componentConfigurations
        // Each branch yields a claim result paired with an optional launch outcome. A null outcome
        // means no launch was attempted.
        val (interceptionResult, navigationResult) =
            when {
                // A URI with no scheme or no host counts as empty. So does a URI whose "url" query
                // parameter is present but empty, such as "?url=". An absent parameter gives null,
                // which does not match.
                uri == null || uri.scheme.isNullOrEmpty() || uri.host.isNullOrEmpty() || (request.url?.getQueryParameter(
                    "url"
                )
                    ?.isEmpty() == true) -> {
                    val emptyUrlError = NavigationError.EmptyUrlError(
                        "URL received for redirection is empty.",
                        request.url.toString(),
                        webAppInfoProvider?.webAppInfo,
                        providerApi.getProviderName()
                    )
                    errorDispatcher.dispatchError(emptyUrlError)
                    // The error and the finished load are both dispatched, so the component leaves
                    // its loading state.
                    errorDispatcher.dispatchLoadFinished(emptyUrlError)
                    InterceptionResult.Handled to null
                }

                url.isWebUrl() -> {
                    val parsedUri = Uri.parse(url)
                    // Authorization requires the validator to return true. With no validator
                    // configured the safe call gives null, and the URL is rejected as not
                    // authorized.
                    if (config.appConfig.isUrlAuthorizedValidator?.isUrlAuthorized(parsedUri) != true) {
                        errorDispatcher.dispatchUrlNotAuthorizedError(url, request)
                        InterceptionResult.Handled to null
                    } else if (isServerRedirection) {
                        InterceptionResult.Unhandled to null
                    } else {
                        // With WebView deeplinks disabled, the navigation is claimed but nothing
                        // is opened.
                        if (!config.features.navigation.isWebViewDeeplinkEnabled) {
                            InterceptionResult.Handled to null
                        } else {
                            val webViewDeepLinkLauncher = componentNavigationLaunchers.webViewDeepLinkLauncher
                            val webViewUri = Uri.parse(url)
                            val navigationResult =
                                try {
                                    runAction { webViewDeepLinkLauncher.openWebViewDeeplink(webViewUri) }
                                    NavigationResult.Success(NavigationTypeEnum.WEB_VIEW_DEEPLINK)
                                } catch (e: ActivityNotFoundException) {
                                    NavigationResult.Error(NavigationTypeEnum.WEB_VIEW_DEEPLINK, e)
                                }
                            InterceptionResult.Handled to navigationResult
                        }
                    }
                }

                // Non-web URIs are claimed and dropped when deeplinks are disabled.
                !config.features.navigation.isDeeplinkEnabled -> {
                    InterceptionResult.Handled to null
                }

                else -> {
                    val deepLinkLauncher = componentNavigationLaunchers.deepLinkLauncher
                    val isDeeplinkServerRedirection = request.isServerRedirection
                    val deeplinkUri = Uri.parse(url)
                    val uriNavigationChecker = deepLinkLauncher.uriNavigationChecker
                    val appConfig = uriNavigationChecker.appConfig
                    // Picks the navigator by the deeplink's scheme, host and the configured validators.
                    val navigator =
                        when {
                            // Schemes in the checker's list win before any validator is consulted.
                            UriNavigationChecker.schemes.contains(deeplinkUri.scheme) ->
                                uriNavigationChecker.schemeNavigator

                            // An internal deeplink whose host is "browser" goes to the browser
                            // navigator.
                            appConfig.isInternalDeeplinkValidator?.isInternalDeeplink(deeplinkUri) == true &&
                                "browser" == deeplinkUri.host ->
                                uriNavigationChecker.browserNavigator

                            // Since the browser case is matched first, this branch is reached only
                            // by internal deeplinks with any other host.
                            appConfig.isInternalDeeplinkValidator?.isInternalDeeplink(deeplinkUri) == true &&
                                !(appConfig.isInternalDeeplinkValidator?.isInternalDeeplink(deeplinkUri) == true &&
                                    "browser" == deeplinkUri.host) ->
                                uriNavigationChecker.internalDeeplinkNavigator

                            // A missing safety validator yields null, so such deeplinks fall
                            // through to the unsafe navigator.
                            appConfig.isDeeplinkSafeValidator?.isDeeplinkSafe(deeplinkUri) == true ->
                                uriNavigationChecker.safeDeeplinkNavigator

                            else -> uriNavigationChecker.unsafeDeeplinkNavigator
                        }
                    val navigationResult =
                        try {
                            // The server-redirection flag is passed through so the navigator can
                            // see how the request arrived.
                            navigator.openDeeplink(deeplinkUri, isDeeplinkServerRedirection)
                            NavigationResult.Success(navigator.navigationType)
                        } catch (e: ActivityNotFoundException) {
                            NavigationResult.Error(navigator.navigationType, e)
                        }
                    InterceptionResult.Handled to navigationResult
                }
            }
        // A null outcome is counted as a success for the log, the logger and the tracker.
        val errorOccurredInNavigation = navigationResult is NavigationResult.Error
        val error =
            if (navigationResult is NavigationResult.Error) {
                navigationResult.error
            } else {
                null
            }
        // For example, a disabled deeplink feature gives a null outcome, so the type reads "Not
        // Handled".
        val navigationType =
            when (navigationResult) {
                is NavigationResult.Success -> navigationResult.type.toString()
                is NavigationResult.Error -> navigationResult.type.toString()
                else -> "Not Handled"
            }
        val navigationSucceeded = !errorOccurredInNavigation
        // A failed launch is reported through the dispatcher even though the request is still
        // claimed as handled.
        if (navigationResult is NavigationResult.Error) {
            val failureError = NavigationError.NavigationFailureError(
                url = url,
                providerEnabled = providerApi.getProviderName(),
                webAppInfo = webAppInfoProvider?.webAppInfo,
                throwable = navigationResult.error
            )
            errorDispatcher.dispatchError(failureError)
            errorDispatcher.dispatchLoadFinished(failureError)
        }
        // The component log gets a verbose entry on success and an error entry on failure. Both
        // carry the URL under the deeplink key.
        if (error == null) {
            ComponentLogger.logger.log(
                level = WebkitLogLevel.VERBOSE,
                category = WebkitLogCategory.NAVIGATION,
                message = "Navigating to a $navigationType",
                details = mapOf(Pair(MELI_DATA_DEEPLINK_KEY, url))
            )
        } else {
            ComponentLogger.logger.log(
                level = WebkitLogLevel.ERROR,
                category = WebkitLogCategory.NAVIGATION,
                message = "An error occurred while navigating to an: $navigationType",
                details = mapOf(Pair(MELI_DATA_DEEPLINK_KEY, url))
            )
        }
        // The optional configured logger receives an info message, or an error message together
        // with the caught exception.
        config.logging.logger?.let {
            if (error == null) {
                it.info(String.format("Redirect to %s was successful.", url))
            } else {
                it.error(
                    error,
                    String.format(
                        "Could not find an activity that can handle the following URI: %s .",
                        url
                    )
                )
            }
        }
        // Tracking covers every non-null request, claimed or not, when tracking is enabled.
        if (componentMeliDataTracker.trackingConfig.isEnabled()) {
            componentMeliDataTracker.track(
                NavigationTrackPath(
                    deeplink = url,
                    isServerRedirection = isServerRedirection,
                    type = navigationType,
                    success = navigationSucceeded
                )
            )
        }
        // The claim result comes from the branch that matched, whatever the launch outcome was.
        return interceptionResult
    }
}
