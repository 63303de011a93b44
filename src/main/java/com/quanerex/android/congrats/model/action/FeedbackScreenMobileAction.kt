/*
 * Opens a feedback screen in response to a deeplink or Bundle, as an Action run by the mobile
 * actions client. The companion factory reads parameters, preferring deeplink query values over
 * Bundle values, and refuses to build the action without a checkout session id. execute records
 * entry-point tracking properties, calls the resolved feedback use case, and tracks how long it
 * took. It then schedules navigation, either inline or after a delay on the main thread, to a
 * skip-remedy deeplink, the feedback screen or the error screen. Both outcomes return
 * Result.success(Unit), so a load failure is shown through the error screen rather than the
 * returned Result.
 */
package com.quanerex.android.congrats.model.action

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.quanerex.android.ccapcommons.extensions.isNetworkError
import com.quanerex.android.ccapcommons.extensions.openDeeplink
import com.quanerex.android.congrats.di.DependencyProvider
import com.quanerex.android.congrats.di.resolver.DependencyResolverHolder
import com.quanerex.android.congrats.domain.feedbackscreen.exception.FeedbackScreenException
import com.quanerex.android.congrats.domain.feedbackscreen.exception.toApiError
import com.quanerex.android.congrats.integration.utils.resource.StringLookupProvider
import com.quanerex.android.congrats.model.error.ErrorScreen
import com.quanerex.android.congrats.model.feedbackscreen.FeedbackModel
import com.quanerex.android.congrats.model.track.FrictionInfo
import com.quanerex.android.congrats.v2.presentation.FeedbackScreenActivity
import com.quanerex.android.melidata.TrackType
import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.mobile_actions.core.base.ActionClient
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Mobile action for opening the CCAP Feedback Screen via Mobile Actions SDK.
 *
 * This action integrates the CCAP Feedback Screen with the generic mobile action system,
 * allowing it to be opened via deeplinks.
 *
 */
