/*
 * Picks an error screen for a failed request and mounts it into a ViewGroup. showError sorts the
 * throwable and status code into a server, too-many-requests or network error and wraps the
 * caller's action with tracking. It then either swaps a built screen view into the container or
 * hands off to showFailureScreen, which prepares a dynamic failure screen and launches it once the
 * container is attached. createComponent does the same for a caller-supplied ScreenConfig: it
 * renders the screen itself or returns the model for the caller to render. Feature flags are read
 * at the start of showError and createComponent and kept in two public fields that
 * renderDynamicScreen and showFailureScreen read later.
 */
package com.quanerex.android.errorhandler.v2.core.factory

import android.view.ViewGroup

import com.quanerex.android.errorhandler.v2.core.components.screen.DefaultFailureScreen
import com.quanerex.android.errorhandler.v2.core.components.screen.DynamicServerFailureScreen
import com.quanerex.android.errorhandler.v2.core.components.screen.ErrorFeedbackScreen
import com.quanerex.android.errorhandler.v2.core.components.screen.ErrorScreenConfig
import com.quanerex.android.errorhandler.v2.core.components.screen.ErrorScreenModel
import com.quanerex.android.errorhandler.v2.core.components.screen.NetworkErrorScreen
import com.quanerex.android.errorhandler.v2.core.dynamicdataconfig.data.FailureScreenType
import com.quanerex.android.errorhandler.v2.core.dynamicdataconfig.data.repositories.DynamicDataRepository
import com.quanerex.android.errorhandler.v2.core.dynamicdataconfig.domain.model.DynamicScreenDataDto
import com.quanerex.android.errorhandler.v2.core.dynamicdataconfig.domain.usecases.FSDynamicConfigParams
import com.quanerex.android.errorhandler.v2.core.model.ErrorContext
import com.quanerex.android.errorhandler.v2.core.model.RemoteResourceLoader
import com.quanerex.android.errorhandler.v2.core.model.ScreenAction
import com.quanerex.android.errorhandler.v2.core.model.ScreenConfig
import com.quanerex.android.errorhandler.v2.core.model.ScreenTrack
import com.quanerex.android.errorhandler.v2.core.model.isActionable
import com.quanerex.android.errorhandler.v2.ui.DynamicScreenLauncher
import com.quanerex.android.errorhandler.v2.ui.FailureScreenFactory
import com.quanerex.android.errorhandler.v2.ui.FailureScreenWrapperView
import com.quanerex.android.errorhandler.v2.ui.model.toComposeErrorData
import com.quanerex.android.errorhandler.v2.ui.utils.ViewAttachListener
import com.quanerex.android.errorhandler.v2.ui.utils.ViewUtils
import com.quanerex.android.errorhandler.v2.utils.ErrorCodeFormatter
import com.quanerex.android.errorhandler.v2.utils.ErrorVisualType
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

import kotlinx.coroutines.Dispatchers

/**
 * Holds only the classifier and the two flag fields, so one instance keeps the flag values from
 * whichever call last set them.
 */
internal class ErrorScreenFactory(private val errorClassifier: ErrorReasonClassifier) {

    /**
     * Set from a feature flag by showError and createComponent. When true, screens are built with
     * createFailureScreenWithAction or rendered by renderDynamicScreen instead of the root-based
     * builder, and the value is also passed to DynamicScreenLauncher.
     */
    var isAndesXEnabled = false
    /**
     * Set only by showError, so after a createComponent call it still holds the value from the
     * last showError call, or false if none ran. When true, setupTreeOwners runs on the container
     * before the AndesX-built views.
     */
    var ensureLifecycleOwner = false

