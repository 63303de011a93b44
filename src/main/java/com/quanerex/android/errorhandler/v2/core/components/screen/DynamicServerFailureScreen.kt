package com.quanerex.android.errorhandler.v2.core.components.screen

import android.content.Context
import androidx.core.content.ContextCompat
import com.quanerex.android.errorhandler.v2.R
import com.quanerex.android.errorhandler.v2.configure.RetryActionProvider
import com.quanerex.android.errorhandler.v2.core.dynamicdataconfig.domain.model.DynamicScreenDataDto
import com.quanerex.android.errorhandler.v2.core.dynamicdataconfig.domain.usecases.FSDynamicConfigParams
import com.quanerex.android.errorhandler.v2.core.errorux.ErrorImageType
import com.quanerex.android.errorhandler.v2.core.model.ErrorContext
import com.quanerex.android.errorhandler.v2.core.model.RemoteResourceLoader
import com.quanerex.android.errorhandler.v2.core.model.ScreenAction
import com.quanerex.android.errorhandler.v2.core.model.ScreenConfig
import com.quanerex.android.errorhandler.v2.core.model.ScreenTrack
import com.quanerex.android.errorhandler.v2.core.model.isActionable
import com.quanerex.android.errorhandler.v2.di.ErrorHandlerProvider
import com.quanerex.android.errorhandler.v2.retrymanager.FailureRetryFlowManager
import com.quanerex.android.errorhandler.v2.ui.model.DynamicErrorComponent
import com.quanerex.android.errorhandler.v2.ui.model.FailureScreenErrorData
import com.quanerex.android.errorhandler.v2.ui.utils.ActionDelayRunner
import com.quanerex.android.errorhandler.v2.utils.ElapsedTimeCalculator
import com.quanerex.android.errorhandler.v2.utils.ErrorCodeFormatter
import com.quanerex.android.errorhandler.v2.utils.ErrorVisualType
import java.util.Date

/**
 * Dynamic, configurable server failure screen for the Error Handler SDK.
 *
 * This variant takes its content from dynamic configuration data (given directly or fetched
 * through the use case) and supports retry management, delayed CTA actions, and tracking
 * via [ScreenTrack].
 *
 * @property context Android context used for resource resolution.
 */
