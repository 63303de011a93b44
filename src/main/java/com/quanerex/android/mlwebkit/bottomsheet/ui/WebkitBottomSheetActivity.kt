/*
 * Shows a web page inside a bottom sheet, set up from the deeplink that launched the activity.
 * onCreate reads the intent Uri, rebuilds a "webview" deeplink from the target url and the allowed
 * query parameters, and stores it in a data status object from the DI container, along with the
 * size, close, error, timeout and drag settings. If the rebuilt url fails validation, onCreate
 * tracks an error, navigates to the error deeplink and finishes. Otherwise it inflates the layout,
 * applies an optional background color, pushes the parsed values into the bottom sheet config and
 * reports prefetch status from a coroutine. The navigator, tracker, config, presenter and
 * interceptor are taken lazily from one DI container, which the back press handler and the
 * lifecycle callbacks share.
 */
package com.quanerex.android.mlwebkit.bottomsheet.ui

import android.content.pm.ActivityInfo
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.internal.mlkit_vision_face.r0
import com.quanerex.android.amountscreen.model.DispatchFunction
import com.quanerex.android.andes.components.radiobutton.RadioButtonActionFunction
import com.quanerex.android.cardform.restyle.viewmodel.CardFormDispatchFunction
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.flox.andes_components_declarative.andes_text.utils.SwitchingFunction1
import com.quanerex.android.instore_ui_components.core.row.hybrid_gallery.CallbackDispatcher
import com.quanerex.android.login.challenges.view.components.ViewComponentLambda
import com.quanerex.android.loyalty_ui_components.components.factories.FactorySupplier
import com.quanerex.android.melidata.behaviour.MelidataBehaviour
import com.quanerex.android.mlwebkit.bottomsheet.R
import com.quanerex.android.mlwebkit.bottomsheet.collaborator.CollaboratorShieldHelper
import com.quanerex.android.mlwebkit.bottomsheet.config.BottomSheetConfig
import com.quanerex.android.mlwebkit.bottomsheet.config.BottomSheetSetupAction
import com.quanerex.android.mlwebkit.bottomsheet.databinding.BsWebkitActivityBottomSheetBinding
import com.quanerex.android.mlwebkit.bottomsheet.interceptors.InterceptorRegistry
import com.quanerex.android.mlwebkit.bottomsheet.logger.WebkitBottomSheetLogger
import com.quanerex.android.mlwebkit.bottomsheet.model.WebkitBottomSheetActivityDataStatus
import com.quanerex.android.mlwebkit.bottomsheet.model.WebkitBottomSheetActivityViewStatus
import com.quanerex.android.mlwebkit.bottomsheet.nativeactions.BottomSheetNativeActionApi
import com.quanerex.android.mlwebkit.bottomsheet.navigation.BottomSheetNavigator
import com.quanerex.android.mlwebkit.bottomsheet.startup.BottomSheetComponentBinder
import com.quanerex.android.mlwebkit.bottomsheet.startup.ComponentSetupCallback
import com.quanerex.android.mlwebkit.bottomsheet.startup.NativeActionsFactory
import com.quanerex.android.mlwebkit.bottomsheet.tracker.MelidataTracker2
import com.quanerex.android.mlwebkit.bottomsheet.tracker.paths.PrefetchStatusPath
import com.quanerex.android.mlwebkit.bottomsheet.tracker.types.CloseTrackType
import com.quanerex.android.mlwebkit.bottomsheet.tracker.types.ErrorTrackType
import com.quanerex.android.mlwebkit.bottomsheet.utils.BottomSheetUtils
import com.quanerex.android.mlwebkit.bottomsheet.utils.SizeParser
import com.quanerex.android.mlwebkit.bottomsheet.utils.UriParamsFilter
import com.quanerex.android.mlwebkit.bottomsheet.utils.provider.UriHolder
import com.quanerex.android.mlwebkit.bottomsheet.utils.tracking.MelidataBehaviourConfiguration
import com.quanerex.android.mlwebkit.component.config.WebkitComponentGlobalConfig
import com.quanerex.android.mlwebkit.component.config.model.WebkitComponentAppConfig
import com.quanerex.android.mlwebkit.component.prefetch.storage.PrefetchActiveCheck
import com.quanerex.android.mlwebkit.core.utils.WebkitExecutionContext
import com.quanerex.android.mlwebkit.utils.di.DI
import com.quanerex.android.mlwebkit.utils.extensions.isHexColor
import com.quanerex.android.mlwebkit.utils.logger.webkitlogger.properties.WebkitLogCategory
import com.quanerex.android.mlwebkit.utils.logger.webkitlogger.properties.WebkitLogLevel
import com.quanerex.android.mlwebkit.utils.ui.ColorResolver
import kotlinx.coroutines.launch

