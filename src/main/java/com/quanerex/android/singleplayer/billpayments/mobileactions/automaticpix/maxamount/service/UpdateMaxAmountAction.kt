/*
 * Runs the deeplink action that updates an authorization's maximum amount. A URI is parsed into an
 * UpdateMaxAmountModel, and at construction the model's journey, session and origin are copied
 * onto the tracker. On execute, a strategy is chosen from the pressed button and may be wrapped in
 * a confirmation step. That strategy receives the client's context, the repository and the
 * tracking info, and its Result becomes the action's result.
 */
package com.quanerex.android.singleplayer.billpayments.mobileactions.automaticpix.maxamount.service

import android.net.Uri

import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.singleplayer.billpayments.common.configuration.BillPaymentsDependencies
import com.quanerex.android.singleplayer.billpayments.mobileactions.automaticpix.maxamount.domain.PressedButton
import com.quanerex.android.singleplayer.billpayments.mobileactions.automaticpix.maxamount.domain.UpdateMaxAmountModel
import com.quanerex.android.singleplayer.billpayments.mobileactions.automaticpix.maxamount.repository.UpdateMaxAmountRepository
import com.quanerex.android.singleplayer.billpayments.mobileactions.automaticpix.maxamount.strategy.ButtonWithConfirmationWrapperStrategy
import com.quanerex.android.singleplayer.billpayments.mobileactions.automaticpix.maxamount.strategy.ModelHolder
import com.quanerex.android.singleplayer.billpayments.mobileactions.automaticpix.maxamount.strategy.SimpleButtonStrategy
import com.quanerex.android.singleplayer.billpayments.mobileactions.automaticpix.maxamount.strategy.UpdateMaxAmountStrategy
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker
import com.quanerex.android.singleplayer.billpayments.tracking.TrackingInfo

/**
 * With the default arguments, the tracker comes from BillPaymentsDependencies.instance,
 * trackingInfo is named after this class, and the ModelHolder wraps the same model passed in.
 */
internal class UpdateMaxAmountAction(
    private val model: UpdateMaxAmountModel,
    private val repository: UpdateMaxAmountRepository = UpdateMaxAmountRepository(),
    private val tracker: Tracker = BillPaymentsDependencies.instance.tracker,
    private val trackingInfo: TrackingInfo = TrackingInfo(UpdateMaxAmountAction::class.java.simpleName),
    private val buttonStrategyFactory: ModelHolder = ModelHolder(model)
) : Action<Unit> {
    init {
        // journeyId and sessionId overwrite the tracker's values only when non-null, so earlier
        // values survive a missing parameter.
        model.journeyId?.let { tracker.journeyId = it }
        model.sessionId?.let { tracker.sessionId = it }
        // from is assigned unconditionally, so a null from replaces whatever the tracker held.
        tracker.from = model.from
    }

    /**
     * Deeplink entry point: the URI is parsed by modelFrom and every other dependency takes its
     * default.
     */
    constructor(
        deeplink: Uri,
    ) : this(modelFrom(deeplink))

    override suspend fun execute(client: ActionClient): Result<Unit> {
        val context = client.context

        // The primary button and the other one use different strategies; either may be wrapped in a confirmation step.
        val strategy = when (PressedButton.PRIMARY == buttonStrategyFactory.model.pressedButton) {
            // Only PRIMARY selects SimpleButtonStrategy. Any other value, including a null
            // pressedButton when the query parameter matched no entry, falls to
            // UpdateMaxAmountStrategy.
            true -> SimpleButtonStrategy(context, buttonStrategyFactory.model)
            false -> UpdateMaxAmountStrategy(context, buttonStrategyFactory.model)
        }.run {
            // When shouldShowConfirmation is true, the chosen strategy becomes the inner strategy
            // of ButtonWithConfirmationWrapperStrategy; otherwise it runs directly.
            if (buttonStrategyFactory.model.shouldShowConfirmation) {
                ButtonWithConfirmationWrapperStrategy(buttonStrategyFactory.model, this)
            } else {
                this
            }
        }

        // Whether and when the repository is called is left to the strategy; this method only
        // forwards its Result.
        return strategy.execute(context, repository, trackingInfo)
    }

    override suspend fun getLoadingType(): Action.LoadingType =
        Action.LoadingType.Requested()

    private companion object {
        private const val serialVersionUID = 5234567890123456789L

        private fun modelFrom(uri: Uri): UpdateMaxAmountModel {
            // Absent booleans default differently: finishing on primary success and showing
            // confirmation default to false, and finishing on secondary success defaults to true.
            // Android's getBooleanQueryParameter reads "false" or "0" as false and any other
            // present value as true.
            val finishOnPrimary = uri.getBooleanQueryParameter("finish_screen_on_primary_button_success", false)
            val finishOnSecondary = uri.getBooleanQueryParameter("finish_screen_on_secondary_button_success", true)
            val shouldShowConfirmation = uri.getBooleanQueryParameter("should_show_confirmation", false)
            // A missing authorization_id becomes an empty string rather than null. The amount
            // stays an unparsed nullable string.
            val authorizationIdStr = uri.getQueryParameter("authorization_id") ?: ""
            val amountStr = uri.getQueryParameter("amount")
            val buttonStrString = uri.getQueryParameter("pressed_button")
            // Matches the enum name ignoring case, so pressed_button=Primary yields PRIMARY, while
            // an absent or unknown value yields null.
            val pressedButton = PressedButton.entries.find {
                it.name.equals(buttonStrString, ignoreCase = true)
            }
            val buttonStr = uri.getQueryParameter("from")
            val sessionId = uri.getQueryParameter("session_id")
            val journeyId = uri.getQueryParameter("journey_id")
            // Each dialog text is passed through as given and is null when its parameter is
            // absent.
            val dialogTitle = uri.getQueryParameter("dialog_title")
            val dialogBody = uri.getQueryParameter("dialog_body")
            val dialogPrimaryButtonText = uri.getQueryParameter("dialog_primary_button_text")
            val dialogSecondaryButtonText = uri.getQueryParameter("dialog_secondary_button_text")
            return UpdateMaxAmountModel(
                authorizationId = authorizationIdStr,
                confirmedAmount = amountStr,
                pressedButton = pressedButton,
                from = buttonStr,
                sessionId = sessionId,
                journeyId = journeyId,
                finishScreenOnPrimaryButtonSuccess = finishOnPrimary,
                finishScreenOnSecondaryButtonSuccess = finishOnSecondary,
                shouldShowConfirmation = shouldShowConfirmation,
                dialogTitle = dialogTitle,
                dialogBody = dialogBody,
                dialogPrimaryButtonText = dialogPrimaryButtonText,
                dialogSecondaryButtonText = dialogSecondaryButtonText,
            )
        }
    }
}