internal class DynamicServerFailureScreen(
    @JvmField val context: Context,
    errorContext: ErrorContext,
    private val screenConfig: ScreenConfig?,
    private val maxRetries: Int?,
    private val fsFetchDynamicConfigUseCase: FSDynamicConfigParams,
    private val getRemoteResourceUseCase: RemoteResourceLoader,
    @JvmField val screenTrack: ScreenTrack,
    @JvmField val suppressEmpty: Boolean = false,

    var dynamicScreenData: DynamicScreenDataDto? = null,
) : FailureScreenDynamicConfigurator(), DynamicErrorComponent, RetryActionProvider {

    @JvmField val retryFlowManager: FailureRetryFlowManager = FailureRetryFlowManager(
        FailureRetryFlowManager.Builder().apply {
            this.errorContext = errorContext
            this.errorModel = screenConfig
            // A null request leaves the limit null; otherwise it is clamped: zero or negative
            // becomes 2, above 3 becomes 3 (5 -> 3, 0 -> 2, 2 -> 2).
            this.retryLimit = maxRetries?.let { requested ->
                when {
                    requested <= 0 -> 2
                    requested > 3 -> 3
                    else -> requested
                }
            }
            this.screen = this@DynamicServerFailureScreen
        }
    )
    /**
     * Text stays null until a screen model is built, so trackErrorVisual sends nothing before
     * then.
     */
    private var buttonState = TextTrackData(null, true)
    private var hasErrorCode = true

    override val errorCode: String?
        get() = if (hasErrorCode) ErrorCodeFormatter.format(retryFlowManager.errorContext) else null

    override fun getDefaultAction(): ScreenAction {
        return ScreenAction(
            text = retryFlowManager.errorModel?.action?.text.orEmpty(),
            action = FailureScreenAction(this, 0)
        )
    }

    override fun errorDetail(): ScreenAction? {
        // Null when there is no config, no action, or it is not actionable. A missing text falls back
        // to the string resource.
        return screenConfig?.takeIf { it.action != null && it.action.isActionable() }?.let {
            ScreenAction(
                text = it.action?.text ?: ContextCompat.getString(context, R.string.error_handler_core_retry_button),
                action = it.action?.action
            )
        }
    }

    override fun actionCallback(): () -> Unit = FailureScreenAction(this, 1)

    override fun defaultActionCallback(): () -> Unit = FailureScreenAction(this, 2)


    /**
     * Sends nothing when the config action is not actionable or no button text has been recorded
     * yet.
     */
    fun trackErrorVisual(type: ErrorVisualType) {
        if (screenConfig?.action.isActionable()) {
            buttonState.text?.let {
                ErrorHandlerProvider.getTraceSource().trackRetryButtonText(
                    retryFlowManager.errorContext,
                    type,
                    screenTrack,
                    it,
                    buttonState.isDefault
                )
            }
        }
    }

    /**
     * Loads dynamic config, validates it, and builds an [FailureScreenErrorData] model.
     * Returns `null` when:
     * - [suppressEmpty] is `true` and no dynamic config is available
     * - no dynamic config could be fetched
     * - the dynamic config UX payload is invalid
     * - the UX config is not active
     *
     * When a config is active, the method also:
     * - resolves remote assets via [getRemoteResourceUseCase]
     * - updates internal action-button tracking state via [buttonState]
     * - refreshes retry metadata from dynamic config and [maxRetries]
     * - applies subscription-aware retry action rules when enabled in dynamic config
     *
     * @param isDismissible passed to the button hierarchy and the action builders.
     */
    override suspend fun fetchFailureData(
        isDismissible: Boolean,
    ): FailureScreenErrorData? {
        // Data set on the property takes precedence. suppressEmpty only prevents fetching and does
        // not discard data already set.
        val source = dynamicScreenData ?: run {
            if (suppressEmpty) return null
            fsFetchDynamicConfigUseCase.fsDynamicConfigRepository.getDynamicScreenData(
                retryFlowManager.errorContext,
                fsFetchDynamicConfigUseCase.screenType
            ) ?: return null
        }

        val ux = source.screenUx
        // The UX payload is valid only with a typed resource id and every display field present
        val resource = ux.resource
        // The description is never null past this check, so formatMessage never appends a missing
        // description.
        val isValidUx = resource?.type != null && resource.id != null &&
            arrayOf<Any?>(
                ux.title,
                ux.description,
                ux.infoContactSupport,
                ux.showErrorCode,
                ux.errorCodeTitle,
                ux.showCopyCode,
                ux.showActionButton,
                ux.actionButtonStyle,
                ux.actionButtonTitle,
                ux.actionButtonIndicatorType
            ).all { it != null }
        if (!isValidUx) return null
        // A null active flag is treated as inactive.
        if (source.screenUx.isConfigActive != true) return null

        // Falls back to the bundled drawable when the loader returns null.
        val resolvedIllustration = getRemoteResourceUseCase.loadResource(
            remoteResourceTypeFor(ux.resource?.type),
            ux.resource?.id.orEmpty(),
            context
        ) ?: ContextCompat.getDrawable(context, R.drawable.error_handler_core_ice_cream_upside_down)

        // A missing flag keeps error codes shown; getErrorCode returns null only once this is set
        // to false.
        hasErrorCode = ux.showErrorCode ?: true

        // Reads the action text before configureRetry replaces the model, so on a later build the
        // previous title comes back as the model text. The tracked default flag is true when the
        // title comes from the UX payload.
        val actionTitle = (retryFlowManager.errorModel?.action?.text
            ?.takeIf(String::isNotBlank)
            ?: ux.actionButtonTitle.orEmpty())
            .also { tapButton ->
                buttonState = TextTrackData(tapButton, retryFlowManager.errorModel?.action?.text.isNullOrBlank())
            }

        // Replaces errorModel. Every later read of config.errorModel sees this new ScreenConfig,
        // not the one from the constructor.
        configureRetry(
            retryFlowManager.errorContext,
            ScreenConfig(
                title = ux.title.orEmpty(),
                detail = ux.description.orEmpty(),
                action = ScreenAction(actionTitle, retryFlowManager.errorModel?.action?.action),
                odrLoadedImage = null,
                copyCode = ux.showCopyCode == true,
                customImage = ErrorImageType.CUSTOM_ERROR_SERVER,
                infoContactSupport = ux.infoContactSupport,
                delay = if (source.actionButtonDelay.isConfigActive) {
                    // Only increments of 1 to 5 are kept; anything else, such as 7 or null, gives
                    // no delay.
                    source.actionButtonDelay.increment?.takeIf { it in 1..5 } ?: 0
                } else {
                    0
                }
            ),
            maxRetries = if (source.subscription.isConfigActive) source.subscription.maxSubscription else maxRetries
        )

        val config = retryFlowManager
        val hierarchy = buttonHierarchyFor(ux.actionButtonStyle, isDismissible)

        // With subscription active the retry counter is updated and, once the retry limit is
        // reached, the action comes from the retry action provider. A configured delay wraps
        // the action when subscription or action button delay is active.
        val actionButton = when {
            // Subscription active
            source.subscription.isConfigActive -> {
                // Within 10 minutes of the last retry, or with no previous retry date, the count
                // goes up (1 -> 2); after a longer gap it resets to 0.
                val elapsedMinutes = ElapsedTimeCalculator.minutesSince(date = config.lastRetryDate)
                config.retryCount = if ((elapsedMinutes ?: 0) <= 10) {
                    config.retryCount + 1
                } else {
                    0
                }

                // Stamped on every build with subscription active, so each rebuild counts as the
                // next retry.
                config.lastRetryDate = Date()

                val normalizedAction = ux.showActionButton ?: true
                // A null retry limit falls back to 2, the same value the clamp gives non-positive
                // requests.
                val resolvedAction = when {
                    // Retry limit reached: use the provider's default action
                    config.retryCount >= (config.retryLimit ?: 2) ->
                        (config.errorConfig as? RetryActionProvider)?.getDefaultAction()

                    // Below the limit: use the current config action
                    else -> config.errorModel?.action
                }

                // Apply delay wrapper if configured
                val actionWithDelayApplied = config.errorModel?.delay
                    ?.takeIf { it.toInt() > 0 }
                    ?.let { delaySeconds ->
                        resolvedAction?.copy(
                            action = ActionDelayRunner(
                                delaySeconds.toInt() * 1000L,
                                resolvedAction
                            )
                        )
                    } ?: resolvedAction

                // The delay is in seconds and the runner takes milliseconds: a delay of 3 becomes
                // 3000 ms. The copy keeps the text and wraps the original action.
                createActions(context, hierarchy, actionWithDelayApplied, normalizedAction, isDismissible)
            }

            // Action button delay active without subscription
            source.actionButtonDelay.isConfigActive -> {
                // Falls back to the unwrapped action when there is no positive delay or no config
                // action.
                val configAction = config.errorModel?.action
                val normalizedAction = ux.showActionButton ?: true

                // Apply delay wrapper if configured
                config.errorModel?.delay
                    ?.takeIf { it.toInt() > 0 }
                    ?.let { delaySeconds ->
                        configAction?.let { action ->
                            createActions(
                                context,
                                hierarchy,
                                action.copy(
                                    action = ActionDelayRunner(delaySeconds.toInt() * 1000L, action)
                                ),
                                normalizedAction,
                                isDismissible
                            )
                        }
                    } ?: createActions(context, hierarchy, configAction, normalizedAction, isDismissible)
            }

            // No subscription or delay: just use config action
            else -> createActions(
                context,
                hierarchy,
                config.errorModel?.action,
                ux.showActionButton ?: true,
                isDismissible
            )
        }

        fun formatMessage(): String {
            val description = ux.description
            val contactSupport = ux.infoContactSupport

            if (contactSupport.isNullOrEmpty()) {
                return description.orEmpty()
            }

            // Description and contact support are separated by a blank line.
            return buildString {
                append(description)
                append("\n")
                append("\n")
                append(contactSupport)
            }
        }

        return FailureScreenErrorData(
            title = ux.title.orEmpty(),
            description = formatMessage(),
            asset = resolvedIllustration,
            action = actionButton.takeIf {
                // The button is dropped unless the model has an actionable action, whatever
                // createActions returned.
                val action = config.errorModel?.action
                action != null && action.isActionable()
            }
        ).withPill(config.errorModel?.copyCode ?: false)
            .withCopyCode(config.errorModel?.copyCode ?: false)
            .withTitle(ux.errorCodeTitle ?: "")
            .withAsset(
                drawableIdResource = R.drawable.error_handler_core_ice_cream_upside_down,
                defaultAssetName = ux.resource?.id,
                defaultAssetType = ux.resource?.type,
                localAssetName = "error_handler_core_ice_cream_upside_down",
                localAssetType = "IMG"
            )
    }

    fun configureRetry(
        errorContext: ErrorContext,
        screenConfig: ScreenConfig,
        maxRetries: Int?,
    ) {
        retryFlowManager.apply {
            // Same clamp as at construction, so limits from subscription config are also bounded
            // to 1 to 3.
            this.retryLimit = maxRetries?.let { requested ->
                when {
                    requested <= 0 -> 2
                    requested > 3 -> 3
                    else -> requested
                }
            }
            this.errorContext = errorContext
            this.errorModel = screenConfig
        }
    }
}