    fun showError(
        container: ViewGroup,
        errorContext: ErrorContext,
        action: ScreenAction?,
        screenTrack: ScreenTrack,
        throwable: Throwable,
        isPrimary: Boolean
    ) {
        // Both flags are read again on every call, so a changed flag takes effect on the next
        // error shown.
        isAndesXEnabled = FeatureFlagChecker.isFeatureEnabled("error_handler_andes_x", false)
        ensureLifecycleOwner = FeatureFlagChecker.isFeatureEnabled("error_handler_ensure_lifecycle_owner", false)
        val errorReason = errorClassifier.classify(container.context, throwable, errorContext.statusCode)
        when (errorReason) {
            ErrorReason.ServerError -> {
                // This wrapped action and the component below are used only by the static fallback
                // at the end of this branch. The two dynamic paths get the raw action and wrap it
                // inside showFailureScreen, so it is never wrapped twice.
                val actionWrapped = wrapAction(
                    container = container,
                    errorContext = errorContext,
                    action = action,
                    visualType = ErrorVisualType.FULL_SCREEN,
                    screenTrack = screenTrack
                )
                val component = DefaultFailureScreen(container.context, errorContext, actionWrapped, screenTrack)

                // Verificar feature flags de Dynamic Default
                val dynamicFeatureFlags = DynamicScreenFeatureFlags(
                    /* dynamicDefaultEnabled = */ FeatureFlagChecker.isFeatureEnabled("error_handler_dynamic_default", false),
                    /* stepDelayEnabled = */ FeatureFlagChecker.isFeatureEnabled("error_handler_step_delay_failure_screen", false),
                    /* contingencyEnabled = */ FeatureFlagChecker.isFeatureEnabled("error_handler_contingency", false)
                )

                // Order matters: the steps screen wins when the action is actionable and either
                // step-delay or contingency is on, even if dynamic default is also on. Example: a
                // null action with all three flags on fails the first test and goes to the dynamic
                // default.
                if (action.isActionable() && (dynamicFeatureFlags.stepDelayEnabled || dynamicFeatureFlags.contingencyEnabled)) {
                    // Waits for the container to be attached, then calls showFailureScreen with
                    // fullScreen set, which picks the fallback visual type when no dynamic data is
                    // given.
                    tryCreateStepsScreen(dynamicFeatureFlags, container, errorContext, action, screenTrack, isPrimary)
                } else if (dynamicFeatureFlags.dynamicDefaultEnabled) {
                    // Usar el Dynamic Default si está habilitado
                    showFailureScreen(
                        container,
                        errorContext,
                        action,
                        screenTrack,
                        isPrimary
                    )
                } else {
                    // Fallback al Default normal
                    val view = if (isAndesXEnabled) {
                        if (ensureLifecycleOwner) {
                            ViewUtils.setupTreeOwners(container)
                        }
                        FailureScreenFactory.createFailureScreenWithAction(
                            root = container,
                            failureScreenErrorComponent = component,
                            action = actionWrapped
                        )
                    } else {
                        FailureScreenFactory.createFailureScreenFromRoot(container, component, isPrimary)
                    }
                    // The new view is built before the old content is removed and then swapped in,
                    // so the container ends up holding only the error screen.
                    container.removeAllViews()
                    container.addView(view)
                }
            }
            ErrorReason.TooManyRequests -> {
                // The caller's action is ignored here. The only action offered clears the
                // container, and it is wrapped with a fresh ScreenTrack, no action path and
                // expandVariable false.
                val actionWrapped = ErrorScreenConfig(
                    errorContext = errorContext,
                    errorVisualType = ErrorVisualType.FULL_SCREEN,
                    actionDefinition = ScreenAction(action = { container.removeAllViews() })
                ).wrapAction(container, false, ScreenTrack(), null)
                // The caller's screenTrack still goes to the component, even though the wrapped
                // action carries an empty one.
                val component = ErrorFeedbackScreen(container.context, actionWrapped, errorContext, screenTrack)
                val view = if (isAndesXEnabled) {
                    if (ensureLifecycleOwner) {
                        ViewUtils.setupTreeOwners(container)
                    }
                    FailureScreenFactory.createFailureScreenWithAction(
                        root = container,
                        failureScreenErrorComponent = component,
                        action = actionWrapped
                    )
                } else {
                    FailureScreenFactory.createFailureScreenFromRoot(container, component, isPrimary)
                }
                container.removeAllViews()
                container.addView(view)
            }
            ErrorReason.NetworkError -> {
                // No screenTrack is passed, so the action is wrapped with the default fresh
                // ScreenTrack. NetworkErrorScreen below gets no screenTrack at all.
                val actionWrapped = wrapAction(
                    container = container,
                    errorContext = errorContext,
                    action = action,
                    expandVariable = false,
                    visualType = ErrorVisualType.FULL_SCREEN
                )
                val component = NetworkErrorScreen(container.context, errorContext, actionWrapped)
                val view = if (isAndesXEnabled) {
                    if (ensureLifecycleOwner) {
                        ViewUtils.setupTreeOwners(container)
                    }
                    FailureScreenFactory.createFailureScreenWithAction(
                        root = container,
                        failureScreenErrorComponent = component,
                        action = actionWrapped
                    )
                } else {
                    FailureScreenFactory.createFailureScreenFromRoot(container, component, isPrimary)
                }
                container.removeAllViews()
                container.addView(view)
            }
        }
    }

