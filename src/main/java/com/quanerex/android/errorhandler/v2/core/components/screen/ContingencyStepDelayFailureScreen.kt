/*
 * Builds the failure-screen content for a multi-step contingency flow: a timed waiting step, a
 * subscription prompt, and a congrats step. getFailureScreenErrorData loads dynamic config on the
 * IO dispatcher while loadingState is false, maps the stored step onto a ScreenNavigationState,
 * and resolveScreenForState sends that state to builders that merge each remote step DTO with
 * defaults from ContingencyScreenFactory. The waiting timer and every button callback call
 * setLoadingDone, which advances the navigation state and sets loadingState to true; later calls
 * then skip the fetch and render from the advanced state. State changes are tracked with
 * per-error-number deduplication held in the companion maps, which all instances share. The caller
 * sets scope; the pending-subscription retry launch is skipped while it is null.
 */
package com.quanerex.android.errorhandler.v2.core.components.screen

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.feedback.screen.actions.AndesFeedbackScreenActions
import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.errorhandler.v2.R
import com.quanerex.android.errorhandler.v2.core.dynamicdataconfig.data.FailureScreenType
import com.quanerex.android.errorhandler.v2.core.dynamicdataconfig.domain.entities.DynamicScreenData
import com.quanerex.android.errorhandler.v2.core.dynamicdataconfig.domain.model.ContingencyStepDto
import com.quanerex.android.errorhandler.v2.core.model.ErrorContext
import com.quanerex.android.errorhandler.v2.core.model.RemoteResourceLoader
import com.quanerex.android.errorhandler.v2.core.model.ScreenAction
import com.quanerex.android.errorhandler.v2.core.model.ScreenAnimationEnum
import com.quanerex.android.errorhandler.v2.core.model.StepCategoryMapper
import com.quanerex.android.errorhandler.v2.core.model.ScreenTrack
import com.quanerex.android.errorhandler.v2.tracks.dto.Contingency
import com.quanerex.android.errorhandler.v2.utils.ErrorVisualType
import com.quanerex.android.everest_canvas.api.models.CanvasResource
import com.quanerex.android.errorhandler.v2.ui.model.ErrorScreenState
import com.quanerex.android.errorhandler.v2.ui.model.FailureScreenErrorData
import com.quanerex.android.errorhandler.v2.ui.view.FailureScreenSize
import com.quanerex.android.errorhandler.v2.core.components.screen.navigation.ScreenNavigationState
import com.quanerex.android.errorhandler.v2.core.components.screen.navigation.ScreenState2
import com.quanerex.android.errorhandler.v2.core.factory.ContingencyScreenFactory
import com.quanerex.android.errorhandler.v2.core.contingency.domain.usecase.ContingencyRepositoryUseCase
import com.quanerex.android.errorhandler.v2.core.contingency.domain.usecase.ContingencyRetryUseCase
import com.quanerex.android.errorhandler.v2.core.contingency.domain.usecase.ContingencyStatusUseCase
import com.quanerex.android.errorhandler.v2.core.contingency.domain.usecase.ContingencyApiModule
import com.quanerex.android.errorhandler.v2.core.contingency.data.datasource.ContingencyDataSource
import com.quanerex.android.errorhandler.v2.core.contingency.data.repository.ContingencyRepository
import com.quanerex.android.errorhandler.v2.core.dynamicdataconfig.data.datasource.LocalStorageDataSource
import com.quanerex.android.errorhandler.v2.core.dynamicdataconfig.data.repositories.ConfigStorageRepository
import com.quanerex.android.errorhandler.v2.core.dynamicdataconfig.data.repositories.DynamicDataRepository
import com.quanerex.android.errorhandler.v2.core.dynamicdataconfig.domain.usecases.FSDynamicConfigScreenParams
import com.quanerex.android.errorhandler.v2.core.dynamicdataconfig.domain.usecases.FSUpdateContingencySubscriptionUseCase
import com.quanerex.android.errorhandler.v2.tracks.ErrorTracker
import com.quanerex.android.errorhandler.v2.tracks.ErrorTraceRegistry
import com.quanerex.android.errorhandler.v2.utils.ErrorActionsFactory
import com.quanerex.android.errorhandler.v2.core.components.screen.navigation.ScreenState2.CongratsState
import com.quanerex.android.errorhandler.v2.core.components.screen.navigation.ScreenState2.CongratsSubscriptionState
import com.quanerex.android.errorhandler.v2.core.components.screen.navigation.ScreenState2.SubscriptionState
import com.quanerex.android.errorhandler.v2.core.components.screen.navigation.ScreenState2.WaitingState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.util.Locale
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Each of the three contingency use cases defaulted here builds its own ContingencyRepository and
 * data source, so they share no repository instance unless the caller passes shared ones.
 */
