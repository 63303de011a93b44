/*
 * Runs one of many deferred actions through a single callable object. The primary constructor
 * stores a target, an argument and an integer kind, and invoke() picks a branch by kind, casts
 * target and argument to the types that branch expects, and runs it. Branches cover list-row,
 * snackbar and tooltip providers, registration view models, scanner, resolver and amount screens,
 * liveness screens, key-value storage, real-estate views, survey intercepts, bottom sheets and
 * webview links. Only the three constructor values are held, so each invocation repeats the
 * branch's side effects. A target or argument of the wrong type only fails, with
 * ClassCastException, when invoke() runs.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListRadiobutton.provider

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.MutableState
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.quanerex.android.andesui.bottomsheet.AndesBottomSheet
import com.quanerex.android.andesui.modal.full.fragment.AndesModalBaseFragment
import com.quanerex.android.amountscreen.integration.AmountScreenLauncher
import com.quanerex.android.commons.core.intent.SafeIntent
import com.quanerex.android.commons.core.utils.MercadoLibreUrlValidator
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListRadiobuttonSlot.provider.AndesXListRadiobuttonSlotContentProvider
import com.quanerex.android.flox.andes_components_declarative.andes_list_row.common.provider.BaseAndesXListRowProvider
import com.quanerex.android.flox.andes_components_declarative.andes_modal.slot.AndesModalSlotAction
import com.quanerex.android.flox.andes_components_declarative.andes_snackbar.provider.FloxAndesSnackbarContentProvider
import com.quanerex.android.flox.andes_components_declarative.andes_text.utils.SwitchingFunction1
import com.quanerex.android.flox.andes_components_declarative.andes_tooltip.provider.FloxAndesTooltipContentProvider
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.fuji.printer.SubcomponentVisibilityCallback
import com.quanerex.android.fuji.printer.subcomponent.PrintableSubcomponent
import com.quanerex.android.hub.data.model.RegistrationCreationResponse
import com.quanerex.android.hub.data.model.RegistrationCrossResumeResponse
import com.quanerex.android.hub.data.model.RegistrationResumeResponse
import com.quanerex.android.hub.ui.viewmodel.HubOrchestratorViewModel
import com.quanerex.android.in_app_report.configure.OnShakeBehaviour
import com.quanerex.android.in_app_report.configure.launcher.mainfacade.ReportInitializer
import com.quanerex.android.instore.ResourceLayouts
import com.quanerex.android.instore.copypaste.ui.CopyPasteActivity
import com.quanerex.android.instore.databinding.InstoreProductSelectionItemViewBinding
import com.quanerex.android.instore.framework.connection.ISConnectionManagerImpl
import com.quanerex.android.instore.framework.ui.activities.QRResolverActivity
import com.quanerex.android.instore.framework.ui.activities.amountscreen.ISOpenAmountActivity
import com.quanerex.android.instore.framework.ui.utils.ActivityStateUtils
import com.quanerex.android.instore.framework.ui.view.InfoRowView
import com.quanerex.android.instore.framework.ui.viewmodels.ISOpenAmountViewModel
import com.quanerex.android.instore.presentation.viewmodels.landing.ActionClick
import com.quanerex.android.instore.presentation.viewmodels.landing.LandingAction
import com.quanerex.android.instore.presentation.viewmodels.resolver.ResolverError
import com.quanerex.android.instore.presentation.viewmodels.resolver.RetryResolve
import com.quanerex.android.instore.scanner.ui.QrResultRunnable
import com.quanerex.android.instore.scanner.ui.ScannerActivity
import com.quanerex.android.instore.selling.facade.domain.model.HomeNavigator
import com.quanerex.android.liveness_detection.liveness.compatibility.domain.model.LdCompatibilityPageAction
import com.quanerex.android.liveness_detection.liveness.compose.activities.LDLivenessAndesXActivity
import com.quanerex.android.liveness_detection.liveness.compose.permission.model.LDAndesXPermission
import com.quanerex.android.liveness_detection.liveness.tracking.InitializationTracker
import com.quanerex.android.local.storage.kvs.defaults.DefaultKeyValueStore
import com.quanerex.android.meliuser.registration.data.model.RMUCreationResponse
import com.quanerex.android.meliuser.registration.data.model.RMUResumeResponse
import com.quanerex.android.meliuser.registration.ui.viewmodel.RMUOrchestratorViewModel
import com.quanerex.android.mercadopago_login.login.widgets.readIsPaused
import com.quanerex.android.merch_realestates.merchrealestates.model.Response
import com.quanerex.android.merch_realestates.merchrealestates.strategy.DefaultStrategy
import com.quanerex.android.merch_realestates.merchrealestates.strategy.RealEstateStrategy
import com.quanerex.android.merch_realestates.merchrealestates.strategy.WebViewStrategy
import com.quanerex.android.merch_realestates.merchrealestates.utils.BreadcrumbLogger
import com.quanerex.android.merch_realestates.merchrealestates.utils.Constants
import com.quanerex.android.merch_realestates.merchrealestates.view.InflatedLinearLayout
import com.quanerex.android.merch_realestates.merchrealestates.view.RealEstatesView
import com.quanerex.android.merch_realestates.merchrealestates.view.ResponseValidator
import com.quanerex.android.merch_realestates.merchrealestates.view.ViewTypeStrategyMapper
import com.quanerex.android.merch_realestates.merchrealestates.webviewView.WebviewView
import com.quanerex.android.ml_qualtrics.core.model.InterceptConfiguration
import com.quanerex.android.ml_qualtrics.core.model.InterceptResult
import com.quanerex.android.ml_qualtrics.core.tracking.QualtricsData
import com.quanerex.android.ml_qualtrics.core.tracking.QualtricsTracker
import com.quanerex.android.ml_qualtrics.core.tracking.TrackingEvents
import com.quanerex.android.mlwebkit.bottomsheet.config.BottomSheetConfig
import com.quanerex.android.mlwebkit.component.navigation.launcher.WebViewDeepLinkLauncher
import kotlinx.coroutines.channels.ProducerScope
import java.io.Serializable
import java.net.URLEncoder

/**
 * Deferred action selected by [kind], run on [target] with [argument].
 */