    /**
     * Wraps an actionable action through ErrorScreenConfig. eventPath becomes the config path and
     * actionPath goes into the wrap call. The defaults give no paths, expandVariable true and a
     * fresh ScreenTrack.
     */
    fun wrapAction(
        container: ViewGroup,
        errorContext: ErrorContext,
        action: ScreenAction?,
        eventPath: String? = null,
        expandVariable: Boolean = true,
        visualType: ErrorVisualType,
        screenTrack: ScreenTrack = ScreenTrack(),
        actionPath: String? = null
    ): ScreenAction? {
        // When the action is not actionable the action is returned untouched, which may be null.
        if (action.isActionable()) {
            return ErrorScreenConfig(
                errorContext = errorContext,
                errorVisualType = visualType,
                actionDefinition = action,
                path = eventPath
            ).wrapAction(container, expandVariable, screenTrack, actionPath)
        } else {
            return action
        }
    }

    /**
     * Wraps [action] like [wrapAction], with [screenId] as the tracked path, so a tap on it is
     * tracked under that screen id. A non-actionable action comes back as it is.
     */
    fun createTrackedAction(
        parentView: ViewGroup,
        errorContext: ErrorContext,
        action: ScreenAction?,
        screenId: String,
        errorVisualType: ErrorVisualType
    ): ScreenAction? = wrapAction(
        container = parentView,
        errorContext = errorContext,
        action = action,
        eventPath = screenId,
        visualType = errorVisualType
    )

    /**
     * Returns a model only when the caller must render it: no ODR key name and AndesX off. In
     * every other case this method renders the screen, or schedules it on the container, and
     * returns null.
     */
    fun createComponent(
        container: ViewGroup,
        errorContext: ErrorContext,
        screenConfig: ScreenConfig,
        screenTrack: ScreenTrack
    ): ErrorScreenModel? {
        isAndesXEnabled = FeatureFlagChecker.isFeatureEnabled("error_handler_andes_x", false)
        val actionWrapped = wrapAction(
            container = container,
            errorContext = errorContext,
            action = screenConfig.action,
            visualType = ErrorVisualType.CUSTOM_FULL_SCREEN_V2,
            screenTrack = screenTrack
        )

        // A secondary action is wrapped only when present, and it is tracked under its own action
        // path, apart from the primary action.
        val secondaryActionWrapped = screenConfig.secondaryAction?.let {
            wrapAction(
                container = container,
                errorContext = errorContext,
                action = it,
                visualType = ErrorVisualType.CUSTOM_FULL_SCREEN_V2,
                screenTrack = screenTrack,
                actionPath = "/error_secondary_button_screen"
            )
        }
        // The model carries the wrapped actions, while the original screenConfig is still used
        // below for the ODR key and the custom image.
        val component = ErrorScreenModel(
            context = container.context,
            errorContext = errorContext,
            screenConfig = screenConfig.copy(
                action = actionWrapped,
                secondaryAction = secondaryActionWrapped
            ),
            screenTrack = screenTrack
        )

        // A null or empty key name counts as no key.
        if (!screenConfig.odrKeyName.isNullOrEmpty()) {
            if (isAndesXEnabled) {
                renderDynamicScreen(component, container, screenConfig, actionWrapped, secondaryActionWrapped, errorContext)
            } else {
                // Same wrapped copy as the one in the model, so the view built later by
                // addErrorView uses the tracked actions.
                val screenConfigWithParsedConfiguration = screenConfig.copy(
                    action = actionWrapped,
                    secondaryAction = secondaryActionWrapped
                )
                // addErrorView runs through LifecycleSafeCoroutineRunner once the container is
                // attached.
                loadODRAndCreateComponent(
                    screenConfigWithParsedConfiguration,
                    container,
                    errorContext,
                    screenTrack
                )
            }
            return null
        } else {
            if (isAndesXEnabled) {
                renderDynamicScreen(component, container, screenConfig, actionWrapped, secondaryActionWrapped, errorContext)
                return null
            }
            return component
        }
    }

