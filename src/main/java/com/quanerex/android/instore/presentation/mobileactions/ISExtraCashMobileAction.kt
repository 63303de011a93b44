/*
 * Turns a deeplink's query parameters into an extra-cash launch. It validates the amount and the
 * other inputs, reduces the balance in screen_config by that amount, and rebuilds a deeplink from
 * a nested mobile action before launching it. execute parses and tracks first, then validates, and
 * only after that calls buildDeeplink, which reads the screenConfig field directly. An amount that
 * fails to parse is the only failure sent to trackFriction; every other failure becomes a
 * Result.failure without a tracking event.
 */
package com.quanerex.android.instore.presentation.mobileactions

import android.net.Uri
import com.google.android.gms.internal.mlkit_vision_face.O4
import com.google.gson.JsonObject
import com.quanerex.android.instore.commons.melidata.core.Tracker2
import com.quanerex.android.instore.commons.melidata.tracks.BuyerQrProxyTrack
import com.quanerex.android.instore.commons.melidata.tracks.TrackEvent
import com.quanerex.android.instore.commons.utils.gson.GsonInstance
import com.quanerex.android.instore.domain.models.mobileaction.ISMobileAction
import com.quanerex.android.instore.presentation.di.commons.CommonsModule
import com.quanerex.android.instore.presentation.utils.mobileactions.MobileActionLauncher
import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.mobile_actions.core.base.ActionClient
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * All five inputs are optional here, and execute decides which ones are required.
 */
