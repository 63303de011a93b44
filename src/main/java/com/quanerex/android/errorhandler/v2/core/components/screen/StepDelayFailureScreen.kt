/*
 * Builds the failure screen for a stepped delay flow. It loads the dynamic screen data on the IO
 * dispatcher, picks the current step, and turns it into a FailureScreenErrorData. Default configs
 * are resolved through the step factory by step index (0, 1, 2, or anything else). Remote configs
 * are resolved by the step's StepDelayScreenType. Every resolver writes shared private state
 * (stepDelayScreenType, showErrorCode, retryAction, buttonState, useLoaderAsset), which
 * getErrorCode, primaryAction, defaultAction and onRetry read later, so those are only meaningful
 * after getFailureScreenErrorData has run. An inactive subscription step does not render anything:
 * it launches the app and a rewritten deeplink, then returns null.
 */
package com.quanerex.android.errorhandler.v2.core.components.screen

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.errorhandler.v2.R
import com.quanerex.android.errorhandler.v2.core.dynamicdataconfig.domain.entities.DynamicScreenData
import com.quanerex.android.errorhandler.v2.core.dynamicdataconfig.domain.model.StepDelayScreenType
import com.quanerex.android.errorhandler.v2.core.dynamicdataconfig.domain.model.StepDto
import com.quanerex.android.errorhandler.v2.core.dynamicdataconfig.domain.model.UxDto
import com.quanerex.android.errorhandler.v2.core.dynamicdataconfig.domain.usecases.FSDynamicConfigScreenParams
import com.quanerex.android.errorhandler.v2.core.factory.ErrorScreenFactory
import com.quanerex.android.errorhandler.v2.core.factory.StepType
import com.quanerex.android.errorhandler.v2.core.factory.StepViewFactory
import com.quanerex.android.errorhandler.v2.core.model.AssetResource
import com.quanerex.android.errorhandler.v2.core.model.ErrorContext
import com.quanerex.android.errorhandler.v2.core.model.RemoteResourceLoader
import com.quanerex.android.errorhandler.v2.core.model.ScreenAction
import com.quanerex.android.errorhandler.v2.core.model.ScreenAnimationEnum
import com.quanerex.android.errorhandler.v2.core.model.ScreenTrack
import com.quanerex.android.errorhandler.v2.core.model.StepCategory
import com.quanerex.android.errorhandler.v2.core.model.StepCategoryMapper
import com.quanerex.android.errorhandler.v2.ui.model.ErrorScreenState
import com.quanerex.android.errorhandler.v2.ui.model.FailureScreenErrorData
import com.quanerex.android.errorhandler.v2.ui.view.FailureScreenSize
import com.quanerex.android.errorhandler.v2.utils.DeeplinkUtils
import com.quanerex.android.errorhandler.v2.utils.ErrorCodeFormatter
import java.net.URLDecoder
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * One instance remembers the outcome of its last getFailureScreenErrorData call in mutable fields.
 * isRestyleEnabled starts as true and is set to false by every error-type step.
 */
