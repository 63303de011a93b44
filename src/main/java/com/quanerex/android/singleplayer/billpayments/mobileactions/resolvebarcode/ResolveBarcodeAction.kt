/*
 * Turns a barcode deeplink, or the launch bundle, into a ResolveBarcodeActionModel and then hands
 * the payment start to StartPaymentAction. The secondary constructor parses the inputs through
 * createModel. execute then checks that four required fields are present. When they are, it builds
 * a barcode StartPaymentBarcode model and returns whatever result the executor gives for that
 * nested action.
 */
package com.quanerex.android.singleplayer.billpayments.mobileactions.resolvebarcode

import android.net.Uri
import android.os.Bundle
import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.mobile_actions.core.executor.ActionExecutor
import com.quanerex.android.singleplayer.billpayments.mobileactions.BaseAction
import com.quanerex.android.singleplayer.billpayments.mobileactions.startpayment.StartPaymentAction
import com.quanerex.android.singleplayer.billpayments.mobileactions.startpayment.domain.StartPaymentActionFlow
import com.quanerex.android.singleplayer.billpayments.mobileactions.startpayment.domain.StartPaymentActionModel
import com.quanerex.android.singleplayer.billpayments.utility.dto.RequiredParameter

class ResolveBarcodeAction(
    val model: ResolveBarcodeActionModel
) : BaseAction<Any>() {

    /**
     * Lets the action be built straight from a deeplink, with args filling in values the URI
     * lacks.
     */
    constructor(deeplink: Uri, args: Bundle?) : this(createModel(deeplink, args))

    override suspend fun execute(client: ActionClient): Result<Any> {
        // Reports the parameter keys as they appear in the deeplink, so a missing format is named
        // "type".
        val missingParameters = buildList {
            if (model.barcode == null) {
                add("barcode")
            }
            if (model.elapsedTime == null) {
                add("elapsed_time")
            }
            if (model.attempt == null) {
                add("attempt")
            }
            if (model.format == null) {
                add("type")
            }
        }

        // Every missing name is reported at once, and in that case no payment action runs at all.
        return if (missingParameters.isNotEmpty()) {
            Result.failure(ResolveBarcodeException(createMissingParameterMessage(missingParameters)))
        } else {

            // The non-null assertions below rely on the empty missing list checked above.
            val startPaymentModel = StartPaymentActionModel.StartPaymentBarcode(
                orchestrator = StartPaymentActionFlow.BARCODE,
                from = model.from,
                sessionId = model.sessionId,
                journeyId = model.journeyId,
                barcodeData = model.barcode!!,
                requiredData = model.requiredData,
                productId = model.productId,
                elapsedTime = model.elapsedTime!!,
                attempt = model.attempt!!,
                reminderId = model.reminderId,
                accountId = model.accountId,
            )
            val startPaymentAction = StartPaymentAction(startPaymentModel)
            // This action adds nothing of its own to the result; it returns the nested action's
            // result unchanged.
            ActionExecutor.state.execute(client, startPaymentAction)
        }
    }

    override suspend fun getLoadingType(): Action.LoadingType = Action.LoadingType.Requested()

    companion object {
        private const val serialVersionUID: Long = 2262801071892698923L

        private fun createModel(deeplink: Uri, args: Bundle?): ResolveBarcodeActionModel {
            // The query parameter takes priority, and args are read only when the URI has no such
            // key.
            val barcode = deeplink.getQueryParameter("barcode") ?: args?.getString("barcode")
            // -1 in the bundle stands for a missing value
            val elapsedTime = deeplink.getQueryParameter("elapsed_time")?.toLongOrNull()
                ?: args?.getLong("elapsed_time", -1)
                    ?.takeIf { it != -1L }
            // A value such as attempt=abc fails toIntOrNull, so the bundle is tried next. A bundle
            // without the key yields -1, which becomes null and is then reported as missing.
            val attempt = deeplink.getQueryParameter("attempt")?.toIntOrNull()
                ?: args?.getInt("attempt", -1)
                    ?.takeIf { it != -1 }
            val format = deeplink.getQueryParameter("type") ?: args?.getString("type")
            // These values come only from the deeplink, with no fallback to the bundle.
            val from = deeplink.getQueryParameter("from")
            // Required data is read only from the bundle; anything that is not a List becomes an
            // empty list.
            val requiredData = (args?.get("required_data") as? List<RequiredParameter>) ?: emptyList()
            val sessionId = deeplink.getQueryParameter("session_id")
            val journeyId = deeplink.getQueryParameter("journey_id")
            val productId = deeplink.getQueryParameter("product_id")
            // Non-numeric ids quietly become null rather than failing the action.
            val reminderId = deeplink.getQueryParameter("reminder_id")?.toIntOrNull()
            val accountId = deeplink.getQueryParameter("account_id")?.toIntOrNull()

            return ResolveBarcodeActionModel(
                barcode = barcode,
                format = format,
                from = from,
                sessionId = sessionId,
                journeyId = journeyId,
                elapsedTime = elapsedTime,
                attempt = attempt,
                productId = productId,
                reminderId = reminderId,
                accountId = accountId,
                requiredData = requiredData,
            )
        }
    }
}
