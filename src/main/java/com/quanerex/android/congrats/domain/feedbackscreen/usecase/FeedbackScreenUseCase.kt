/*
 * Loads the feedback screen for a checkout session and, when that fails in an allowed way, falls
 * back to a local screen. The repository result is mapped first; a success is returned as is, and
 * a failure is turned into an API error whose context decides whether fallback is allowed.
 * Fallback first tries the builder with parsed request parameters and, if that yields a failure,
 * uses the factory's activities screen. Any fallback emits a friction tracking event and returns
 * success, so callers see failure only for an empty id or a non-fallback error.
 */
package com.quanerex.android.congrats.domain.feedbackscreen.usecase

import com.quanerex.android.ccapsdui.model.action.DeeplinkAction
import com.quanerex.android.congrats.core.track.CongratsTracker
import com.quanerex.android.congrats.data.FeedbackResponseMapper
import com.quanerex.android.congrats.domain.feedbackscreen.exception.FeedbackScreenException
import com.quanerex.android.congrats.domain.feedbackscreen.exception.toApiError
import com.quanerex.android.congrats.domain.feedbackscreen.model.ApiError
import com.quanerex.android.congrats.domain.feedbackscreen.repository.FeedbackScreenRepository
import com.quanerex.android.congrats.integration.FallbackFactory
import com.quanerex.android.congrats.model.feedbackscreen.FeedbackModel
import com.quanerex.android.congrats.model.feedbackscreen.toScreenType
import com.quanerex.android.congrats.model.track.FrictionInfo
import com.quanerex.android.remedychallenge.model.RestyledOperationType
import com.quanerex.android.mp3.components.amount.FujiAmountCountry
import com.quanerex.android.mp3.components.amount.money.FujiMoneyAmountCurrency
import java.math.BigDecimal

class FeedbackScreenUseCase(
    private val feedbackScreenRepository: FeedbackScreenRepository,
    private val feedbackScreenFallbackMAUseCase: FeedbackScreenFallbackMAUseCase,
    private val tracker: CongratsTracker
) {
    suspend operator fun invoke(
        checkoutSessionId: String,
        screenType: String? = null,
        operationType: String? = null,
        amount: BigDecimal? = null,
        currency: String? = null,
        country: String? = null,
        deeplink: String? = null
    ): Result<FeedbackModel> {
        // Rejects an empty id before any repository call.
        if (checkoutSessionId.isEmpty()) {
            val exception = FeedbackScreenException(ApiError(message = "checkoutSessionId is empty"))
            return Result.failure(exception)
        }

        // mapCatching turns an exception thrown by the mapper into a failure, so mapping errors
        // also reach the fallback logic.
        val result = feedbackScreenRepository.getFeedbackScreen(checkoutSessionId)
            .mapCatching { FeedbackResponseMapper.mapResponse(it) }
        val error = result.exceptionOrNull() ?: return result

        val apiError = error.toApiError()
        val errorContext = apiError.errorContext
        // Solo se usa el fallback si no hay contexto de error o su número es 99
        if (errorContext != null && errorContext.number != 99) {
            // Returns the original throwable, not the converted API error; for example a context
            // number of 42 ends here.
            return Result.failure(error)
        }

        // Each parse swallows errors into null, so a null or unknown currency such as "XYZ"
        // becomes null because valueOf("") or valueOf("XYZ") throws.
        val fallbackScreenType = runCatching { screenType.toScreenType() }.getOrNull()
        val fujiOperationType = RestyledOperationType.fromString(operationType)
        val fujiCurrency = runCatching { FujiMoneyAmountCurrency.valueOf(currency.orEmpty()) }.getOrNull()
        val fujiCountry = runCatching { FujiAmountCountry.valueOf(country.orEmpty()) }.getOrNull()

        // A null country doesn't block this path; the builder itself then returns a failure.
        val fallback = FallbackFeedbackBuilder(
            amount = amount,
            country = fujiCountry,
            deeplink = deeplink,
            fallbackUseCase = feedbackScreenFallbackMAUseCase,
            checkoutSessionId = checkoutSessionId
        )

        // If any of the three required values is null, the result becomes a failure and the
        // activities screen is used instead.
        val fallbackResult = (
            if (fallbackScreenType != null && fujiOperationType != null && fujiCurrency != null) {
                fallback.invoke(
                    fallbackScreenType,
                    fujiOperationType,
                    fujiCurrency
                )
            } else {
                null
            }
            ) ?: Result.failure(IllegalStateException("Invalid parameters"))

        val fallbackType: String
        // fallbackType is assigned in both branches so the tracking message records which fallback
        // produced the model.
        val model: FeedbackModel = if (fallbackResult.exceptionOrNull() == null) {
            fallbackType = "params"
            fallbackResult.getOrThrow()
        } else {
            fallbackType = "activities"
            FallbackFactory.checkActivitiesScreen(onBackPressed = DeeplinkAction(deeplink.orEmpty(), true))
        }

        // Logged for both fallback paths, carrying the original API error message.
        tracker.trackFrictionEvent(
            FrictionInfo(
                FeedbackScreenUseCase::class.java.name,
                "fallback_type: $fallbackType error: ${apiError.message}"
            )
        )
        // Past this point the use case always reports success, even though the repository call
        // failed.
        return Result.success(model)
    }
}
