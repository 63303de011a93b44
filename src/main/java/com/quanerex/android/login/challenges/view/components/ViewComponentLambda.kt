/*
 * Maps a single Any? argument to a result, with an integer id choosing which behavior one shared
 * class performs, so one type can serve as many different one-argument callbacks. Each branch
 * first casts the argument to the type it expects. It then does one of these: drops the argument,
 * reads a value from it, sends a crash report, adjusts a bottom sheet or canvas builder, or builds
 * a webkit object. Id 22 wires the webkit dependency module by registering new instances of this
 * same class, with ids 23 to 29, as factories. Those factories later pull their own dependencies
 * from a DependencyGetter. The id is fixed at construction, and the class keeps no other state.
 */
package com.quanerex.android.login.challenges.view.components

import android.net.Uri
import android.webkit.WebView
import com.quanerex.android.andesui.bottomsheet.AndesBottomSheet
import com.quanerex.android.commons.crashtracking.CrashReporter
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.everest_canvas.core.custom.CanvasImageOptions
import com.quanerex.android.everest_canvas.core.custom.CanvasOptions
import com.quanerex.android.local.storage.error.LocalStorageError
import com.quanerex.android.login.challenges.password.ui.model.ChallengeUiState
import com.quanerex.android.login.identification.strategies.IdentificationStrategy
import com.quanerex.android.maxwell_integrations.components.maxwellcontext.mobileactions.MaxwellContextActionHandler
import com.quanerex.android.mercadopago_login.login.siteselection.domain.models.CountryModel
import com.quanerex.android.mercadopago_login.login.siteselectioncompose.state.SiteSelectionUiEvent
import com.quanerex.android.mlbusinesscomponents.DrawableIds
import com.quanerex.android.mlwebkit.bottomsheet.logger.WebkitBottomSheetLogger
import com.quanerex.android.mlwebkit.bottomsheet.model.WebkitBottomSheetActivityViewStatus
import com.quanerex.android.mlwebkit.component.prefetch.config.model.WebkitPrefetchModel
import com.quanerex.android.mlwebkit.component.prefetch.storage.model.PrefetchProcessState
import com.quanerex.android.mlwebkit.core.WebKitView
import com.quanerex.android.mlwebkit.core.action.WebKitActionHandler
import com.quanerex.android.mlwebkit.core.clients.WebKitChromeClient
import com.quanerex.android.mlwebkit.core.clients.WebViewBridgeClient
import com.quanerex.android.mlwebkit.core.config.observable.ObservableHeightConfig
import com.quanerex.android.mlwebkit.core.config.webview.WebViewConfigurator
import com.quanerex.android.mlwebkit.core.di.DiFactoryFunction
import com.quanerex.android.mlwebkit.core.interceptors.Interceptors
import com.quanerex.android.mlwebkit.core.js.WebKitJavascriptChannel
import com.quanerex.android.mlwebkit.core.js.WebkitJsSdkChannel
import com.quanerex.android.mlwebkit.core.js.message.webappinfo.WebApplicationInfo
import com.quanerex.android.mlwebkit.core.navigation.NavigationController
import com.quanerex.android.mlwebkit.core.permissions.PermissionChecker
import com.quanerex.android.mlwebkit.core.utils.WebKitCookieManager
import com.quanerex.android.mlwebkit.utils.di.DependencyGetter
import com.quanerex.android.mlwebkit.utils.di.FactoryModule
import com.quanerex.android.mlwebkit.utils.logger.webkitlogger.properties.WebkitLogCategory
import com.quanerex.android.mlwebkit.utils.logger.webkitlogger.properties.WebkitLogLevel
import com.quanerex.android.tfs_commons.imageutils.model.ImageLoadFailure
import kotlinx.coroutines.CoroutineScope

// Function objects shared by several login and webkit components, selected by [id].
class ViewComponentLambda(val id: Int) : Function1<Any?, Any?> {

