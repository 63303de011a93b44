/*
 * Starts the CardForm flow for a checkout session, passing the session id and success callback,
 * and returns success as soon as the form is launched instead of waiting for the user to finish. A
 * fresh builder is made on every execute, so each call starts a separately configured form.
 */
package com.quanerex.android.mobileactions.actions.registration

import androidx.appcompat.app.AppCompatActivity
import com.quanerex.android.cardform.CardForm
import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.mp3.migrationassistant.MigrationAssistantStateHolder

class CardFormRegistrationAction(
    private val callbackSuccess: String,
    private val checkoutSessionId: String,
    private val flowId: String,
    private val productId: String,
): Action<Any> {
    override suspend fun execute(client: ActionClient): Result<Any> {
        val currentActivity =
            client.context as AppCompatActivity
        val builder = CardForm.Builder.create(flowId, productId)
        builder.checkoutSessionId = checkoutSessionId
        builder.callbackSuccess = callbackSuccess
        builder.migrationAssistantMode = MigrationAssistantStateHolder.forced
        builder.defaultCollectionEnabled = true
        val cardForm = CardForm(builder)

        cardForm.start(currentActivity)
        // This success only means the form was started; the registration outcome is not known
        // here.
        return Result.success(Unit)
    }

    override suspend fun getLoadingType(): Action.LoadingType = Action.LoadingType.Default

    companion object
}
