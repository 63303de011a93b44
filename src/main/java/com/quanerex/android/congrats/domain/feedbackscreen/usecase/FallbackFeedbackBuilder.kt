/*
 * Builds a locally assembled feedback screen model when the remote one can't be used, from an
 * amount, country, deeplink and checkout session id captured at construction plus a screen type,
 * operation type and currency given per call. The screen type chooses the badge thumbnail and the
 * title family, the operation type's ordinal chooses the title within that family, and all titles
 * come from the fallback use case's string lookup. One deeplink action is shared by the header and
 * the single footer button. Missing amount or country yields a failure result instead of a model.
 */
package com.quanerex.android.congrats.domain.feedbackscreen.usecase

import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.button.size.AndesButtonSize
import com.quanerex.android.ccapsdui.model.action.DeeplinkAction
import com.quanerex.android.ccapsdui.model.button.Button
import com.quanerex.android.ccapsdui.model.footer.Footer
import com.quanerex.android.ccapsdui.model.thumbnail.Thumbnail
import com.quanerex.android.congrats.R
import com.quanerex.android.congrats.model.config.AdvancedConfiguration
import com.quanerex.android.congrats.model.config.CheckoutSessionContext
import com.quanerex.android.congrats.model.config.Source
import com.quanerex.android.congrats.model.feedbackscreen.FeedbackModel
import com.quanerex.android.congrats.model.feedbackscreen.ScreenType
import com.quanerex.android.congrats.model.header.Amount
import com.quanerex.android.congrats.model.header.Header
import com.quanerex.android.congrats.model.thumbnail.FeedbackScreenAssets
import com.quanerex.android.congrats.model.track.BaseInfo
import com.quanerex.android.congrats.model.track.toMap
import com.quanerex.android.remedychallenge.model.RestyledOperationType
import com.quanerex.android.mp3.components.amount.FujiAmountCountry
import com.quanerex.android.mp3.components.amount.money.FujiMoneyAmountCurrency
import java.math.BigDecimal

/**
 * Implements a three-argument function type, so callers can invoke an instance directly as
 * fallback(screenType, operationType, currency) and receive a Result.
 */
internal class FallbackFeedbackBuilder(
    private val amount: BigDecimal?,
    private val country: FujiAmountCountry?,
    private val deeplink: String?,
    private val fallbackUseCase: FeedbackScreenFallbackMAUseCase,
    private val checkoutSessionId: String
) : (ScreenType, RestyledOperationType, FujiMoneyAmountCurrency) -> Result<FeedbackModel> {

    override operator fun invoke(
        screenType: ScreenType,
        operationType: RestyledOperationType,
        currency: FujiMoneyAmountCurrency
    ): Result<FeedbackModel> {
        // Both values are private vals, so after this check the compiler smart-casts them to
        // non-null for the Amount built below.
        if (amount == null || country == null) {
            return Result.failure(IllegalStateException("Invalid parameters"))
        }

        // A null deeplink becomes an empty string rather than a failure, and this same action
        // object is attached to both the header and the footer button.
        val action = DeeplinkAction(deeplink.orEmpty())

        // Los ordinales 0 y 2 usan el título de pago, el 1 el de transferencia
        val (title, thumbnail) = when (screenType) {
            // An ordinal outside 0 to 2 throws NoWhenBranchMatchedException here, which escapes
            // invoke as an exception instead of becoming a failure Result.
            ScreenType.Approved -> when (operationType.ordinal) {
                0, 2 -> fallbackUseCase.stringLookup.getString(R.string.congrats_sdk_fallback_restyling_approved_payment_title)
                1 -> fallbackUseCase.stringLookup.getString(R.string.congrats_sdk_fallback_restyling_approved_transfer_title)
                else -> throw NoWhenBranchMatchedException()
            } to Thumbnail(Thumbnail.Placeholder.Image(FeedbackScreenAssets.APPROVED_BADGE.typeName), accessibilityText = "")
            ScreenType.Processing -> when (operationType.ordinal) {
                0, 2 -> fallbackUseCase.stringLookup.getString(R.string.congrats_sdk_fallback_restyling_pending_payment_title)
                1 -> fallbackUseCase.stringLookup.getString(R.string.congrats_sdk_fallback_restyling_pending_transfer_title)
                else -> throw NoWhenBranchMatchedException()
            } to Thumbnail(Thumbnail.Placeholder.Image(FeedbackScreenAssets.PROCESSING_BADGE.typeName), accessibilityText = "")
            else -> when (operationType.ordinal) {
                0, 2 -> fallbackUseCase.stringLookup.getString(R.string.congrats_sdk_fallback_restyling_rejected_payment_title)
                1 -> fallbackUseCase.stringLookup.getString(R.string.congrats_sdk_fallback_restyling_rejected_transfer_title)
                else -> throw NoWhenBranchMatchedException()
            } to Thumbnail(Thumbnail.Placeholder.Image(FeedbackScreenAssets.REJECTED_BADGE.typeName), accessibilityText = "")
        }

        // Only Rejected drops the amount, so a screen type that reached the else branch above but
        // isn't Rejected still shows one.
        val headerAmount = if (screenType != ScreenType.Rejected) {
            // The value is BigDecimal.toString(), which keeps the scale, for example 1500.50 stays
            // "1500.50", and may use exponent notation for some scales.
            Amount(
                value = amount.toString(),
                currency = currency,
                country = country
            )
        } else {
            null
        }

        val header = Header(
            title = title,
            thumbnail = thumbnail,
            action = action,
            amount = headerAmount
        )

        // The footer holds only a primary button, large and transparent, which fires the same
        // deeplink as the header.
        val footer = Footer(
            primary = Button(
                action = action,
                label = fallbackUseCase.stringLookup.getString(R.string.congrats_sdk_fallback_restyling_secondary_button_label),
                size = AndesButtonSize.LARGE,
                hierarchy = AndesButtonHierarchy.TRANSPARENT
            )
        )

        // Tracking extra data is always the default base info, not anything derived from the call
        // arguments.
        val advancedConfiguration = AdvancedConfiguration(
            CheckoutSessionContext(checkoutSessionId),
            extraData = BaseInfo.defaultBaseInfo().toMap()
        )

        // Marking the source as FALLBACK lets consumers tell this model apart from one mapped from
        // the repository response.
        return Result.success(
            FeedbackModel(
                screenType,
                header,
                footer = footer,
                advancedConfiguration = advancedConfiguration
            ).copy(source = Source.FALLBACK)
        )
    }
}