    private fun tryCreateStepsScreen(
        dynamicFeatureFlags: DynamicScreenFeatureFlags,
        container: ViewGroup,
        errorContext: ErrorContext,
        action: ScreenAction?,
        screenTrack: ScreenTrack,
        isPrimary: Boolean
    ) {
        container.runOnAttached(
            LifecycleSafeCoroutineRunner(container) {
                showFailureScreen(container, errorContext, action, screenTrack, isPrimary, fullScreen = true)
            }
        )
    }

    private fun loadODRAndCreateComponent(
        screenConfig: ScreenConfig,
        container: ViewGroup,
        errorContext: ErrorContext,
        screenTrack: ScreenTrack
    ) {
        container.runOnAttached(
            LifecycleSafeCoroutineRunner(container) {
                addErrorView(container, errorContext, screenConfig, screenTrack)
            }
        )
    }

    // Runs the action right away when the view is attached, otherwise once it gets attached.
    private fun ViewGroup.runOnAttached(action: () -> Unit) {
        if (isAttachedToWindow) {
            action.invoke()
        } else {
            addOnAttachStateChangeListener(ViewAttachListener(action))
        }
    }

    /**
     * Builds the error data from the model's screen data, the custom image and the formatted error
     * code. It then adds a FailureScreenWrapperView to the container without removing the children
     * already there, unlike the branches in showError.
     */
    fun renderDynamicScreen(
        component: ErrorScreenModel,
        container: ViewGroup,
        screenConfig: ScreenConfig,
        actionWrapped: ScreenAction?,
        secondaryActionWrapped: ScreenAction?,
        errorContext: ErrorContext
    ) {
        // Reads the field last set by showError rather than a fresh flag.
        if (ensureLifecycleOwner) {
            ViewUtils.setupTreeOwners(container)
        }

        val defaultDisplayModel = component.getScreenData(withDislike = false)
        val embeddedDisplayModel = component.getScreenData(withDislike = false)

        // Looks up a drawable by the icon name in the app's own package. getIdentifier returns 0
        // when nothing matches, and the result is null when there is no icon.
        val resourceLocation = screenConfig.customImage?.icon?.let {
            container.context.resources.getIdentifier(
                it,
                "drawable",
                container.context.packageName
            )
        }
        // Example: icon "x" gives "x" as the local asset name and as the second withAsset
        // argument. With no icon, the key name text becomes the local asset name and that argument
        // is null.
        val contentWithDynamicConfig = screenConfig.customImage?.icon ?: screenConfig.odrKeyName.toString()
        val data = embeddedDisplayModel.withAsset(resourceLocation, screenConfig.customImage?.icon?.let { contentWithDynamicConfig }, null, localAssetName = contentWithDynamicConfig, localAssetType = "IMG")
            .withButtonTexts(
                primaryButtonText = defaultDisplayModel.primaryButtonText,
                secondaryButtonText = defaultDisplayModel.secondaryButtonText
            ).toComposeErrorData(
                ErrorCodeFormatter.format(component.errorContext),
                actionWrapped,
                secondaryActionWrapped
            )

        container.addView(
            FailureScreenWrapperView(
                context = container.context,
                errorData = data,
                // The component's created callback sends the screen's impression track.
                updateConfigLambda = component.getOnCreatedCallback()
            )
        )
    }