    /**
     * The result depends only on id and p1. Every branch casts p1 first, so an argument of the
     * wrong type, or null where the target type is non-null, throws before the branch does
     * anything else.
     */
    override fun invoke(p1: Any?): Any? {
        return when (id) {
            // Ids 0, 1, 5, 6, 7, 12, 13 and 19 do nothing beyond the cast and return Unit.
            0 -> {
                p1 as ChallengeUiState
                Unit
            }
            1 -> {
                p1 as ChallengeUiState
                Unit
            }
            2 -> {
                // Returns the strategy's tracking name as the result instead of Unit.
                val strategy = p1 as IdentificationStrategy
                strategy.trackingName()
            }
            // Ids 3 and 4 pass the Uri to the Maxwell action handler and return the capture or
            // retrieve action it creates.
            3 -> MaxwellContextActionHandler.createCaptureAction(p1 as Uri)
            4 -> MaxwellContextActionHandler.createRetrieveAction(p1 as Uri)
            5 -> {
                p1 as Exception
                Unit
            }
            6 -> {
                p1 as ImageLoadFailure
                Unit
            }
            7 -> {
                p1 as ImageLoadFailure
                Unit
            }
            // The cast is to a nullable type, so null is accepted here, and its string form is
            // "null". The result is Unit in every case.
            8 -> {
                (p1 as Throwable?).toString()
                Unit
            }
            9 -> {
                val error = p1 as LocalStorageError
                // The LocalStorageError becomes the cause of the TrackableException, so the report
                // carries both the fixed message and the original error. Ids 9 and 10 differ only
                // in which store the message names.
                CrashReporter.send(TrackableException("An error occurred trying to perform a transaction on privacy policy LocalStorage's KVS", error))
                Unit
            }
            10 -> {
                val error = p1 as LocalStorageError
                CrashReporter.send(TrackableException("An error occurred trying to perform a transaction on country code LocalStorage's KVS", error))
                Unit
            }
            11 -> {
                val country = p1 as CountryModel
                // Maps a CountryModel to its code.
                country.code
            }
            12 -> {
                p1 as SiteSelectionUiEvent
                Unit
            }
            13 -> {
                p1 as Int
                Unit
            }
            14 -> {
                val builder = p1 as CanvasOptions.Builder
                // Any value returned by withPlaceHolder is dropped, so only its effect on the
                // given builder matters.
                builder.withPlaceHolder(DrawableIds.skeleton)
                Unit
            }
            15 -> {
                val builder = p1 as CanvasOptions.Builder
                // Ids 15 and 16 behave the same: both give the image a circular custom shape.
                builder.withCustomization(CanvasImageOptions().withCustomShape("circular"))
                Unit
            }
            16 -> {
                val builder = p1 as CanvasOptions.Builder
                builder.withCustomization(CanvasImageOptions().withCustomShape("circular"))
                Unit
            }
            17 -> {
                val activityViewStatus = p1 as WebkitBottomSheetActivityViewStatus
                // When the sheet is null nothing happens. Otherwise its dismiss listener is
                // cleared, so a later dismissal no longer reaches that listener.
                val sheet: AndesBottomSheet? = activityViewStatus.bottomSheet
                if (sheet != null) {
                    sheet.dismissListener = null
                }
                Unit
            }
            18 -> {
                val activityViewStatus = p1 as WebkitBottomSheetActivityViewStatus
                val sheet: AndesBottomSheet? = activityViewStatus.bottomSheet
                if (sheet != null) {
                    // Configure runs only when a sheet is present, but the verbose configuration
                    // log is written in both cases.
                    sheet.configure()
                }
                WebkitBottomSheetLogger.logger.log(WebkitLogLevel.VERBOSE, WebkitLogCategory.CONFIGURATION, "Configuring Bottom Sheet", null)
                Unit
            }
            19 -> {
                p1 as Int
                Unit
            }
            20 -> {
                // Example: if group 1 matched "ab12", the result is "ab12****". If group 1 took no
                // part in the match, the group is null and the concatenation yields "null****".
                val match = p1 as MatchResult
                // Keeps the first captured group and masks the rest of the match.
                match.groups[1]?.value + "****"
            }
            21 -> {
                val currentNavigationData = p1 as WebkitPrefetchModel
                // Returns a copy with processState set to COMPLETED. The incoming model is left
                // unchanged, and every other field of the copy keeps its value.
                currentNavigationData.copy(processState = PrefetchProcessState.COMPLETED)
            }
            22 -> {
                val registerFactories = p1 as FactoryModule
                // Each webkit type is mapped to a new ViewComponentLambda whose id selects the
                // factory branch below: cookie manager 23, configurator 24, navigation 25, JS
                // channel 26, bridge client 27, chrome client 28, web app info 29. Id 29 falls
                // through to the else branch. The JS SDK channel and the height config use
                // DiFactoryFunction instead, and the height config goes through addSingleton.
                registerFactories.register(WebKitCookieManager::class.java, ViewComponentLambda(23))
                registerFactories.register(WebViewConfigurator::class.java, ViewComponentLambda(24))
                registerFactories.register(NavigationController::class.java, ViewComponentLambda(25))
                registerFactories.register(WebKitJavascriptChannel::class.java, ViewComponentLambda(26))
                registerFactories.register(WebViewBridgeClient::class.java, ViewComponentLambda(27))
                registerFactories.register(WebKitChromeClient::class.java, ViewComponentLambda(28))
                registerFactories.register(WebApplicationInfo::class.java, ViewComponentLambda(29))
                registerFactories.addFactory(WebkitJsSdkChannel::class.java, DiFactoryFunction(0))
                registerFactories.addSingleton(ObservableHeightConfig::class.java, DiFactoryFunction(1))
                Unit
            }
            23 -> {
                p1 as DependencyGetter
                WebKitCookieManager()
            }
            24 -> {
                val dependencies = p1 as DependencyGetter
                // Every type this branch resolves with get, including WebkitJsSdkChannel, is one
                // that id 22 adds to the same module.
                WebViewConfigurator(
                    dependencies.get(WebKitCookieManager::class.java) as WebKitCookieManager,
                    dependencies.get(WebViewBridgeClient::class.java) as WebViewBridgeClient,
                    dependencies.get(WebKitChromeClient::class.java) as WebKitChromeClient,
                    dependencies.get(WebKitJavascriptChannel::class.java) as WebKitJavascriptChannel,
                    dependencies.get(WebkitJsSdkChannel::class.java) as WebkitJsSdkChannel
                )
            }
            25 -> {
                val dependencies = p1 as DependencyGetter
                // The WebView is fetched with getOrNull, so the controller can be built with a
                // null WebView when none is available.
                NavigationController(dependencies.getOrNull(WebView::class.java) as WebView?)
            }
            26 -> {
                val dependencies = p1 as DependencyGetter
                // As with id 25, the WebView may be null here. CoroutineScope,
                // WebKitActionHandler, Interceptors and WebKitView are not added by id 22, so the
                // getter has to supply them from elsewhere.
                WebKitJavascriptChannel(
                    dependencies.getOrNull(WebView::class.java) as WebView?,
                    dependencies.get(CoroutineScope::class.java) as CoroutineScope,
                    dependencies.get(WebKitActionHandler::class.java) as WebKitActionHandler,
                    dependencies.get(Interceptors::class.java) as Interceptors,
                    dependencies.get(WebApplicationInfo::class.java) as WebApplicationInfo,
                    dependencies.get(WebKitView::class.java) as WebKitView
                )
            }
            27 -> {
                val dependencies = p1 as DependencyGetter
                // Interceptors and CoroutineScope come from the getter as well and are not
                // registered by id 22.
                WebViewBridgeClient(
                    dependencies.get(Interceptors::class.java) as Interceptors,
                    dependencies.get(CoroutineScope::class.java) as CoroutineScope
                )
            }
            28 -> {
                val dependencies = p1 as DependencyGetter
                // PermissionChecker, like the scope, must be resolvable from the getter, because
                // id 22 does not register it.
                WebKitChromeClient(
                    dependencies.get(CoroutineScope::class.java) as CoroutineScope,
                    dependencies.get(PermissionChecker::class.java) as PermissionChecker
                )
            }
            else -> {
                // Any id not matched above lands here, including 29, which id 22 uses for
                // WebApplicationInfo. The getter is only cast, never read, and every call returns
                // a new WebApplicationInfo with the same fixed version string.
                p1 as DependencyGetter
                WebApplicationInfo("16.2.0")
            }
        }
    }
}