internal class StepDelayFailureScreen(
    private val context: Context,
    private val errorContext: ErrorContext,
    private val screenAction: ScreenAction,
    private val getRemoteResourceUseCase: RemoteResourceLoader = RemoteResourceLoader(),
    private val stepDelayUseCase: FSDynamicConfigScreenParams,
    private val screenTack: ScreenTrack,
    private var isRestyleEnabled: Boolean = true,
) : FailureScreenDynamicConfigurator(), ErrorScreenState {

    /**
     * Starts as false, and the public uiState is the very same MutableStateFlow instance, so
     * callers can both observe and set it.
     */
    private val _uiState = MutableStateFlow(false)
    override val uiState: MutableStateFlow<Boolean> = _uiState

    /**
     * Holds null text flagged as fallback until buildFeedbackModel, or default step 1, replaces it
     * with the button text actually chosen.
     */
    private var buttonState: ErrorScreenTracking.TextTrackData =
        ErrorScreenTracking.TextTrackData(null, isFallback = true)

    private var showErrorCode = false
    /**
     * Decides which of primaryAction and defaultAction returns an action, and which button slot
     * buildFeedbackModel fills with the title.
     */
    private var stepDelayScreenType: StepDelayScreenType? = null
    /**
     * Read lazily by onRetry and wrapped into the primary/default ScreenAction; null means the
     * plain screenAction is used unchanged.
     */
    private var retryAction: (() -> Unit)? = null
    private var coroutineScope: CoroutineScope? = null

    // Set when the remote asset could not be loaded and the local fallback is shown
    private var useLoaderAsset = false

    override fun onCloseAction(): (() -> Unit)? = {}

    /**
     * retryAction is read when the returned lambda runs, not when onRetry is called, so it uses
     * whatever the latest resolved step stored; if that is null, the lambda does nothing.
     */
    override fun onRetry(): (() -> Unit)? = { retryAction?.invoke() }


    override suspend fun getFailureScreenErrorData(isRestyled: Boolean): FailureScreenErrorData? {
        // A null result falls all the way through: currentStep is null, isDefault is not true, and
        // the when hits else, so resolveDefaultStepScreen(null) ends in showSubscriptionScreen.
        val screenData = withContext(Dispatchers.IO) { stepDelayUseCase.invoke(errorContext) }
        val currentStep = screenData?.currentStep
        // null != 0 is true, so a missing step also disables the factory flag; only step 0 leaves
        // it as it was.
        if (currentStep != 0) ErrorScreenFactory.isEnabled = false
        // getOrNull turns an out-of-range index into a null DTO. For example, step 5 with three
        // stepsUx entries falls to the else branch and is resolved by index, which reaches the
        // subscription screen.
        val currentStepDto = currentStep?.let { screenData?.stepsUx?.getOrNull(it) }
        stepDelayScreenType = currentStepDto?.stepDelayScreenType
        // Default config: the step is resolved from the step factory
        if (screenData?.isDefault == true) {
            return resolveDefaultStepScreen(currentStep, isRestyled, screenData)
        }
        // Remote config: the step is resolved from its StepDto
        return when (currentStepDto?.stepDelayScreenType) {
            // Loading-type steps use the LOADER_3S animation as the local fallback and "json" as
            // the tracked default asset type; a missing ux yields no screen (null).
            StepDelayScreenType.WAITING,
            StepDelayScreenType.RETRY -> {
                val ux = currentStepDto.ux ?: return null
                val tracking = createTrackingData(currentStepDto, "json", null)
                val fileName = ScreenAnimationEnum.LOADER_3S.fileName
                resolveDelayStep(currentStepDto, ux, fileName, isRestyled, tracking)
            }

            // Error steps turn restyling off, fall back to the ROBOT image, and pass screenData so
            // that retry can re-check the dynamic data cache.
            StepDelayScreenType.ERROR -> {
                val ux = currentStepDto.ux ?: return null
                isRestyleEnabled = false
                val tracking = createTrackingData(currentStepDto, "img", null)
                val fileName = ScreenAnimationEnum.ROBOT.fileName
                resolveErrorStep(ux, fileName, isRestyled, screenData, tracking = tracking)
            }

            // Both subscription types end up here. With an active config, the native variant is
            // shown; forceRetry is set unless showActionButton is explicitly false, so null still
            // shows the button. A null title drops to the default subscription screen.
            StepDelayScreenType.SUBSCRIPTION,
            StepDelayScreenType.SUBSCRIPTION_NATIVE -> {
                val ux = currentStepDto.ux
                if (ux?.isConfigActive == true) {
                    val tracking = createTrackingData(currentStepDto, "img", StepCategory.SUBSCRIPTION_NATIVE)
                    stepDelayScreenType = StepDelayScreenType.SUBSCRIPTION_NATIVE
                    if (ux.title != null) resolveErrorStep(
                        ux,
                        ScreenAnimationEnum.ROBOT_NO_RETRY_DESKTOP.fileName,
                        isRestyled,
                        forceRetry = if (ux.showActionButton != false) ({ retryPrimaryAction() }) else null,
                        isForceNoRetryScreen = true,
                        tracking = tracking
                    )
                    else showSubscriptionScreen(isRestyled)
                } else {
                    // With an inactive config, no screen is built; the step's deeplink is
                    // rewritten and launched, and the branch returns null.
                    stepDelayScreenType = StepDelayScreenType.SUBSCRIPTION
                    val errorTraceId = ErrorCodeFormatter.format(errorContext)
                    // A deeplink that fails to parse becomes null, and that leads to the fallback
                    // deeplink built at the elvis below.
                    val parsedUri = currentStepDto.deeplink?.let { runCatching { Uri.parse(it) }.getOrNull() }
                    val deeplinkScheme = if (DeeplinkUtils.getSiteId(context) == "ML") "meli" else "mercadopago"
                    // Only a deeplink whose scheme matches the site-dependent one chosen above,
                    // whose host is "webview", and which carries a "url" parameter is rewritten.
                    // Any other case uses DeeplinkUtils.buildFallbackDeeplink with the formatted
                    // error code.
                    val finalDeeplink = parsedUri
                        ?.takeIf { it.scheme == deeplinkScheme && it.host == "webview" }
                        ?.let { webviewUri ->
                            webviewUri.getQueryParameter("url")?.let { originalUrl ->
                                val decodedUrl = URLDecoder.decode(originalUrl, Charsets.UTF_8.name())
                                // error_trace_id is added only when the formatter returns
                                // non-null, and is_restyled=true only for restyled screens, so the
                                // list can be empty and leave the decoded URL unchanged.
                                val extraParams = listOfNotNull(
                                    errorTraceId?.let { "error_trace_id" to it },
                                    if (isRestyled) "is_restyled" to "true" else null,
                                )
                                var updatedUri = Uri.parse(decodedUrl)
                                for ((key, value) in extraParams) {
                                    updatedUri = DeeplinkUtils.appendQueryParameter(updatedUri, key, value)
                                }
                                val newUrl = updatedUri.toString()
                                // The query is rebuilt with "url" moved last. For example,
                                // ?a=1&url=<enc>&b=2 becomes ?a=1&b=2&url=<new>, and repeated keys
                                // keep all their values. The builder encodes the new URL again,
                                // which undoes the decode above.
                                webviewUri.buildUpon()
                                    .clearQuery()
                                    .also { builder ->
                                        webviewUri.queryParameterNames
                                            .asSequence()
                                            .filter { it != "url" }
                                            .forEach { key ->
                                                webviewUri.getQueryParameters(key).forEach { value ->
                                                    builder.appendQueryParameter(key, value)
                                                }
                                            }
                                        builder.appendQueryParameter("url", newUrl)
                                    }
                                    .build()
                            }
                        } ?: DeeplinkUtils.buildFallbackDeeplink(context, ErrorCodeFormatter.format(errorContext), true, isRestyled)
                    // The app's launch activity is started with CLEAR_TOP|SINGLE_TOP before the
                    // deeplink, so the deeplink intent is issued last; if the package has no
                    // launch intent, this step is skipped.
                    context.packageManager.getLaunchIntentForPackage(context.packageName)?.let {
                        it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        context.startActivity(it)
                    }
                    finalDeeplink?.let {
                        val intent = SafeIntent(context, it).apply {
                            // Android requires NEW_TASK when an activity is started from a
                            // non-Activity context.
                            if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                        context.startActivity(intent)
                    }
                    // Returning null tells the caller there is no failure screen to render for
                    // this step.
                    null
                }
            }

            else -> resolveDefaultStepScreen(currentStep, isRestyled, screenData)
        }
    }

    // Resolves step directly from default config without needing a StepDto
    private suspend fun resolveDefaultStepScreen(
        currentStep: Int?,
        isRestyled: Boolean,
        dynamicData: DynamicScreenData?
    ): FailureScreenErrorData? = when (currentStep) {
        // Step 0 waits: screenAction is scheduled after the factory view's duration, and the
        // factory config supplies the screen.
        0 -> {
            stepDelayScreenType = StepDelayScreenType.WAITING
            val stepView = StepViewFactory.createStep(context, StepType.WAITING)

            val duration = stepView.durationMillis
            executeDelayedAction(coroutineScope, duration, screenAction)

            getDefaultScreenDataFrom(
                config = stepView.config,
                tracking = stepView.assetName,
                context = context,
                remoteResourceUseCase = getRemoteResourceUseCase,
                isRestyled = isRestyled
            )
        }

        // Step 1 is the error screen. Retry re-checks the cache with the loaded data, the error
        // code is shown, and the button text is the core retry string. retryAction is also passed
        // as emptyConfigRetry, and it must be assigned first for that to work.
        1 -> {
            stepDelayScreenType = StepDelayScreenType.ERROR
            val stepView = StepViewFactory.createStep(context, StepType.ERROR)

            stepView.config

            retryAction = { checkDynamicDataCache(dynamicData) }
            isRestyleEnabled = false
            showErrorCode = true
            buttonState = ErrorScreenTracking.TextTrackData(
                context.getString(R.string.error_handler_core_retry_button),
                true
            )

            getDefaultScreenDataFrom(
                config = stepView.config,
                tracking = stepView.assetName,
                context = context,
                remoteResourceUseCase = getRemoteResourceUseCase,
                isRestyled = isRestyled,
                emptyConfigRetry = retryAction
            )
        }

        // Step 2 clears both the error code and the retry, so defaultAction returns the plain
        // screenAction while the delayed action runs.
        2 -> {
            stepDelayScreenType = StepDelayScreenType.RETRY
            val stepView = StepViewFactory.createStep(context, StepType.RETRY)

            showErrorCode = false
            retryAction = null
            val defaultDuration = stepView.durationMillis
            executeDelayedAction(coroutineScope, defaultDuration, screenAction)

            getDefaultScreenDataFrom(
                config = stepView.config,
                tracking = stepView.assetName,
                context = context,
                remoteResourceUseCase = getRemoteResourceUseCase,
                isRestyled = isRestyled
            )
        }

        else -> showSubscriptionScreen(isRestyled)
    }

    /**
     * Marks the step as SUBSCRIPTION_NATIVE, so primaryAction returns the action and defaultAction
     * returns null. Retry calls retryPrimaryAction, and the native subscription string is the
     * default button text.
     */
    private suspend fun showSubscriptionScreen(isRestyled: Boolean): FailureScreenErrorData? {
        stepDelayScreenType = StepDelayScreenType.SUBSCRIPTION_NATIVE
        val stepView = StepViewFactory.createStep(context, StepType.SUBSCRIPTION)
        showErrorCode = true
        retryAction = { retryPrimaryAction() }
        return getDefaultScreenDataFrom(
            config = stepView.config,
            tracking = stepView.assetName,
            context = context,
            remoteResourceUseCase = getRemoteResourceUseCase,
            isRestyled = isRestyled,
            defaultButtonText = context.getString(
                R.string.error_handler_core_native_subscription_button_fallback
            ),
            emptyConfigRetry = retryAction,
        )
    }

    /**
     * The code is formatted on each call, and only when the last resolved step enabled it.
     */
    override fun getErrorCode(): String? = if (showErrorCode) ErrorCodeFormatter.format(errorContext) else null

    override fun isDismissible(): Boolean = false

    override fun onSecondaryAction(): ScreenAction? = null

    /**
     * This is the counterpart of defaultAction: for any step type, exactly one of the two can be
     * non-null. If retryAction is set, it keeps screenAction's text but swaps in the retry lambda.
     */
    override fun primaryAction(): ScreenAction? {
        if (stepDelayScreenType != StepDelayScreenType.SUBSCRIPTION_NATIVE) return null
        val baseAction = this.screenAction
        val retryAction = retryAction ?: return baseAction
        return ScreenAction(baseAction.text, retryAction)
    }

    /**
     * Used for every type except SUBSCRIPTION_NATIVE, including the null type before any
     * resolution; it wraps screenAction the same way primaryAction does.
     */
    override fun defaultAction(): ScreenAction? {
        if (stepDelayScreenType == StepDelayScreenType.SUBSCRIPTION_NATIVE) return null
        val baseAction = this.screenAction
        val retryAction = retryAction ?: return baseAction
        return ScreenAction(baseAction.text, retryAction)
    }

    // ─── Remote Resource ──────────────────────────────────────────────────────

    private suspend fun getRemoteAsset(
        assetId: String?,
        assetType: String?,
        fallbackAsset: String,
    ): Drawable? {
        // The flag is reset on every load so that an earlier fallback does not leak into this
        // step. A null assetId is requested as an empty name, and a null remote result switches to
        // the local fallback asset and sets the flag.
        useLoaderAsset = false
        val type = fromString(assetType)
        return getRemoteResourceUseCase.loadResource(
            assetType = type,
            assetName = assetId.orEmpty(),
            context = context
        ) ?: run {
            useLoaderAsset = true
            return getLocalAsset(
                assetName = fallbackAsset,
                context = context,
                remoteResourceUseCase = getRemoteResourceUseCase
            )
        }
    }

    // ─── Delay Steps ──────────────────────────────────────────────────────────

    private suspend fun resolveDelayStep(
        step: StepDto,
        ux: UxDto,
        fallbackAsset: String,
        isRestyled: Boolean,
        tracking: AssetResource?,
    ): FailureScreenErrorData? {
        // Delay steps never show the error code or offer a retry, so defaultAction returns the
        // plain screenAction.
        showErrorCode = false
        retryAction = null
        val drawable = getRemoteAsset(ux.resource?.id, ux.resource?.type, fallbackAsset)
        // The fallback asset forces the LOADER_3S duration. Otherwise step.duration is read in
        // seconds (5 becomes 5000 ms), and a null duration also falls back to LOADER_3S; the elvis
        // belongs to the else branch only.
        val duration = if (useLoaderAsset) ScreenAnimationEnum.LOADER_3S.durationMillis else step.duration
            ?.toDuration(DurationUnit.SECONDS)?.inWholeMilliseconds ?: ScreenAnimationEnum.LOADER_3S.durationMillis
        executeDelayedAction(coroutineScope, duration, screenAction)
        val transformations = ScreenLayoutParams(
            fallbackAsset = fallbackAsset,
            assetBottomMargin = R.dimen.error_handler_core_failure_failure_step_delay_type_asset_bottom_margin,
            drawable = drawable,
            illustrationSize = FailureScreenSize.Size64.instance
        )
        return buildFeedbackModel(
            ux = ux,
            transformations = transformations,
            isRestyled = isRestyled,
            isForceNoRetryScreen = false,
            tracking = tracking,
        )
    }

    private suspend fun resolveErrorStep(
        ux: UxDto,
        fallbackAsset: String,
        isRestyled: Boolean,
        loadedScreenData: DynamicScreenData? = null,
        forceRetry: (() -> Unit)? = null,
        isForceNoRetryScreen: Boolean = false,
        tracking: AssetResource?,
    ): FailureScreenErrorData? {
        // The error code is shown unless ux explicitly says false. Retry defaults to a cache
        // re-check with the loaded data, unless forceRetry is given.
        showErrorCode = ux.showErrorCode ?: true
        retryAction = forceRetry ?: { checkDynamicDataCache(loadedScreenData) }

        // Error steps use the medium bottom margin and a 128 illustration, while delay steps use
        // 64.
        val drawable = getRemoteAsset(ux.resource?.id, ux.resource?.type, fallbackAsset)
        val transformations = ScreenLayoutParams(
            fallbackAsset = fallbackAsset,
            assetBottomMargin = R.dimen.error_handler_core_failure_failure_step_delay_medium_type_asset_bottom_margin,
            drawable = drawable,
            illustrationSize = FailureScreenSize.Size128.instance
        )
        return buildFeedbackModel(
            ux = ux,
            transformations = transformations,
            isRestyled = isRestyled,
            isForceNoRetryScreen = isForceNoRetryScreen,
            tracking = tracking,
        )
    }

    // ─── Feedback Model ───────────────────────────────────────────────────────

    private fun buildFeedbackModel(
        ux: UxDto,
        transformations: ScreenLayoutParams,
        isRestyled: Boolean,
        isForceNoRetryScreen: Boolean = false,
        tracking: AssetResource?,
    ): FailureScreenErrorData {
        // Forced no-retry screens ignore screenAction's text. Otherwise the order is screenAction
        // text, then the ux title, then the native subscription string. A blank value counts the
        // same as a missing one at each stage.
        val actionButtonTitle = if (isForceNoRetryScreen) {
            ux.actionButtonTitle?.takeIf { it.isNotBlank() }
                ?: context.getString(R.string.error_handler_core_native_subscription_button_fallback)
        } else {
            this.screenAction.text?.takeIf { it.isNotBlank() }
                ?: ux.actionButtonTitle?.takeIf { it.isNotBlank() }
                ?: context.getString(R.string.error_handler_core_native_subscription_button_fallback)
        }
        // True exactly when the chain above fell through to the string resource, so the tracked
        // isFallback matches the chosen text.
        val usedFallbackText = if (isForceNoRetryScreen) {
            ux.actionButtonTitle.isNullOrBlank()
        } else {
            this.screenAction.text.isNullOrBlank() && ux.actionButtonTitle.isNullOrBlank()
        }

        buttonState = ErrorScreenTracking.TextTrackData(
            text = actionButtonTitle,
            isFallback = usedFallbackText
        )
        return FailureScreenErrorData(
            title = ux.title.orEmpty(),
            description = ux.description,
            errorAsset = transformations.drawable,
            actions = createActions(
                context = context,
                buttonHierarchy = buttonHierarchyFor(ux.actionButtonStyle, isRestyled),
                primaryAction = ScreenAction(
                    text = actionButtonTitle,
                    action = retryAction,
                ),
                isButtonShown = ux.showActionButton ?: true,
                isRestyled = isRestyled
            )
        )
            .withPill(shouldShow = false)
            .withCopyCode(show = false)
            .withTitle(ux.errorCodeTitle.orEmpty())
            .withErrorAssetBottomMargin(transformations.assetBottomMargin)
            .withIllustrationSize(transformations.illustrationSize)
            .withAsset(
                drawableRes = tracking?.drawableIdResource,
                resourceId = tracking?.id,
                resourceType = tracking?.type,
                progressBarId = tracking?.defaultAssetName,
                progressBarType = tracking?.defaultAssetType,
            ).withButtonTexts(
                primaryButtonText = actionButtonTitle.takeUnless {
                    // The title goes into one slot only: secondary for SUBSCRIPTION_NATIVE and
                    // primary otherwise. A blank title fills neither slot.
                    stepDelayScreenType == StepDelayScreenType.SUBSCRIPTION_NATIVE || it.isBlank()
                },
                secondaryButtonText = actionButtonTitle.takeIf {
                    stepDelayScreenType == StepDelayScreenType.SUBSCRIPTION_NATIVE && it.isNotBlank()
                }
            )
    }

    // ─── Companion Helpers ────────────────────────────────────────────────────

    companion object {
        /**
         * Builds the tracking asset for a StepDto. An explicit category overrides the one derived
         * from the step type, and types not listed map to OTHER.
         */
        private fun createTrackingData(
            step: StepDto,
            defaultAssetType: String,
            category: StepCategory? = null,
        ): AssetResource {
            val category = category ?: when (step.stepDelayScreenType) {
                StepDelayScreenType.ERROR,
                StepDelayScreenType.SUBSCRIPTION -> StepCategory.ERROR

                StepDelayScreenType.SUBSCRIPTION_NATIVE -> StepCategory.SUBSCRIPTION_NATIVE
                StepDelayScreenType.WAITING,
                StepDelayScreenType.RETRY -> StepCategory.LOADING

                else -> StepCategory.OTHER
            }
            // The asset comes from the restyling resource, not from ux.resource, which
            // getRemoteAsset loads.
            val asset = StepCategoryMapper.resourceFor(
                resourceId = step.ux?.resourceRestyling?.id,
                resourceType = step.ux?.resourceRestyling?.type,
                category = category
            )
            val lottie = StepCategoryMapper.getProgressBarId(category)
            // defaultAssetType is kept only when the category has a progress bar id, so the pair
            // is either both set or both null; drawableIdResource is always null here.
            return AssetResource(
                id = asset?.id,
                type = asset?.type,
                defaultAssetName = lottie,
                defaultAssetType = defaultAssetType.takeIf { lottie != null },
                drawableIdResource = null,
            )
        }
    }
}