/**
 * Entry point for the MLWebkit Bottom Sheet activity.
 *
 * The Uri is resolved from the Intent data on creation and held in [uri].
 */
class WebkitBottomSheetActivity : AbstractActivity() {

    /**
     * Filled on the first getBinding() call and reused after that, so the layout is inflated only
     * once.
     */
    private var binding: BsWebkitActivityBottomSheetBinding? = null
    /**
     * Set in onCreate to the intent data, or Uri.EMPTY when the intent has none, so it is non-null
     * after that point.
     */
    var uri: Uri? = null
    /**
     * Wraps the same Uri as uri; all parameter reads except the prefetch check go through this
     * holder.
     */
    var uriProvider: UriHolder? = null
    /**
     * The container is built on first access, and every lazy collaborator below resolves through
     * it.
     */
    private val di: Lazy<DI> = lazy { FactorySupplier(22).invoke() as DI }
    /**
     * Built eagerly, unlike the DI-resolved collaborators.
     */
    private val viewStatus: WebkitBottomSheetActivityViewStatus = WebkitBottomSheetActivityViewStatus()
    /**
     * Resolved from DI on first read; onCreate fills it from the deeplink before anything else
     * uses it.
     */
    private val dataStatus: Lazy<WebkitBottomSheetActivityDataStatus> = lazy { 
        getDi().get(WebkitBottomSheetActivityDataStatus::class.java) 
    }
    /**
     * onDestroy reads it to mark teardown and cancel its job.
     */
    private val interceptor: Lazy<InterceptorRegistry> = lazy { getDi().get(InterceptorRegistry::class.java) }
    private val configManager: Lazy<BottomSheetConfig> = lazy { getDi().get(BottomSheetConfig::class.java) }
    /**
     * Used for back-press closing, error navigation and the pending-open flag set in onResume.
     */
    private val navigator: Lazy<BottomSheetNavigator> = lazy { getDi().get(BottomSheetNavigator::class.java) }
    /**
     * Builds the sheet views; its viewStatus exposes the root and web views that get the
     * background color.
     */
    private val uiPresenter: Lazy<BottomSheetContainer> = lazy { getDi().get(BottomSheetContainer::class.java) }
    private val componentSetupCallback: Lazy<ComponentSetupCallback> = lazy { getDi().get(ComponentSetupCallback::class.java) }
    private val nativeActionsFactory: Lazy<NativeActionsFactory> = lazy { getDi().get(NativeActionsFactory::class.java) }
    private val nativeActions: Lazy<BottomSheetNativeActionApi> = lazy {
        getDi().get(BottomSheetNativeActionApi::class.java)
    }
    /**
     * The same tracker instance records close, error and prefetch events, and it carries the
     * pathEntry set in onCreate.
     */
    private val tracker: Lazy<MelidataTracker2> = lazy { getDi().get(MelidataTracker2::class.java) }

    private val componentBinder: Lazy<BottomSheetComponentBinder> = lazy { getDi().get(BottomSheetComponentBinder::class.java) }

    private val appConfig: Lazy<WebkitComponentAppConfig> = lazy {
        getDi().get(WebkitComponentAppConfig::class.java)
    }

    /**
     * Enabled from creation and registered in onCreate only when the deeplink is valid, so an
     * activity that finishes early never installs it.
     */
    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            val context = mapOf(
                "closeType" to "BACK"
            )
            WebkitBottomSheetLogger.logger.log(
                WebkitLogLevel.VERBOSE,
                WebkitLogCategory.LIFE_CYCLE,
                "Bottom Sheet had been closed:",
                context
            )