class FeedbackScreenMobileAction(
    private val checkoutSessionId: String,
    private val screenType: String? = null,
    private val operationType: String? = null,
    private val amount: BigDecimal? = null,
    private val currency: String? = null,
    private val country: String? = null,
    private val delayNavigation: Long? = null,
    private val animated: Boolean = true
) : Action<Unit> {

    /**
     * Executes the action by loading FeedbackModel and displaying it.
     *
     * Flow management is functional:
     * 1. Load the FeedbackModel from the checkout session
     * 2. Navigate to the appropriate screen (Feedback or Error)
     *
     */
    override suspend fun execute(actionClient: ActionClient): Result<Unit> {
        // The string lookup context is assigned before the use case runs, so string lookups made
        // while loading use the action client's context.
        StringLookupProvider.getInstance().customContext = actionClient.context

        // Taken before setProperties and the use case call, so the tracked duration covers both.
        val startTime = System.currentTimeMillis()

        // ACTION ENTRY POINT - Track entrypoint properties
        val dataSource = DependencyProvider.getDataSource()
        // For example, screenType "x", no operationType, no country and amount 10 produce
        // entry_type=mobile_action, screen_type=x and has_amount=true.
        dataSource.setProperties(
            buildEntryPointAttributes()
        )

        // checkoutSessionId is validated in factory before action execution
        val feedbackModelUseCase = DependencyResolverHolder.getResolver().feedbackScreenUseCase

        // CALL USE CASE - Get FeedbackModel from API
        val result = feedbackModelUseCase(
            checkoutSessionId = checkoutSessionId,
            screenType = screenType,
            operationType = operationType,
            amount = amount,
            currency = currency,
            country = country
        )

        // The navigation lambdas are only scheduled, not awaited. When delayNavigation is set,
        // execute returns before any screen opens.
        return result.fold({ feedbackModel ->
            val duration = System.currentTimeMillis() - startTime

            // TRACK DURATION - successful load with result=success
            dataSource.trackDuration(
                duration.toDouble(),
                buildEntryDurationAttributes(
                    result = "success",
                    screenType = feedbackModel.screenType.typeName
                )
            )

            scheduleScreenNavigation {
                // A non-null skipRemedyConfig bypasses the feedback screen entirely and goes
                // through the primary footer pay action instead.
                if (feedbackModel.advancedConfiguration?.skipRemedyConfig != null) {
                    handleSkipRemedy(actionClient, feedbackModel)
                } else {
                    showFeedbackScreen(actionClient.context, feedbackModel)
                }
            }
            Result.success(Unit)
        }, {
            val duration = System.currentTimeMillis() - startTime

            // Only the network/business_logic split is derived here. error_type below uses the
            // exception's class simple name and falls back to "UnknownError" when the name is
            // null, as for anonymous classes.
            val errorType = if (it.isNetworkError()) {
                "network"
            } else {
                "business_logic"
            }

            // TRACK DURATION - error load with result=failure
            dataSource.trackDuration(
                duration.toDouble(),
                buildEntryDurationAttributes(
                    result = "failure",
                    screenType = screenType ?: "unknown",
                    errorCategory = errorType,
                    errorType = it::class.simpleName ?: "UnknownError"
                )
            )

            // The raw throwable is attached only for errors that are not FeedbackScreenException;
            // for domain exceptions the screen relies on the converted apiError alone.
            val errorScreen = ErrorScreen(
                apiError = it.toApiError(),
                isNetworkException = it.isNetworkError(),
                throwable = if (it is FeedbackScreenException) null else it
            )

            scheduleScreenNavigation {
                showErrorScreen(
                    context = actionClient.context,
                    errorScreen = errorScreen
                )
            }
            Result.success(Unit)
        })
    }

    /**
     * Reports this action's loading style to the mobile actions client as Requested.
     */
    override suspend fun getLoadingType(): Action.LoadingType = Action.LoadingType.Requested()

    /**
     * The feedback model is tracked on every call, before checking whether a usable pay action
     * exists.
     */
    private fun handleSkipRemedy(actionClient: ActionClient, feedbackModel: FeedbackModel) {
        val tracker = DependencyResolverHolder.getResolver().getTracker()
        tracker.trackFeedbackModel(feedbackModel)

        // The safe cast yields null when the primary footer action is missing or is not a
        // PayAction, and that case leads to the friction branch.
        val payAction = feedbackModel.footer?.primary?.action as? PayAction
        val url = payAction?.url
        if (payAction != null && url != null) {
            // The pay data is stored before the deeplink is opened, so it is already saved when
            // the destination starts.
            PayDataManager.getInstance(actionClient.context).savePayData(payAction)

            val params = emptyMap<String, String>()
            tracker.trackEvent(
                trackType = TrackType.EVENT,
                path = "/skip",
                params = params
            )

            openDeeplink(
                context = actionClient.context,
                deeplink = url
            )
        } else {
            // The message records which part was missing. For example, a PayAction without a URL
            // gives "payAction is not null: true -  url is not null: false".
            tracker.trackFriction(
                FrictionInfo(
                    description = "handleSkipRemedy",
                    message = "payAction is not null: ${payAction != null} - " +
                        " url is not null: ${url != null}"
                )
            )
        }

    }

    /**
     * Runs navigationAction either immediately on the caller's thread or later on the main thread.
     */
    private fun scheduleScreenNavigation(navigationAction: () -> Unit) {
        if (delayNavigation != null) {
            // A new scope is created per call and is not tied to any lifecycle, so the delayed
            // navigation still fires after the caller is gone. For example, delayNavigation 1500
            // starts the activity about 1.5 s after execute returns, and a value of 0 or less does
            // not suspend.
            CoroutineScope(Dispatchers.Default).launch {
                delay(delayNavigation)
                withContext(Dispatchers.Main) {
                    navigationAction()
                }
            }
        } else {
            navigationAction()
        }
    }

    private fun showErrorScreen(context: Context, errorScreen: ErrorScreen) {
        // A friction is tracked before the error screen opens; its message is empty when apiError
        // has no message.
        DependencyResolverHolder.getResolver().getTracker()
            .trackFriction(
                FrictionInfo(
                    description = FeedbackScreenMobileAction::class.java.name,
                    message = errorScreen.apiError.message ?: ""
                )
            )

        // The same activity shows both screens. Error launches add the checkout session id, which
        // the feedback launch does not carry.
        val intent = Intent(context, FeedbackScreenActivity::class.java).apply {
            putExtra("error_screen_data", errorScreen)
            putExtra("checkout_session_id", checkoutSessionId)
            putExtra("animated", animated)
        }
        context.startActivity(intent)
    }

    private fun showFeedbackScreen(context: Context, feedbackModel: FeedbackModel) {
        val intent = Intent(context, FeedbackScreenActivity::class.java).apply {
            putExtra("feedback_data", feedbackModel)
            putExtra("animated", animated)
        }
        context.startActivity(intent)
    }

    /**
     * has_amount is always present as "true" or "false". Each other optional key is added only
     * when its value is non-null.
     */
    private fun buildEntryPointAttributes(): Map<String, String> {
        return buildMap {
            put("entry_type", "mobile_action")
            screenType?.let { put("screen_type", it) }
            operationType?.let { put("operation_type", it) }
            country?.let { put("country", it) }
            put("has_amount", (amount != null).toString())
        }
    }

    /**
     * Builds attributes for entry point duration tracking:
     * - result: "success" | "failure" (SDK tracking context)
     * - error_category: "network" | "business_logic" (only on failure)
     * - error_type: Specific error (only on failure)
     */
    private fun buildEntryDurationAttributes(
        result: String,
        screenType: String,
        errorCategory: String? = null,
        errorType: String? = null
    ): Map<String, String> {
        // screen_type is always written. On failure the caller passes the constructor's screenType
        // or "unknown", and on success the loaded model's type name.
        return buildMap {
            put("entry_type", "mobile_action")
            put("result", result)
            put("screen_type", screenType)
            operationType?.let { put("operation_type", it) }
            country?.let { put("country", it) }

            // Error context (only on failure)
            if (errorCategory != null) {
                put("error_category", errorCategory)
            }
            if (errorType != null) {
                put("error_type", errorType)
            }
        }
    }

    companion object {

        /**
         * Factory method for Mobile Actions SDK.
         * Returns null if checkout_session_id is missing or empty.
         */
        @Suppress("kotlin:S6311")
        internal fun factory(deeplink: Uri, params: Bundle?): FeedbackScreenMobileAction? {
            // Read required parameter from deeplink (query params) or Bundle fallback
            val checkoutSessionId = deeplink.getQueryParameter("checkout_session_id")
                ?: params?.getString("checkout_session_id")

            // A query parameter that is present but empty returns "", so the ?: Bundle fallback is
            // not consulted and the factory returns null.
            if (checkoutSessionId.isNullOrEmpty()) {
                return null
            }

            // Read optional parameters from deeplink (query params) or Bundle fallback
            val screenType = deeplink.getQueryParameter("screen_type")
                ?: params?.getString("screen_type")

            // Every optional parameter follows the same rule: a non-null query value wins over the
            // Bundle entry of the same name.
            val operationType = deeplink.getQueryParameter("operation_type")
                ?: params?.getString("operation_type")

            // An unparsable amount becomes null rather than failing, so the action is still built
            // and has_amount is tracked as false.
            val amount = parseAmountFromParams(deeplink, params)

            val currencyId = deeplink.getQueryParameter("currency_id")
                ?: params?.getString("currency_id")

            val countryId = deeplink.getQueryParameter("country_id")
                ?: params?.getString("country_id")

            return FeedbackScreenMobileAction(
                checkoutSessionId = checkoutSessionId,
                screenType = screenType,
                operationType = operationType,
                amount = amount,
                currency = currencyId,
                country = countryId,
                delayNavigation = parseDelayFromParams(deeplink, params),
                animated = parseAnimatedFromParams(deeplink, params)
            )
        }

        /**
         * For example, "12.50" yields BigDecimal 12.50, while "12,50" or "abc" yields null.
         */
        private fun parseAmountFromParams(deeplink: Uri, params: Bundle?): BigDecimal? {
            val amountString = deeplink.getQueryParameter("amount")
                ?: params?.getString("amount")

            return amountString?.toBigDecimalOrNull()
        }

        /**
         * Converts the optional delay_navigation parameter into the delay used by
         * scheduleScreenNavigation.
         */
        private fun parseDelayFromParams(deeplink: Uri, params: Bundle?): Long? {
            val delayString = deeplink.getQueryParameter("delay_navigation")
                ?: params?.getString("delay_navigation")

            // "1500" yields 1500 ms. Non-integer text such as "1.5" yields null, which means
            // navigation runs without delay.
            return delayString?.toLongOrNull()
        }

        private fun parseAnimatedFromParams(deeplink: Uri, params: Bundle?): Boolean {
            val animatedString = deeplink.getQueryParameter("animated")
                ?: params?.getString("animated")

            // Only exact lowercase "true" or "false" parse. Values like "TRUE", "1" or a missing
            // parameter fall back to true.
            return animatedString?.toBooleanStrictOrNull() ?: true
        }
    }
}