class ISExtraCashMobileAction(
    private val amount: String?,
    private val openAmountRequest: String?,
    private val itemId: String?,
    private val mobileActionJson: String?,
    private val screenConfig: String?
) : com.quanerex.android.mobile_actions.core.base.Action {

    /**
     * Reads each field from the query parameter of the same snake_case name, so an absent
     * parameter becomes null.
     */
    constructor(deeplink: Uri) : this(
        deeplink.getQueryParameter("amount"),
        deeplink.getQueryParameter("open_amount_request"),
        deeplink.getQueryParameter("item_id"),
        deeplink.getQueryParameter("mobile_action"),
        deeplink.getQueryParameter("screen_config")
    )

    override suspend fun getLoadingType(): Action.LoadingType = Action.LoadingType.ActionLoading()

    override suspend fun execute(client: ActionClient): Result<Unit> {
        // A new CommonsModule is created on every execution, and its tracker and gson are obtained
        // through it.
        return withContext(Dispatchers.Default) {
            val commonsModule = CommonsModule()
            val tracker = commonsModule.tracker.get()
            val gson = commonsModule.gsonInstance.get()
            // A null amount becomes "", which fails to parse, so a missing amount fails here as
            // well as a malformed one like "abc". A value like "12.50" passes.
            val result = runCatching { (amount ?: "").toBigDecimal() }
            result.exceptionOrNull()?.let {
                trackFriction(tracker, it.message)
                return@withContext Result.failure(it)
            }
            // Recorded only after the amount parses, so rejected amounts produce a friction event
            // but no BuyerQrProxyTrack event.
            tracker.track(BuyerQrProxyTrack("extra_cash", "restyled"))
            runCatching {
                val validAmount = getValueOrError(amount, "amount")
                val validOpenAmountRequest = getValueOrError(openAmountRequest, "open_amount_request")
                // The returned value is not kept, because buildDeeplink parses the screenConfig
                // field itself; this call only rejects a null screen_config early.
                getValueOrError(screenConfig, "screen_config")
                val mobileAction = gson.fromJson(mobileActionJson, ISMobileAction::class.java)
                    ?: throw IllegalArgumentException("mobile_action cannot be null or invalid")
                val deeplink = buildDeeplink(mobileAction.deepLink, validAmount, validOpenAmountRequest, gson)

                // Any exception thrown from validation up to this point is returned as
                // Result.failure instead of being thrown.
                MobileActionLauncher.launch(client.context, deeplink, mobileAction.arguments, mobileAction.providesLoading)
            }.getOrElse { Result.failure(it) }
        }
    }

    /**
     * Updates the screen config with the remaining balance and appends the purchase data
     * to both the nested mobile action url and the outer deeplink.
     */
    private fun buildDeeplink(deeplink: String, amount: String, openAmountRequest: String, gson: GsonInstance): String {
        // A screen_config that is not a JSON object would throw from Gson here, and that exception
        // also ends up as the failure result.
        val screenConfigJson = gson.fromJson(screenConfig, JsonObject::class.java)
            ?: throw IllegalArgumentException("screen_config is invalid")

        // A missing key counts as zero for both values.
        val balanceAmount = screenConfigJson.get("balance_amount")?.asBigDecimal ?: BigDecimal.ZERO
        val maxLimit = screenConfigJson.get("max_limit")?.asBigDecimal ?: BigDecimal.ZERO

        // With balance_amount 100 and amount 30 the new balance is 70. With amount 150 it would be
        // -50, which is raised to 0.
        val newBalanceAmount = (balanceAmount - BigDecimal(amount)).coerceAtLeast(BigDecimal.ZERO)
        screenConfigJson.addProperty("balance_amount", newBalanceAmount)

        // If max_limit is missing it defaults to 0, so this branch runs only when the balance
        // reaches 0. With max_limit 80 and a new balance of 70, max_limit becomes 70 and the
        // message ends in "70".
        if (newBalanceAmount <= maxLimit) {
            val maxLimitErrorMessageOptional = screenConfigJson.get("max_limit_error_message_optional")?.asString ?: ""
            screenConfigJson.addProperty("max_limit_error_message", "$maxLimitErrorMessageOptional$newBalanceAmount")
            screenConfigJson.addProperty("max_limit", newBalanceAmount)
        }

        val screenConfig = gson.toJson(screenConfigJson)
            ?: throw IllegalArgumentException("screen_config serialization failed")

        // If the outer deeplink has no mobile_action, or its JSON has no url, this falls back to
        // the raw parameter and then to "".
        val mobileActionParam = Uri.parse(deeplink)
            .getQueryParameter("mobile_action")
            ?.let { gson.fromJson(it, JsonObject::class.java) }
            ?.let { mobileAction ->
                mobileAction.get("url")?.asString?.let { url ->
                    val newUrl = O4.a(
                        O4.a(O4.a(Uri.parse(url), "purchase_amount", amount), "open_amount_request", openAmountRequest),
                        "type",
                        "extra_cash"
                    ).toString()
                    mobileAction.addProperty("url", newUrl)
                    gson.toJson(mobileAction)
                }
            } ?: Uri.parse(deeplink).getQueryParameter("mobile_action") ?: ""

        val linkBuilderUri = Uri.parse(deeplink)
        val linkBuilder = O4.i(linkBuilderUri, mobileActionParam)
        val link = O4.a(linkBuilder, "purchase_amount", amount)
        val link2 = O4.a(link, "open_amount_request", openAmountRequest)
        return O4.a(link2, "screen_config", screenConfig).toString()
    }

    /**
     * Turns a null into IllegalArgumentException naming the parameter. Because this throws inside
     * runCatching, the caller sees it as a failure result.
     */
    private fun <T> getValueOrError(value: T?, name: String): T {
        return value ?: throw IllegalArgumentException("$name can not be null")
    }

    /**
     * A null message is sent as "" inside the extra map but passed unchanged as the third
     * argument.
     */
    private fun trackFriction(tracker: Tracker2, message: String?) {
        tracker.track(
            TrackEvent(
                "instore_mobile_action_error",
                "instore/mobile_action/extra_cash",
                message,
                "screen",
                mapOf("error" to (message ?: "")),
                "mercadopago"
            )
        )
    }

    companion object
}