class ContingencyStepDelayFailureScreen(
    private val context: Context,
    private val errorContext: ErrorContext,
    private val screenAction: ScreenAction,
    private val getRemoteResourceUseCase: RemoteResourceLoader = RemoteResourceLoader(),
    private val fetchStepDelayUseCase: FSDynamicConfigScreenParams =
        FSDynamicConfigScreenParams(DynamicDataRepository(), FailureScreenType.TYPE_DEFAULT),
    private val updateContingencySubscriptionUseCase: FSUpdateContingencySubscriptionUseCase =
        FSUpdateContingencySubscriptionUseCase(ConfigStorageRepository(LocalStorageDataSource())),
    private val saveFailedSubscriptionUseCase: ContingencyStatusUseCase =
        ContingencyStatusUseCase(ContingencyRepository(ContingencyDataSource(), ContingencyApiModule())),
    private val retryPendingSubscriptionUseCase: ContingencyRetryUseCase =
        ContingencyRetryUseCase(ContingencyRepository(ContingencyDataSource(), ContingencyApiModule())),
    private val cleanupOldSubscriptionsUseCase: ContingencyRepositoryUseCase =
        ContingencyRepositoryUseCase(ContingencyRepository(ContingencyDataSource(), ContingencyApiModule())),
    private val screenTrack: ScreenTrack
) : FailureScreenDynamicConfigurator(), ErrorScreenState {

    /**
     * Set from outside; it is handed to executeDelayedAction for the waiting timer and used to
     * launch the pending-subscription retry on congrats.
     */
    var scope: CoroutineScope? = null
    /**
     * Created once, on the first load that runs the fetch, so isFlagged keeps the value from that
     * first fetch even if later config changes it.
     */
    private var navigationState: ScreenNavigationState? = null
    private var screenData: DynamicScreenData? = null
    /**
     * Overwritten by each action builder with the last built buttons; the waiting step clears both
     * because it has no buttons.
     */
    private var primaryAction: ScreenAction? = null
    private var secondaryAction: ScreenAction? = null

    /**
     * Starts false and this class only ever sets it to true; once true, getFailureScreenErrorData
     * stops refetching config and renders from the current navigation state.
     */
    private val loadingFlow = MutableStateFlow(false)
    override val errorCode: String?
        get() = null

    override val loadingState: MutableStateFlow<Boolean> = loadingFlow

    /**
     * Example: with loading false, currentStep 1 and contingencySubscription true, the state
     * becomes CongratsSubscriptionState; with currentStep 1 and the flag false, it becomes
     * SubscriptionState.
     */
    override suspend fun getFailureScreenErrorData(forceRefresh: Boolean): FailureScreenErrorData {
        if (!loadingState.value) {
            val screenData = withContext(Dispatchers.IO) {
                fetchStepDelayUseCase.invoke()
            }
            // A null config counts as not flagged and as step 0, so the flow starts at
            // WaitingState.
            val isFlagged = screenData?.contingencySubscription == true
            val step = screenData?.currentStep ?: 0
            if (navigationState == null) {
                navigationState = ScreenNavigationState(isFlagged)
            }
            // Stored so findContingencyStep can look up per-step DTOs for the state that is built
            // next.
            this.screenData = screenData
            navigationState?.let { navigation ->
                navigation.state = when (step) {
                    0 -> WaitingState
                    1 -> if (navigation.isFlagged) CongratsSubscriptionState else SubscriptionState
                    else -> if (navigation.isFlagged) CongratsSubscriptionState else CongratsState
                }
            }
        }
        // If loadingState was already true on the very first call, no navigation state exists and
        // WaitingState is built as a fallback; forceRefresh is passed on only for button styling.
        return resolveScreenForState(navigationState?.state ?: WaitingState, forceRefresh)
    }

    private suspend fun resolveScreenForState(
        state: ScreenState2,
        forceRefresh: Boolean
    ): FailureScreenErrorData {
        return when (state) {
            is WaitingState -> {
                // The waiting step is shown only when its DTO exists and its ux config is marked
                // active.
                val dto = findContingencyStep("contingency_waiting")

                // Otherwise the waiting step is skipped: the state is advanced without touching
                // loadingFlow and the next state is resolved recursively. If no navigation state
                // exists, the fallback is SubscriptionState.
                if (dto?.ux?.isConfigActive == true) {
                    trackStateChange(WaitingState)
                    getDynamicWaitingScreenData(dto)
                } else {
                    navigationState?.moveToNextState()
                    val nextState = navigationState?.state ?: SubscriptionState
                    resolveScreenForState(nextState, forceRefresh)
                }
            }
            is SubscriptionState -> {
                // Tracked before the screen is built, so the event is sent even if building later
                // falls back to defaults.
                trackStateChange(SubscriptionState)

                // Logged in with a numeric user id and a site
                val isLoginSuccess = AuthenticationInstance.isUserLogged &&
                    AuthenticationInstance.userId?.toLongOrNull() != null &&
                    !AuthenticationInstance.siteId.isNullOrBlank()

                // The logged-in and logged-out variants are separate remote steps, so each can
                // have its own copy and buttons.
                val screenKey = if (isLoginSuccess) "contingency_subscription_login" else "contingency_subscription_no_login"
                val dto = findContingencyStep(screenKey)

                // A null DTO goes straight to defaults; a DTO without ux also ends in
                // buildDefaultSubscription through the early return there.
                if (dto != null) {
                    buildDynamicSubscription(dto, isLoginSuccess, forceRefresh)
                } else {
                    buildDefaultSubscription(isLoginSuccess, forceRefresh)
                }
            }
            is CongratsSubscriptionState -> {
                buildCongratsState(CongratsSubscriptionState, forceRefresh)
            }
            is CongratsState -> {
                buildCongratsState(CongratsState, forceRefresh)
            }
        }
    }

    /**
     * The duration is in seconds: a duration of 5 gives 5000 ms, and a null duration falls back to
     * LOADER_8S.durationMillis. After that delay the screen advances through setLoadingDone.
     */
    private suspend fun getDynamicWaitingScreenData(dto: ContingencyStepDto): FailureScreenErrorData {
        val delayMs = dto.duration
            ?.toDuration(DurationUnit.SECONDS)
            ?.inWholeMilliseconds
            ?: ScreenAnimationEnum.LOADER_8S.durationMillis
        val uxCfg = dto.ux?.resourceRestyling
        // The waiting screen has no buttons, so this scheduled call is what moves the flow past
        // this step.
        executeDelayedAction(scope, delayMs) { setLoadingDone() }

        val waitingState = WaitingState
        val screen = ContingencyScreenFactory.createScreen(context, waitingState)
        primaryAction = null
        secondaryAction = null

        val category = StepCategoryMapper.categoryOf(waitingState)
        val result = StepCategoryMapper.resourceFor(
            resourceId = uxCfg?.id,
            resourceType = uxCfg?.type,
            category = category
        )
        val progressBarId = StepCategoryMapper.getProgressBarId(category)

        // The bundled loader animation is the default drawable used when the remote
        // "fs_progressbar_8s" asset cannot be loaded.
        val animationData = getRemoteResourceUseCase.loadCanvasAnimation(CanvasResource.LocalFile(ScreenAnimationEnum.LOADER_8S.fileName), context)
        // applyDynamicContingencyConfig already sets the asset from the same restyling config and
        // the same WaitingState category; the withAsset after it repeats that with progressBarType
        // "json" instead of "img".
        return applyDynamicContingencyConfig(
            dto = dto,
            fallbackTitle = screen.getConfig().title,
            fallbackDescription = screen.getConfig().description.orEmpty(),
            assetId = "fs_progressbar_8s",
            type = "JSON",
            defaultAsset = animationData,
            illustrationSize = FailureScreenSize.Size64,
            margin = R.dimen.error_handler_core_failure_failure_step_delay_type_asset_bottom_margin,
            currentState = WaitingState
        )
            .withAsset(null, resourceId = result?.id, resourceType = result?.type, progressBarId = progressBarId, progressBarType = progressBarId?.let {
                "JSON".lowercase(Locale.ROOT)
            })
    }

    /**
     * Deduplicates per error number: a repeat of the same state class within 3000 ms is dropped.
     * Example: tracking WaitingState at t=0 and again at t=2000 sends one event, and a third call
     * at t=3500 sends another. A null number uses key 0, so all contexts without a number share
     * one bucket.
     */
    fun trackStateChange(state: ScreenState2) {
        val currentStateName = state::class.simpleName
        val errorContextId = errorContext.number ?: 0L
        val lastStateName = lastStateNames[errorContextId]
        val lastTime = lastStateTimes[errorContextId] ?: 0L
        val currentTimeMillis = System.currentTimeMillis()
        // The state class simpleName is compared, so two different instances of the same state
        // class count as the same state.
        if (currentStateName != lastStateName || currentTimeMillis - lastTime > 3000) {
            lastStateNames[errorContextId] = currentStateName
            lastStateTimes[errorContextId] = currentTimeMillis

            // The visual type of the navigation's current state takes precedence over the visual
            // type of the argument, which is used only when the current state has none.
            val type = navigationState?.state?.getVisualType() ?: state.getVisualType()

            // Without an error number no contingency data is attached to the track.
            val contingencyData = errorContext.number?.let { num ->
                Contingency(num, navigationState?.isFlagged ?: false)
            }
            val baseTrack = screenTrack.withContingency(contingencyData)

            // Congrats screens are sent through the trace registry with a fixed congrats path;
            // other types go through ErrorTracker, and a null type sends nothing.
            if (type == ErrorVisualType.CONTINGENCY_CONGRATS) {
                ErrorTraceRegistry.melidataTrackingSource.trackWithDefaults(
                    errorContext,
                    type,
                    null,
                    baseTrack,
                    "/error/contingency/congrats"
                )
            } else {
                type?.let { errorType ->
                    ErrorTracker.track(errorContext, errorType, context, screenTack = baseTrack)
                }
            }
            // On either congrats state, a logged-in user with a numeric id and a known error
            // number gets a retry of the pending subscription on IO. The retry sits inside the
            // dedupe branch, so it runs at most once per 3000 ms per number and state.
            if (state is CongratsState || state is CongratsSubscriptionState) {
                val userId = AuthenticationInstance.userId?.toLongOrNull()
                val number = errorContext.number
                if (userId != null && number != null) {
                    scope?.launch(Dispatchers.IO) {
                        retryPendingSubscriptionUseCase.invoke(number, userId)
                    }
                }
            }
        }
    }

    /**
     * Builds congrats from remote config: the ux copy and asset override the factory defaults, and
     * a single QUIET-by-default button advances the flow.
     */
    private suspend fun getDynamicCongratsScreenData(
        dto: ContingencyStepDto,
        congratsState: ScreenState2,
        forceRefresh: Boolean
    ): FailureScreenErrorData {
        // A DTO with no ux block is rendered exactly like a missing DTO.
        val uxCfg = dto.ux ?: return getDefaultCongratsScreenData(congratsState, forceRefresh)

        val screen = ContingencyScreenFactory.createScreen(context, congratsState)
        val defaultAsset = ContextCompat.getDrawable(context, R.drawable.error_handler_core_congrats)

        val baseScreenData = applyDynamicContingencyConfig(
            dto = dto,
            fallbackTitle = screen.getConfig().title,
            fallbackDescription = screen.getConfig().description.orEmpty(),
            assetId = "ux_congrats_cel",
            type = "IMG",
            defaultAsset = defaultAsset,
            illustrationSize = FailureScreenSize.Size64,
            margin = R.dimen.error_handler_core_failure_failure_step_delay_medium_type_asset_bottom_margin,
            currentState = congratsState
        )

        // Configuración específica para congrats
        val defaultButtonConfig = CongratsButtonConfig(
            buttonText = context.getString(R.string.error_handler_core_contingency_subscription_button_secondary),
            buttonStyle = AndesButtonHierarchy.QUIET
        )
        // Example: with actionButtonTitle and actionButtonStyle both null, the button uses the
        // default secondary string and QUIET. Style lookup here always passes false instead of
        // forceRefresh.
        val congratsButtonConfig = CongratsButtonConfig(
            buttonText = uxCfg.actionButtonTitle ?: defaultButtonConfig.buttonText,
            buttonStyle = uxCfg.actionButtonStyle?.let {
                getButtonHierarchy(it, false)
            } ?: defaultButtonConfig.buttonStyle
        )

        val actionsResult = createCongratsActions(
            buttonConfig = congratsButtonConfig,
            currentState = congratsState,
            forceRefresh = forceRefresh
        )

        // The base data carries null actions, so the built actions are copied in; the primary text
        // stays null because congrats shows one button.
        return baseScreenData.copy(actions = actionsResult.actions)
            .withButtonTexts(primary = null, secondary = actionsResult.secondaryText)
    }

    /**
     * Shared defaults for both subscription builders: LOUD primary, QUIET secondary, and the
     * primary shown only for a logged-in user.
     */
    private fun buildSubscriptionButtonConfig(isLoginSuccess: Boolean): SubscriptionButtonConfig {
        return SubscriptionButtonConfig(
            primaryButtonText = context.getString(R.string.error_handler_core_contingency_subscription_button_primary),
            secondaryButtonText = context.getString(R.string.error_handler_core_contingency_subscription_button_secondary),
            primaryButtonStyle = AndesButtonHierarchy.LOUD,
            secondaryButtonStyle = AndesButtonHierarchy.QUIET,
            showPrimaryButton = isLoginSuccess
        )
    }

    /**
     * Builds the subscription screen entirely from the factory config when no remote step applies.
     * The asset is tried remotely as "robot_retry_stable" and falls back to the bundled animation
     * of the screen.
     */
    private suspend fun buildDefaultSubscription(
        isLoginSuccess: Boolean,
        forceRefresh: Boolean
    ): FailureScreenErrorData {
        val screen = ContingencyScreenFactory.createScreen(context, SubscriptionState)
        val config = screen.getConfig()
        val titles = config.title
        val description = config.description
        val errorAssetBottomMargin = config.errorAssetBottomMargin
        val assetIllustrationSize = config.illustrationSize

        val animationData = getRemoteResourceUseCase.loadCanvasAnimation(CanvasResource.LocalFile(screen.assetFileName()), context)
        val drawableFromCanvas = loadAssetWithFallback(
            resourceId = null,
            resourceType = null,
            assetId = "robot_retry_stable",
            type = "JSON",
            defaultAsset = animationData
        )

        val buttonConfig = buildSubscriptionButtonConfig(isLoginSuccess)

        val actionsResult = createSubscriptionActions(
            buttonConfig = buttonConfig,
            isLoginSuccess = isLoginSuccess,
            forceRefresh = forceRefresh
        )

        val category = StepCategoryMapper.categoryOf(SubscriptionState)
        val result = StepCategoryMapper.resourceFor(
            resourceId = null,
            resourceType = null,
            category = category
        )
        val progressBarId = StepCategoryMapper.getProgressBarId(category)

        // Unlike the dynamic path, the margin and illustration size come from the factory config
        // instead of fixed values.
        return FailureScreenErrorData(
            titles,
            description,
            drawableFromCanvas,
            actionsResult.actions,
            errorAssetBottomMargin,
            assetIllustrationSize
        )
            .withPill(isVisible = false)
            .withCopyCode(isVisible = false)
            .withTitle("")
            .withAsset(
                null,
                resourceId = result?.id,
                resourceType = result?.type,
                progressBarId = progressBarId,
                progressBarType = progressBarId?.let { "IMG".lowercase(Locale.ROOT) }
            )
            .withButtonTexts(
                primary = actionsResult.primaryText,
                secondary = actionsResult.secondaryText
            )
    }

    /**
     * Merges remote ux copy and button settings over buildSubscriptionButtonConfig; a DTO without
     * ux returns the default subscription screen.
     */
    private suspend fun buildDynamicSubscription(
        dto: ContingencyStepDto,
        isLoginSuccess: Boolean,
        forceRefresh: Boolean
    ): FailureScreenErrorData {
        val uxCfg = dto.ux ?: return buildDefaultSubscription(isLoginSuccess, forceRefresh)

        val screen = ContingencyScreenFactory.createScreen(context, SubscriptionState)

        val animationData = getRemoteResourceUseCase.loadCanvasAnimation(CanvasResource.LocalFile(screen.assetFileName()), context)
        val baseScreenData = applyDynamicContingencyConfig(
            dto = dto,
            fallbackTitle = screen.getConfig().title,
            fallbackDescription = screen.getConfig().description.orEmpty(),
            assetId = "robot_retry_stable",
            type = "JSON",
            defaultAsset = animationData,
            illustrationSize = FailureScreenSize.Size128,
            margin = R.dimen.error_handler_core_failure_failure_step_delay_type_asset_bottom_margin,
            currentState = SubscriptionState
        )

        val defaultButtonConfig = buildSubscriptionButtonConfig(isLoginSuccess)

        // For a logged-out user the primary button is hidden, so the secondary button reuses
        // actionButtonTitle and actionButtonStyle, and showActionButton is ignored. Example:
        // logged out with actionButtonTitle "Notify me" gives a single secondary button labelled
        // "Notify me".
        val buttonConfig = SubscriptionButtonConfig(
            primaryButtonText = uxCfg.actionButtonTitle ?: defaultButtonConfig.primaryButtonText,
            secondaryButtonText = if (isLoginSuccess) {
                uxCfg.secondActionButtonTitle ?: defaultButtonConfig.secondaryButtonText
            } else {
                uxCfg.actionButtonTitle ?: defaultButtonConfig.secondaryButtonText
            },
            primaryButtonStyle = uxCfg.actionButtonStyle?.let {
                // Only the primary style lookup receives forceRefresh; both secondary style
                // lookups pass false.
                getButtonHierarchy(it, forceRefresh)
            } ?: defaultButtonConfig.primaryButtonStyle,
            secondaryButtonStyle = if (isLoginSuccess) {
                uxCfg.secondActionButtonStyle?.let {
                    getButtonHierarchy(it, false)
                } ?: defaultButtonConfig.secondaryButtonStyle
            } else {
                uxCfg.actionButtonStyle?.let {
                    getButtonHierarchy(it, false)
                } ?: defaultButtonConfig.secondaryButtonStyle
            },
            showPrimaryButton = if (isLoginSuccess) {
                uxCfg.showActionButton ?: defaultButtonConfig.showPrimaryButton
            } else {
                defaultButtonConfig.showPrimaryButton
            }
        )

        val actionsResult = createSubscriptionActions(
            buttonConfig = buttonConfig,
            isLoginSuccess = isLoginSuccess,
            forceRefresh = forceRefresh
        )
        return baseScreenData.copy(actions = actionsResult.actions)
            .withButtonTexts(primary = actionsResult.primaryText, secondary = actionsResult.secondaryText)
    }

    /**
     * Both buttons call setLoadingDone, so either one advances the flow. The primary action is
     * always built but is hidden unless the user is logged in and showPrimaryButton is true.
     */
    private fun createSubscriptionActions(
        buttonConfig: SubscriptionButtonConfig,
        isLoginSuccess: Boolean,
        forceRefresh: Boolean
    ): SubscriptionActionsResult {
        val onRetryAction: () -> Unit = { setLoadingDone() }

        val onSecondaryAction: () -> Unit = { setLoadingDone() }

        val primaryScreenAction = if (isLoginSuccess) {
            ScreenAction(
                buttonConfig.primaryButtonText,
                { onRetryAction() }
            )
        } else {
            ScreenAction(
                buttonConfig.primaryButtonText,
                onRetryAction
            )
        }

        val secondaryScreenAction = ScreenAction(
            buttonConfig.secondaryButtonText,
            { onSecondaryAction() }
        )

        // hidePrimaryButton and effectivePrimaryAction are exact complements. Example: logged in
        // with showPrimaryButton false hides the primary, stores a null primaryAction and returns
        // a null primaryText.
        val hidePrimaryButton = !isLoginSuccess || !buttonConfig.showPrimaryButton
        val effectivePrimaryAction = if (isLoginSuccess && buttonConfig.showPrimaryButton) {
            primaryScreenAction
        } else null

        primaryAction = effectivePrimaryAction
        secondaryAction = secondaryScreenAction

        val actions = ErrorActionsFactory.create(
            context,
            primaryScreenAction,
            secondaryScreenAction,
            buttonConfig.primaryButtonStyle,
            buttonConfig.secondaryButtonStyle,
            forceRefresh,
            hidePrimaryButton = hidePrimaryButton
        )

        val primaryText = if (isLoginSuccess && buttonConfig.showPrimaryButton) {
            buttonConfig.primaryButtonText
        } else null

        return SubscriptionActionsResult(
            actions = actions,
            primaryText = primaryText,
            secondaryText = buttonConfig.secondaryButtonText
        )
    }

    /**
     * Tracks first, then picks the congrats step key; a remote DTO produces the dynamic screen,
     * and its absence produces the factory default.
     */
    private suspend fun buildCongratsState(
        state: ScreenState2,
        forceRefresh: Boolean
    ): FailureScreenErrorData {

        trackStateChange(state)

        // Any state other than the two congrats states uses the plain congrats key.
        val key = when (state) {
            is CongratsState -> "contingency_congrats"
            is CongratsSubscriptionState -> "contingency_congrats_subscription"
            else -> "contingency_congrats"
        }

        val dto = findContingencyStep(key)
        return if (dto != null) {
            getDynamicCongratsScreenData(dto, state, forceRefresh)
        } else {
            getDefaultCongratsScreenData(state, forceRefresh)
        }
    }

    /**
     * Both return no-op lambdas; the visible buttons run setLoadingDone through the ScreenAction
     * callbacks built in createSubscriptionActions and createCongratsActions.
     */
    override fun getOnRetryAction(): () -> Unit {
        return {}
    }

    override fun getSecondaryAction(): () -> Unit {
        return {}
    }

    override fun primaryAction(): ScreenAction? = secondaryAction

    override fun secondaryAction(): ScreenAction? = primaryAction

    override fun getTertiaryAction(): ScreenAction? = null

    /**
     * Only the two congrats states are dismissible; a null state or any earlier step is not.
     */
    override fun isDismissible(): Boolean {
        val state = navigationState?.state
        return state == CongratsState || state == CongratsSubscriptionState
    }

    /**
     * loadingState turns true only when the navigation actually moves; a move that returns false
     * leaves it unchanged. Repeated true results keep it true.
     */
    fun setLoadingDone() {
        if (navigationState?.moveToNextState() == true) {
            loadingFlow.update { true }
        }
    }

    /**
     * Resolves the drawable through loadAssetWithFallback, with the ux resource preferred over
     * assetId and defaultAsset as the last fallback. The remote title and description replace the
     * fallbacks when present. Actions stay null for the caller to fill, and the margin and size
     * arguments override the defaults.
     */
    private suspend fun applyDynamicContingencyConfig(
        dto: ContingencyStepDto,
        fallbackTitle: String,
        fallbackDescription: String,
        assetId: String,
        type: String,
        defaultAsset: Drawable?,
        illustrationSize: FailureScreenSize,
        margin: Int,
        currentState: ScreenState2
    ): FailureScreenErrorData {
        val drawable = loadAssetWithFallback(
            resourceId = dto.ux?.resource?.id,
            resourceType = dto.ux?.resource?.type,
            assetId = assetId,
            type = type,
            defaultAsset = defaultAsset
        )

        val uxCfg = dto.ux?.resourceRestyling
        val category = StepCategoryMapper.categoryOf(currentState)
        val result = StepCategoryMapper.resourceFor(
            resourceId = uxCfg?.id,
            resourceType = uxCfg?.type,
            category = category
        )
        val progressBarId = StepCategoryMapper.getProgressBarId(category)

        return FailureScreenErrorData(
            dto.ux?.title ?: fallbackTitle,
            dto.ux?.description ?: fallbackDescription,
            drawable,
            null
        ).withPill(
            isVisible = false
        ).withCopyCode(
            isVisible = false
        ).withTitle("")
            .withErrorAssetBottomMargin(margin)
            .withIllustrationSize(illustrationSize)
            .withAsset(null, resourceId = result?.id, resourceType = result?.type, progressBarId = progressBarId, progressBarType = progressBarId?.let {
                "IMG".lowercase(Locale.ROOT)
            })
    }

    /**
     * Congrats shows one button: the primary slot gets a hidden placeholder with empty text and a
     * null callback, and the real action goes in the secondary slot with the configured style.
     */
    private fun createCongratsActions(
        buttonConfig: CongratsButtonConfig,
        currentState: ScreenState2,
        forceRefresh: Boolean
    ): CongratsActionsResult {
        val onSecondaryAction: () -> Unit = { setLoadingDone() }

        val actionScreen = ScreenAction(
            buttonConfig.buttonText,
            { onSecondaryAction() }
        )

        // The stored primary is cleared so that no earlier subscription primary remains after
        // reaching congrats.
        primaryAction = null
        secondaryAction = actionScreen

        val actions = ErrorActionsFactory.create(
            context,
            ScreenAction("", null),
            actionScreen,
            AndesButtonHierarchy.LOUD,
            buttonConfig.buttonStyle,
            forceRefresh,
            hidePrimaryButton = true
        )

        return CongratsActionsResult(
            actions = actions,
            secondaryText = buttonConfig.buttonText
        )
    }

    /**
     * Example: with resourceId "abc" and resourceType "IMG", "abc" is loaded by the mapped IMG
     * type; if that returns null, defaultAsset is used. With a null resourceId, assetId is loaded
     * with type instead. A null resourceId takes the second branch even when resourceType is set.
     */
    private suspend fun loadAssetWithFallback(
        resourceId: String?,
        resourceType: String?,
        assetId: String,
        type: String,
        defaultAsset: Drawable?
    ): Drawable? {
        val drwLoader = getRemoteResourceUseCase

        return if (resourceId != null) {
            val remoteType = getRemoteResourceType(resourceType)
            drwLoader.loadResource(remoteType, resourceId, context) ?: defaultAsset
        } else {
            val fallbackType = getRemoteResourceType(type)
            drwLoader.loadResource(fallbackType, assetId, context) ?: defaultAsset
        }
    }

    /**
     * Builds congrats entirely from the factory config, the "ux_congrats_cel" remote asset with
     * the bundled congrats drawable as fallback, and a single default QUIET button.
     */
    private suspend fun getDefaultCongratsScreenData(
        congratsState: ScreenState2,
        forceRefresh: Boolean
    ): FailureScreenErrorData {
        val defaultScreen = ContingencyScreenFactory.createScreen(context, congratsState)
        val defaultConfig = defaultScreen.getConfig()

        val defaultAsset = ContextCompat.getDrawable(context, R.drawable.error_handler_core_congrats)
        val drawable = loadAssetWithFallback(
            resourceId = null,
            resourceType = null,
            assetId = "ux_congrats_cel",
            type = "IMG",
            defaultAsset = defaultAsset
        )

        // Configuración por defecto para congrats
        val defaultButtonConfig = CongratsButtonConfig(
            buttonText = context.getString(R.string.error_handler_core_contingency_subscription_button_secondary),
            buttonStyle = AndesButtonHierarchy.QUIET
        )

        val actionsResult = createCongratsActions(
            buttonConfig = defaultButtonConfig,
            currentState = congratsState,
            forceRefresh = forceRefresh
        )

        val category = StepCategoryMapper.categoryOf(congratsState)
        val result = StepCategoryMapper.resourceFor(
            resourceId = null,
            resourceType = null,
            category = category
        )
        val progressBarId = StepCategoryMapper.getProgressBarId(category)

        return FailureScreenErrorData(
            defaultConfig.title,
            defaultConfig.description,
            drawable,
            actionsResult.actions,
            defaultConfig.errorAssetBottomMargin,
            defaultConfig.illustrationSize
        )
            .withPill(isVisible = false)
            .withCopyCode(isVisible = false)
            .withTitle("")
            .withAsset(
                null,
                resourceId = result?.id,
                resourceType = result?.type,
                progressBarId = progressBarId,
                progressBarType = progressBarId?.let { "IMG" }
            ).withButtonTexts(
                primary = null,
                secondary = actionsResult.secondaryText
            )
    }

    /**
     * Returns the first step whose screenType matches, so among duplicates the first wins; null
     * when no config has been loaded or it has no step list.
     */
    fun findContingencyStep(screenType: String): ContingencyStepDto? {
        return screenData?.stepsContingencyUx?.find { it.screenType == screenType }
    }

    /**
     * Actions plus the single button label shown on congrats screens.
     */
    data class CongratsActionsResult(
        val actions: AndesFeedbackScreenActions?,
        val secondaryText: String?
    )

    /**
     * Label and style of the single congrats button.
     */
    private data class CongratsButtonConfig(
        val buttonText: String,
        val buttonStyle: AndesButtonHierarchy
    )

    /**
     * Labels, styles and primary visibility for the subscription buttons, built from defaults or
     * merged remote ux.
     */
    private data class SubscriptionButtonConfig(
        val primaryButtonText: String,
        val secondaryButtonText: String,
        val primaryButtonStyle: AndesButtonHierarchy,
        val secondaryButtonStyle: AndesButtonHierarchy,
        val showPrimaryButton: Boolean
    )

    /**
     * Built subscription actions with labels; primaryText is null whenever the primary button is
     * hidden.
     */
    private data class SubscriptionActionsResult(
        val actions: AndesFeedbackScreenActions?,
        val primaryText: String?,
        val secondaryText: String?
    )

    /**
     * These maps are shared by every instance and keyed by error number, so deduplication applies
     * across screens with the same number. An entry is added for each distinct number tracked.
     */
    companion object {
        // Control de duplicación por transición
        private val lastStateNames = mutableMapOf<Long, String?>()
        private val lastStateTimes = mutableMapOf<Long, Long>()
    }
}
