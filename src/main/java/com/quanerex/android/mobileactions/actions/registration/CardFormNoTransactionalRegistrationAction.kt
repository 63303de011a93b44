/*
 * Builds a card-registration flow once per instance, launches it on the client's activity, then
 * suspends until the event bus handler returns the registration result, which becomes the action's
 * result.
 */
package com.quanerex.android.mobileactions.actions.registration

import androidx.appcompat.app.AppCompatActivity
import com.quanerex.android.cardform.CardForm
import com.quanerex.android.cardform.data.model.body.ExcludedPayment
import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.mp3.migrationassistant.MigrationAssistantStateHolder

/**
 * Launches CardForm UI for card registration *without any transactional data*
 * (no checkout session id and no success callback).
 *
 * After launching the flow, [execute] suspends until [CardResultEventBusHandler]
 * delivers the registration result.
 */
class CardFormNoTransactionalRegistrationAction(
    private val flowId: String,
    private val productId: String,
    private val excludedPaymentTypes: List<String> = emptyList(),
    private val excludedPaymentIds: List<String> = emptyList(),
) : Action<Any> {

    /**
     * Built at construction, so the exclusions and the migration assistant state are captured
     * then, not when the action runs.
     */
    private val cardFormBuilder = CardForm(
        CardForm.Builder.create(flowId, productId).apply {
            // Payment ids come first and payment types second.
            paymentExclusions = ExcludedPayment(excludedPaymentIds, excludedPaymentTypes)
            migrationAssistantMode = MigrationAssistantStateHolder.forced
            defaultCollectionEnabled = true
        }
    )

    private suspend fun asyncResponse(): Result<Any> {
        return CardResultEventBusHandler.subscribeEvent()
    }

    override suspend fun execute(client: ActionClient): Result<Any> {
        // Throws ClassCastException if the client's context is not an AppCompatActivity.
        val currentActivity = client.context as AppCompatActivity
        cardFormBuilder.start(currentActivity)
        // Waits for the result only after the flow has been started.
        return asyncResponse()
    }

    override suspend fun getLoadingType(): Action.LoadingType = Action.LoadingType.Default

    companion object
}
