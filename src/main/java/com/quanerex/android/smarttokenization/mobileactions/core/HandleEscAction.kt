/*
 * Records that an ESC was registered for a card, then stores that ESC. execute builds a tracking
 * event from the ESC and the operation's ids and sends it through the tracker. Only after that
 * does it ask the ESC manager to save the value, and it returns the boolean the manager gives
 * back.
 */
package com.quanerex.android.smarttokenization.mobileactions.core

import com.quanerex.android.melidata.TrackType
import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.smarttokenization.core.appmonitoring.AppMonitoringEvents
import com.quanerex.android.smarttokenization.core.track.model.TokenInfo
import com.quanerex.android.smarttokenization.core.track.model.toMap
import com.quanerex.android.smarttokenization.mobileactions.di.SmartTokenizationModule

class HandleEscAction(
    private val cardId: String,
    private val esc: String,
    private val keyType: String,
    private val intentId: String,
    private val flowId: String,
    private val productId: String,
    private val checkoutId: String
) : Action<Boolean> {

    /**
     * Built on first access inside execute by the module's factory; the tracker and the ESC
     * handler both come from this one builder.
     */
    private val smartTokenizationBuilder by lazy(SmartTokenizationModule.SmartTokenizationFactory)
    override suspend fun execute(client: ActionClient): Result<Boolean> {
        val builder = smartTokenizationBuilder
        val baseData = mapOf(
            "key_type" to keyType,
            "intent_id" to intentId,
            "flow_id" to flowId,
            "product_id" to productId,
            "checkout_id" to checkoutId
        )
        val tokenInfo = TokenInfo(null, esc, null)
        val tracker = builder.tracker
        // The registration is tracked with the tracker's base info, completed with this operation's ids
        val baseInfo = tracker.baseInfoProvider().copy(
            keyType = baseData["key_type"] ?: "",
            intentId = baseData["intent_id"] ?: "",
            flowId = baseData["flow_id"] ?: "",
            productId = baseData["product_id"] ?: "",
            checkoutId = baseData["checkout_id"] ?: ""
        )
        // Tracking runs before the save, so the event is sent even when the save later reports
        // false.
        tracker.track(
            "/handle_registration",
            tokenInfo.toMap() + ("card_id" to cardId),
            TrackType.APP,
            AppMonitoringEvents.HANDLE_REGISTRATION.event,
            baseInfo
        )
        // An exception from the save is not caught here; it leaves execute instead of becoming a
        // failed Result.
        val saved = builder.escHandler.escManager.saveESCWith(cardId, esc)
        return Result.success(saved)
    }

    override suspend fun getLoadingType(): Action.LoadingType = Action.LoadingType.Disabled

    companion object
}