@Suppress("TooManyFunctions", "LongParameterList", "UNCHECKED_CAST")
class ActionDispatcher(
    val target: Any?,
    val argument: Any?,
    val kind: Int
) : () -> Any? {

    /**
     * Builds the kind 11 action, which unregisters the given network callback from the connection
     * manager; the scope parameter is neither stored nor used.
     */
    constructor(
        scope: ProducerScope<Any?>,
        coWrapper: ISConnectionManagerImpl,
        callback: ConnectivityManager.NetworkCallback
    ) : this(coWrapper, callback, 11)

    /**
     * Returns what the chosen branch yields: Unit for side-effect branches, false for kind 13, and
     * the callee's result for kinds 5 to 8, 15, 18, 21 to 23, 25 and 26; any kind other than 0 to
     * 28 falls to the webview-link branch.
     */
    override fun invoke(): Any? {
        return when (kind) {
            // Kind 0 stores the string on the radiobutton list provider; any exception is
            // swallowed, so the action still returns Unit when storing fails.
            0 -> {
                val sheetContentProvider = target as FloxAndesXListRadiobuttonContentProvider
                val value = argument as String
                try {
                    sheetContentProvider.initAndStoreValue(value)
                } catch (e: Exception) {
                    // errors while storing the value are ignored
                }
                Unit
            }
            // Kind 1 does the same for the slot variant through setFormValue, again swallowing
            // exceptions.
            1 -> {
                val sheetContentProvider = target as AndesXListRadiobuttonSlotContentProvider
                val value = argument as String
                try {
                    sheetContentProvider.setFormValue(value)
                } catch (e: Exception) {
                    // errors while storing the value are ignored
                }
                Unit
            }
            // Kind 2 forwards the FloxEvent to the row provider's flox; the star projection lets
            // one branch accept a row provider of any type parameter.
            2 -> {
                val contentProvider = target as BaseAndesXListRowProvider<*>
                contentProvider.flox.performEvent(argument as FloxEvent)
                Unit
            }
            // Kind 3 forwards the FloxEvent through the snackbar provider's flox.
            3 -> {
                val contentProvider = target as FloxAndesSnackbarContentProvider
                contentProvider.flox.performEvent(argument as FloxEvent)
                Unit
            }
            // Kind 4 first sets the Boolean state to true, then hides the tooltip.
            4 -> {
                (argument as MutableState<Boolean>).value = true
                val tooltipContentProvider = target as FloxAndesTooltipContentProvider
                // Visibility is changed on the shared data object and that same object is passed
                // back to the brick, so the brick is redrawn with the tooltip hidden.
                tooltipContentProvider.brickData.visible = false
                val brick = tooltipContentProvider.brick
                val brickData = tooltipContentProvider.brickData
                brick.updateData(brickData)
                val onDismiss = brickData.onDismiss
                // The dismiss event is optional and runs only after the hidden state has been
                // pushed to the brick.
                if (onDismiss != null) {
                    tooltipContentProvider.flox.performEvent(onDismiss)
                }
                Unit
            }
            5 -> {
                // Kind 5 returns a new SwitchingFunction1 wrapping the callback and subcomponent
                // without invoking it; the caller decides when it runs.
                return SwitchingFunction1(
                    target as SubcomponentVisibilityCallback,
                    argument as PrintableSubcomponent,
                    3
                )
            }
            6 -> {
                // Kinds 6 to 8 pass the view model explicitly to static handlers on
                // HubOrchestratorViewModel, one per response type, and return their results.
                val viewModel = target as HubOrchestratorViewModel
                val creationResponse = argument as RegistrationCreationResponse
                return HubOrchestratorViewModel.onCreationResponse(viewModel, creationResponse)
            }
            7 -> {
                val viewModel = target as HubOrchestratorViewModel
                val crossResumeResponse = argument as RegistrationCrossResumeResponse
                return HubOrchestratorViewModel.onCrossResumeResponse(viewModel, crossResumeResponse)
            }
            8 -> {
                val viewModel = target as HubOrchestratorViewModel
                val resumeResponse = argument as RegistrationResumeResponse
                return HubOrchestratorViewModel.onResumeResponse(viewModel, resumeResponse)
            }
            9 -> {
                // Kind 9 casts the target only as a type check, so a wrong target throws before
                // the report initializer receives the Context.
                val coWrapper = target as OnShakeBehaviour
                coWrapper::class.simpleName
                ReportInitializer.initialize(
                    argument as Context
                )
                Unit
            }
            10 -> {
                // Kind 10 hides the error container before running the callback, so the callback
                // can show it again if its own work fails.
                val activity = target as CopyPasteActivity
                activity.errorContainer.visibility = View.GONE
                (argument as () -> Unit).invoke()
                Unit
            }
            11 -> {
                val coWrapper = target as ISConnectionManagerImpl
                val callback = argument as ConnectivityManager.NetworkCallback
                // Kind 11 wraps the platform call in runCatching because unregisterNetworkCallback
                // throws for a callback that is not registered; a failure is only logged at debug
                // level.
                val result = runCatching {
                    coWrapper.connectivityManager.unregisterNetworkCallback(callback)
                }
                if (result.exceptionOrNull() != null) {
                    Log.d(ISConnectionManagerImpl.TAG)
                }
                Unit
            }
            12 -> {
                // Kind 12 repeats kind 10 for the QR resolver screen: hide the error container,
                // then run the callback.
                val resolver = target as QRResolverActivity
                resolver.errorContainer.visibility = View.GONE
                (argument as () -> Unit).invoke()
                Unit
            }
            13 -> {
                val activity = target as ISOpenAmountActivity
                // Kind 13 shows the amount screen inside the binding's container view, using that
                // container's id.
                val id = activity.binding.amountScreenContainer.id
                (argument as AmountScreenLauncher).showInActivity(activity, id)
                (activity.viewModel as ISOpenAmountViewModel).trackFTUClose()
                // The error frame is hidden only when the current dialog fragment is an
                // AndesModalBaseFragment; any other fragment, or null, leaves it as is.
                if (activity.dialogFragment is AndesModalBaseFragment) {
                    activity.binding.insFrameError.visibility = View.GONE
                }
                // Unlike the other side-effect branches, kind 13 returns false rather than Unit.
                false
            }
            14 -> {
                // Kind 14 runs the QR result only while the scanner activity is active, so results
                // arriving after it stops being active are dropped.
                if (
                    ActivityStateUtils.isActive(target as ScannerActivity)
                ) {
                    (argument as QrResultRunnable).run()
                }
                Unit
            }
            15 -> {
                // Kind 15 inflates the product item using the target as the Context.
                val inflater = LayoutInflater.from(target as Context)
                val rootView = argument as InfoRowView
                // Inflating with attachToRoot false returns the item view itself rather than the
                // root, which bind needs; the item is then added to the row by hand.
                val view = inflater.inflate(
                    ResourceLayouts.instore_product_selection_item_view,
                    rootView,
                    false
                )
                rootView.addView(view)
                return InstoreProductSelectionItemViewBinding.bind(view)
            }
            16 -> {
                // Kind 16 wraps the LandingAction in an ActionClick before passing it to the
                // listener.
                val function = target as (ActionClick) -> Unit
                val action = ActionClick(argument as LandingAction)
                function.invoke(action)
                Unit
            }
            17 -> {
                val state = target as ResolverError
                // Kind 17 sends RetryResolve only when the error state allows retries; otherwise
                // it does nothing and returns Unit.
                if (state.isRetryEnabled) {
                    val uiEventListener = argument as (RetryResolve) -> Unit
                    uiEventListener.invoke(RetryResolve)
                }
                Unit
            }
            18 -> {
                val navigator = target as HomeNavigator
                val callback = argument as () -> Unit
                // Kind 18 returns the result of HomeNavigator.resetAndFinish for the given
                // navigator and callback.
                return HomeNavigator.resetAndFinish(navigator, callback)
            }
            19 -> {
                val onAction = target as (String?) -> Unit
                // Kind 19 passes the page action's string, which may be null, to the listener.
                val behaviour = (argument as LdCompatibilityPageAction).action
                onAction.invoke(behaviour)
                Unit
            }
            20 -> {
                val permission = target as LDAndesXPermission
                val activity = argument as LDLivenessAndesXActivity
                // Kind 20 tracks the close action's name, or "back" when closeAction or its action
                // is null, and then finishes the activity in both cases.
                val action = permission.closeAction?.action
                if (action != null) {
                    (activity.presenter.getTracker() as InitializationTracker).trackAction(action, false)
                } else {
                    (activity.presenter.getTracker() as InitializationTracker).trackAction("back", false)
                }
                activity.finish()
                Unit
            }
            21 -> {
                val store = target as DefaultKeyValueStore
                // Kind 21 returns the store's serialized form of the argument.
                return store.serialize(argument as Serializable)
            }
            22 -> {
                val orchestratorViewModel = target as RMUOrchestratorViewModel
                // Kinds 22 and 23 pass the view model to static RMUOrchestratorViewModel handlers
                // for the creation and resume links and return their results.
                return RMUOrchestratorViewModel.onCreationLink(orchestratorViewModel, argument as RMUCreationResponse)
            }
            23 -> {
                val orchestratorViewModel = target as RMUOrchestratorViewModel
                return RMUOrchestratorViewModel.onResumeLink(orchestratorViewModel, argument as RMUResumeResponse)
            }
            24 -> {
                val state = target as MutableState<Boolean>
                // Kind 24 sets the target state to the inverse of readIsPaused and resets the time
                // state; if readIsPaused returns true, the state becomes false and the time
                // becomes 0f.
                state.value = !state.readIsPaused()
                val currentTime = argument as MutableState<Float>
                currentTime.value = 0f
                Unit
            }
            25 -> {
                // Kind 25 builds the real-estate view: the webview path runs only for a valid
                // response whose first entry has the WEB flow type; every other case uses a
                // view-type strategy.
                val realEstatesView = argument as RealEstatesView
                val context = realEstatesView.context
                val subscriptor = realEstatesView.subscriptor
                val response = target as Response
                if (ResponseValidator.isValid(response) &&
                    response.realestates?.get(0)?.view?.flowType == Constants.FlowType.WEB
                ) {
                    BreadcrumbLogger.log(context, WebViewStrategy.javaClass.simpleName)
                    // A new WebviewView is stored in the shared WebViewStrategy field on each
                    // webview-path call, replacing any earlier one.
                    WebViewStrategy.webviewView = WebviewView(context)
                    val realEstate = response.realestates?.firstOrNull()
                    if (realEstate != null) {
                        // A missing or non-string data value becomes an empty string, and an empty
                        // URL or deeplink hides the view.
                        val url = realEstate.data?.get("webview_url") as? String ?: ""
                        val deeplink = realEstate.data?.get("webview_deeplink") as? String ?: ""
                        if (url.isEmpty() || deeplink.isEmpty()) {
                            WebViewStrategy.webviewView?.visibility = View.GONE
                        } else if (!MercadoLibreUrlValidator.isValidUrl(url)) {
                            WebViewStrategy.webviewView?.visibility = View.GONE
                        } else {
                            val uri = Uri.parse(
                                deeplink.replace("{encoded_url}", URLEncoder.encode(url, "UTF-8"))
                            )
                            // only app deeplinks that some activity can handle are opened directly
                            val canOpenDeeplink = (uri.scheme == "mercadopago" || uri.scheme == "meli") &&
                                context.packageManager
                                    .queryIntentActivities(SafeIntent(context, uri), PackageManager.MATCH_DEFAULT_ONLY)
                                    .isNotEmpty()
                            // The view is set up when the deeplink uses one of the two accepted
                            // schemes and some activity resolves it, or when
                            // allowUnresolvedDeeplink is set; otherwise it is hidden.
                            if (!canOpenDeeplink && !WebViewStrategy.allowUnresolvedDeeplink) {
                                WebViewStrategy.webviewView?.visibility = View.GONE
                            } else {
                                // The subscriptor is preferred as host activity, with the view's
                                // context as fallback; the last setView argument is true only when
                                // that fallback was used.
                                val hostActivity = subscriptor as? AppCompatActivity
                                val activity = hostActivity ?: context as? AppCompatActivity
                                if (activity == null) {
                                    WebViewStrategy.webviewView?.visibility = View.GONE
                                } else {
                                    WebViewStrategy.webviewView?.setView(
                                        activity.supportFragmentManager,
                                        activity.lifecycleScope,
                                        response,
                                        deeplink.replace("{encoded_url}", URLEncoder.encode(url, "UTF-8")),
                                        hostActivity == null
                                    )
                                }
                            }
                        }
                    } else {
                        WebViewStrategy.webviewView?.visibility = View.GONE
                    }
                    // Falls back to an InflatedLinearLayout when the shared field is null; the
                    // safe cast returns the result as a View, or null if it is not one.
                    val webview: Any = WebViewStrategy.webviewView ?: InflatedLinearLayout(context)
                    return webview as? View
                }
                // DefaultStrategy stays in use when the response is invalid or no strategy is
                // mapped for the view type.
                var strategy: RealEstateStrategy = DefaultStrategy
                if (ResponseValidator.isValid(response)) {
                    val viewTypeId = response.realestates?.get(0)?.view?.viewType
                    // A null view-type id gives a null view type, which is still passed to the
                    // mapper.
                    val viewType = if (viewTypeId != null) {
                        Gson().fromJson(viewTypeId, Constants.ViewType::class.java)
                    } else {
                        null
                    }
                    strategy = ViewTypeStrategyMapper.strategyFor(viewType) ?: strategy
                    // The breadcrumb is logged only on this valid-response path, naming the chosen
                    // strategy's class.
                    BreadcrumbLogger.log(context, strategy.javaClass.simpleName)
                }
                val realEstateView: Any? = strategy.createView(response, context)
                // The created object is returned only if it is a View; otherwise the action
                // returns null.
                return realEstateView as? View
            }
            26 -> {
                val searchView = target as RealEstatesView
                // Kind 26 reads the lazy view, which computes it at most once; padding is cleared
                // only when it is an InflatedLinearLayout, and the same view is returned.
                val lazyProvider = argument as Lazy<View>
                if (lazyProvider.value is InflatedLinearLayout)
                    searchView.setPadding(0, 0, 0, 0)
                return lazyProvider.value
            }
            27 -> {
                val result = target as InterceptResult.Show
                // Kind 27 displays the intercept first, then tracks the intercept event with the
                // configuration's project and intercept ids.
                result.display()
                val event = TrackingEvents.INTERCEPT_EVENT
                val configuration = argument as InterceptConfiguration
                val data = QualtricsData.QualtricsBaseData(configuration.projectId, configuration.interceptId)
                QualtricsTracker.track(event, data)
                Unit
            }
            28 -> {
                // Kind 28 turns off collapse on back on every call, even after the URL has been
                // handled.
                val bottomSheet = target as AndesBottomSheet
                bottomSheet.setCollapsableOnBack(false)
                val bottomSheetConfig = argument as BottomSheetConfig
                // The "url" query parameter is sent to the action handler at most once;
                // isUrlHandled is set even when the parameter or the URI is missing, so later
                // calls skip it.
                if (!bottomSheetConfig.isUrlHandled) {
                    val uri = bottomSheetConfig.deepLinkData.uri
                    val queryParameter = uri?.getQueryParameter("url")
                    if (queryParameter != null) {
                        bottomSheetConfig.actionHandler.handle(AndesModalSlotAction(queryParameter, 4))
                    }
                    bottomSheetConfig.isUrlHandled = true
                }
                Unit
            }
            else -> {
                val intent = Intent(Intent.ACTION_VIEW)
                val uri = argument as Uri
                val launcher = target as WebViewDeepLinkLauncher
                val link = String.format(
                    "%s://webview/?webkit-engine=2&url=%s",
                    launcher.appConfig.scheme,
                    URLEncoder.encode(uri.toString(), "utf-8")
                )
                intent.data = Uri.parse(link)
                // The intent is started from the launcher's context without adding flags.
                launcher.context.startActivity(intent)
                Unit
            }
        }
    }
}
