/*
 * Starts a CardFormTapToEverything flow for a checkout session, keyed by the authenticated site id
 * plus the flow and product ids, and reports success once the flow is started. Unlike
 * CardFormRegistrationAction, it enables response mode and sets no migration-assistant mode.
 */
package com.quanerex.android.mobileactions.actions.registration

import androidx.appcompat.app.AppCompatActivity
import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.cardform.internal.CardFormTapToEverything
import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.mobile_actions.core.base.ActionClient

class CardFormRegistrationByTTeAction(
    private val callbackSuccess: String,
    private val checkoutSessionId: String,
    private val flowId: String,
    private val productId: String
): Action<Any> {
    override suspend fun execute(client: ActionClient): Result<Any> {
        val activity = client.context as AppCompatActivity
        // When no site id is set, orEmpty passes an empty string to the builder instead of null.
        val siteId = AuthenticationInstance.siteId.orEmpty()
        val builder = CardFormTapToEverything.Builder.create(siteId, flowId, productId)
        builder.responseModeEnabled = true
        builder.defaultCollectionEnabled = true
        builder.checkoutSessionId = checkoutSessionId
        builder.callbackSuccess = callbackSuccess
        val cardForm = builder.build()
        cardForm.start(activity)
        return Result.success(Unit)
    }

    override suspend fun getLoadingType(): Action.LoadingType = Action.LoadingType.Default

    companion object
}