            // The close is tracked before navigation, so the event is recorded whichever branch
            // runs.
            tracker.value.trackClose(
                CloseTrackType.BACK
            )

            // With an on_close_deeplink present, the navigator closes with true; otherwise a
            // RadioButtonActionFunction is dispatched through the navigator's dispatcher.
            if (!dataStatus.value.getOnCloseDeeplink().isNullOrEmpty()) {
                navigator.value.close(true)
            } else {
                val backNavigator = navigator.value
                backNavigator.dispatcher.dispatch(RadioButtonActionFunction(1, backNavigator, true, true))
            }
        }
    }

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        // The behaviour may be absent; the safe call then skips the Melidata configuration.
        val melidataBehaviour = behaviourCollection.getBehaviour(MelidataBehaviour::class.java)
        melidataBehaviour?.setMelidataConfiguration(MelidataBehaviourConfiguration())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Portrait is requested on every SDK level except O, before super.onCreate runs.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        super.onCreate(savedInstanceState)
        window.statusBarColor = Color.TRANSPARENT

        // The same non-null fallback feeds both uri and the holder, so later null checks on them
        // always pass.
        uri = intent.data ?: Uri.EMPTY
        uriProvider = UriHolder(uri ?: Uri.EMPTY)

        val globalAppConfig = WebkitComponentGlobalConfig.getAppConfig()
        // This registration runs before any lazy collaborator is first read in onCreate.
        getDi().register(SwitchingFunction1(this, globalAppConfig, 28))

        uri?.let {
            // Only keys with a non-null value go into the map, and the map is used only for the
            // startup log.
            val queryParamsMap = mutableMapOf<String, String>()
            it.queryParameterNames?.forEach { key ->
                it.getQueryParameter(key)?.let { value ->
                    queryParamsMap[key] = value
                }
            }
            WebkitBottomSheetLogger.logger.log(
                WebkitLogLevel.SUCCESS,
                WebkitLogCategory.LIFE_CYCLE,
                "Starting Bottom Sheet with query parameters:",
                queryParamsMap
            )

            // Rebuild the webview deeplink keeping only the allowed query parameters.
            val holderUri = uriProvider?.uri
            val targetUrl = holderUri?.getQueryParameter("url")
            val finalUrl = if (holderUri != null && !targetUrl.isNullOrEmpty()) {
                val builder = Uri.Builder().scheme(holderUri.scheme).authority("webview")
                    .appendQueryParameter("url", targetUrl)
                    .appendQueryParameter(
                        "internal_context_execution",
                        WebkitExecutionContext.BottomSheet.value.toString()
                    )
                for (key in holderUri.queryParameterNames) {
                    val value = holderUri.getQueryParameter(key)
                    // Parameters outside UriParamsFilter.allowedParams, and those with empty
                    // values, are dropped.
                    if (UriParamsFilter.allowedParams.contains(key) && !value.isNullOrEmpty()) {
                        builder.appendQueryParameter(key, value)
                    }
                }
                builder.build().toString()
            } else {
                // A missing or empty url parameter leaves the stored url null, which the
                // validation below rejects.
                null
            }
            dataStatus.value.setUrl(finalUrl)
            dataStatus.value.setSize(uriProvider?.uri?.getQueryParameter("size"))
            dataStatus.value.setOnCloseDeeplink(uriProvider?.uri?.getQueryParameter("on_close_deeplink"))
            dataStatus.value.setOnErrorDeeplink(uriProvider?.uri?.getQueryParameter("on_error_deeplink"))
            // toBooleanStrictOrNull accepts only exactly "true" or "false", so "TRUE", "1" or a
            // missing value all fall back to true.
            dataStatus.value.setClosable(uriProvider?.uri?.getQueryParameter("closable")?.toBooleanStrictOrNull() ?: true)
            // A timeout that is not a whole number, such as "5s", is stored as null.
            dataStatus.value.setTimeout(uriProvider?.uri?.getQueryParameter("timeout")?.toLongOrNull())
            dataStatus.value.setCloseButtonMode(uriProvider?.uri?.getQueryParameter("close_button_mode"))
            dataStatus.value.setShowDragIndicator(uriProvider?.uri?.getQueryParameter("show_drag_indicator")?.toBooleanStrictOrNull() ?: true)
        }

        val finalUrl = getDataStatus().getUrl()
        val parsedUrl = if (!finalUrl.isNullOrEmpty()) Uri.parse(finalUrl) else null
        // The sheet is rejected when the url is null or empty, when r0.a returns false for it, or
        // when its host is not exactly "webview" (the check is case-sensitive).
        if (parsedUrl == null || !r0.a(parsedUrl) || !parsedUrl.host.equals("webview", ignoreCase = false)) {
            tracker.value.trackError(
                ErrorTrackType.INVALID_DEEPLINK
            )

            WebkitBottomSheetLogger.logger.log(
                WebkitLogLevel.ERROR,
                WebkitLogCategory.NAVIGATION,
                "Invalid onErrorDeeplink",
                mapOf("deeplink" to (getDataStatus().getOnErrorDeeplink() ?: ""))
            )

            val errorNavigator = navigator.value
            // The error path dispatches with false, false, unlike the back press path, and then
            // navigates to the error deeplink, which may be null.
            errorNavigator.dispatcher.dispatch(RadioButtonActionFunction(1, errorNavigator, false, false))
            errorNavigator.navigateTo(getDataStatus().getOnErrorDeeplink())

            WebkitBottomSheetLogger.logger.log(
                WebkitLogLevel.VERBOSE,
                WebkitLogCategory.NAVIGATION,
                "Navigating to onErrorDeeplink",
                mapOf("deeplink" to (getDataStatus().getOnErrorDeeplink() ?: ""))
            )

            // onCreate returns right after finish, so no layout, back callback or tracking setup
            // happens for an invalid deeplink.
            finish()

            return
        }

        overridePendingTransition(R.anim.bs_webkit_slide_in_up, R.anim.bs_webkit_slide_out_down)

        onBackPressedDispatcher.addCallback(backPressCallback)

        setContentView(getBinding().root)

        // Resolve and apply background color from query param.
        val bgColor = resolveBackgroundColor(uriProvider?.uri?.getQueryParameter("background_color"))
        // addComponentView runs before the color step because the root and web views are read from
        // the presenter's viewStatus.
        uiPresenter.value.addComponentView()
        bgColor?.let { color ->
            val status = uiPresenter.value.viewStatus
            // With no root view, the color is not applied to the web view either.
            status.rootView?.let { rootView ->
                rootView.setBackgroundColor(color)
                status.webkitView?.setBackgroundColor(color)
            }
        }
        uiPresenter.value.dispatch(
            CallbackDispatcher(this, 23)
        )

        val trackerValue = tracker.value
        // pathEntry is later reused as the path of the prefetch tracking event.
        trackerValue.pathEntry = intent.data.toString()
        trackerValue.isTracked = false

        val sizeStr = getDataStatus().getSize()
        // A missing size gives a null parsed size, and getBackgroundIndex receives that null.
        val parsedSize = sizeStr?.let { SizeParser.parseSize(it) }
        getDataStatus().setBackgroundIndex(BottomSheetUtils.getBackgroundIndex(parsedSize, this))

        // Sync the configuration state with the values parsed from the deeplink.
        val setupConfig = configManager.value
        // The setup action runs first, and the drag indicator and background index updates below
        // are applied after it.
        setupConfig.dispatcher.dispatch(BottomSheetSetupAction(setupConfig, 0))

        val dragConfig = configManager.value
        val showDragIndicator = getDataStatus().getShowDragIndicator()
        val dragStatus = dragConfig.dataStatus
        dragStatus.setShowDragIndicator(showDragIndicator)
        // The drag indicator action is dispatched only when the config reports the sheet as
        // closable; the flag itself is stored either way.
        if (dragStatus.isClosable()) {
            dragConfig.dispatcher.dispatch(CardFormDispatchFunction(showDragIndicator, 1))
        }

        val sizeConfig = configManager.value
        val backgroundIndex = getDataStatus().getBackgroundIndex()
        sizeConfig.dispatcher.dispatch(DispatchFunction(backgroundIndex, 6))
        val sizeStatus = sizeConfig.dataStatus
        // If the dispatched action did not leave the config's index equal to the computed one, it
        // is set directly, so both hold the same value.
        if (sizeStatus.getBackgroundIndex() != backgroundIndex) {
            sizeStatus.setBackgroundIndex(backgroundIndex)
        }
        getDataStatus().setBackgroundIndex(getDataStatus().getBackgroundIndex())

        uiPresenter.value.dispatch(ViewComponentLambda(18))

        // The prefetch lookup runs in a coroutine tied to the activity lifecycle, so onCreate does
        // not wait for it.
        lifecycleScope.launch {
            // This reads the raw url parameter of the intent Uri, not the rebuilt deeplink; a
            // missing or empty url counts as not prefetched.
            val isUrlPrefetched = uri
                ?.getQueryParameter("url")
                ?.takeIf { it.isNotEmpty() }
                ?.let { PrefetchActiveCheck.isUrlActive(it) }
                ?: false

            val prefetchTracker = tracker.value
            prefetchTracker.track(
                PrefetchStatusPath(
                    prefetchTracker.pathEntry,
                    isUrlPrefetched
                )
            )
        }

        val collaboratorHelper = CollaboratorShieldHelper(getBehaviourCollection(), uriProvider)
        val isFendValidation =
            collaboratorHelper.uriHolder?.uri?.getQueryParameter("collaborator_validation_mode") == "fend"
        collaboratorHelper.shieldBehaviour?.supportOperators(isFendValidation)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Reading the lazy value here creates the registry if nothing used it before.
        val interceptorValue = interceptor.value
        interceptorValue.isDestroyed = true
        // The job is cancelled and then cleared, so no finished activity keeps a reference to it.
        interceptorValue.job?.cancel()
        interceptorValue.job = null
        // The slide-down exit animation is requested here; onPause and onResume request the stay
        // animation for both directions.
        overridePendingTransition(R.anim.bs_webkit_stay, R.anim.bs_webkit_slide_out_down)
    }

    override fun onPause() {
        super.onPause()
        overridePendingTransition(R.anim.bs_webkit_stay, R.anim.bs_webkit_stay)
    }

    override fun onResume() {
        super.onResume()
        // Set on every resume, including returns from other screens.
        navigator.value.pendingOpen = true
        overridePendingTransition(R.anim.bs_webkit_stay, R.anim.bs_webkit_stay)
        WebkitBottomSheetLogger.logger.log(
            WebkitLogLevel.VERBOSE,
            WebkitLogCategory.LIFE_CYCLE,
            "Bottom Sheet had been presented",
            null
        )
    }

    /**
     * Parsea el query param "background_color" a un entero de color Android.
     * Retorna null si no esta presente o tiene formato invalido.
     */
    private fun resolveBackgroundColor(hexColorParam: String?): Int? {
        // A missing parameter gives null, and the sheet keeps its default background.
        if (hexColorParam == null) return null
        // Values that isHexColor rejects are passed to ColorResolver; hex values get a "#" prefix,
        // so "FF0000" parses to opaque red, 0xFFFF0000.
        return if (!hexColorParam.isHexColor()) {
            ColorResolver.resolveColor(this, hexColorParam)
        } else {
            // Color.parseColor throws IllegalArgumentException on input it cannot parse; that case
            // becomes null and no color is applied.
            try { Color.parseColor("#$hexColorParam") } catch (ignored: IllegalArgumentException) { null }
        }
    }

    private fun getDataStatus(): WebkitBottomSheetActivityDataStatus { return dataStatus.value }
    private fun getDi(): DI { return di.value }
    private fun getBinding(): BsWebkitActivityBottomSheetBinding {
        // Inflates on first use with the activity's layoutInflater and returns the cached binding
        // after that.
        binding = binding ?: BsWebkitActivityBottomSheetBinding.inflate(layoutInflater)
        return binding!!
    }
}