    /**
     * Prepares a dynamic failure screen with a DefaultFailureScreen as its fallback, then hands
     * both to DynamicScreenLauncher, which runs once the container is attached.
     */
    fun showFailureScreen(
        container: ViewGroup,
        errorContext: ErrorContext,
        action: ScreenAction?,
        screenTrack: ScreenTrack,
        isPrimary: Boolean,
        fullScreen: Boolean = false,
        dynamicData: DynamicScreenDataDto? = null
    ) {
        // && binds tighter than ||. The fallback type is chosen when fullScreen is set without
        // dynamic data, or when dynamic data has a screenUx whose isConfigActive is false. A null
        // screenUx or a null isConfigActive is not equal to false, so it gives FAILURE_SCREEN.
        // Example: fullScreen false and no dynamic data gives FAILURE_SCREEN.
        val visualType = if (fullScreen && dynamicData == null
            || dynamicData != null && dynamicData.screenUx?.isConfigActive == false) {
            ErrorVisualType.FAILURE_SCREEN_FALLBACK
        } else {
            ErrorVisualType.FAILURE_SCREEN
        }
        val actionWrapped = wrapAction(container, errorContext, action, visualType = visualType, screenTrack = screenTrack)
        val component = DefaultFailureScreen(container.context, errorContext, actionWrapped, screenTrack)

        // The title and detail are left empty because the dynamic screen supplies them.
        val screenConfig = ScreenConfig(
            title = "",
            detail = "",
            action = actionWrapped
        )

        // A cached screen is reused and only reconfigured with this error, the empty-text config,
        // a retry count of 2 and the new dynamic data. Its other constructor values, such as
        // context, screenTrack and suppressEmpty, stay from the call that created it.
        val fragment = ProvidersHolder.cachedComponent?.apply {
            configureRetry(errorContext, screenConfig, 2)
            this.dynamicScreenData = dynamicData
        } ?: run {
            // Both lazies are cast with as, so a value of another type throws ClassCastException
            // here.
            val dynamicDataRepository = ProvidersHolder.primaryLazy.value as DynamicDataRepository
            val failureScreenType = FailureScreenType.TYPE_DEFAULT
            val fsDynamicConfigParams = FSDynamicConfigParams(dynamicDataRepository, failureScreenType)
            val remoteResourceLoader = ProvidersHolder.secondaryLazy.value as RemoteResourceLoader
            DynamicServerFailureScreen(
                context = container.context,
                errorContext = errorContext,
                screenConfig = screenConfig,
                maxRetries = 2,
                fsFetchDynamicConfigUseCase = fsDynamicConfigParams,
                getRemoteResourceUseCase = remoteResourceLoader,
                screenTrack = screenTrack,
                suppressEmpty = fullScreen,
                dynamicScreenData = dynamicData
            ).also {
                // Cached for later calls, so a new screen is built only when none is cached yet.
                ProvidersHolder.cachedComponent = it
            }
        }
        // The launcher is passed where a () -> Unit is expected, and it receives both flag fields
        // with the values they hold at this moment.
        val launcher = DynamicScreenLauncher(
            dispatcher = Dispatchers.IO,
            container = container,
            fallbackComponent = component,
            isPrimary = isPrimary,
            fragment = fragment,
            isAndesXEnabled = isAndesXEnabled,
            ensureLifecycleOwner = ensureLifecycleOwner
        )
        container.runOnAttached(launcher)
    }

    companion object {
        private var isEnabled: Boolean = false
        /**
         * Builds an ErrorScreenModel from screenConfig as given and adds the created view to the
         * container. It lives in the companion, so it reads neither flag field.
         */
        fun addErrorView(
            container: ViewGroup,
            errorContext: ErrorContext,
            screenConfig: ScreenConfig,
            screenTrack: ScreenTrack
        ) {
            val component = ErrorScreenModel(
                context = container.context,
                errorContext = errorContext,
                screenConfig = screenConfig,
                screenTrack = screenTrack
            )
            // Any exception from creating or adding the view is caught and dropped, so the caller
            // gets no signal when the screen is not shown.
            try {
                container.addView(FailureScreenFactory.createFailureScreen(container.context, component, false))
            } catch (_: Exception) {
            }
        }
    }
}
