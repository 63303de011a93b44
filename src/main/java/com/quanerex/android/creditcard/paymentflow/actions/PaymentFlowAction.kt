/*
 * Starts the credit card payment flow. It carries a deeplink's query parameters and fragment, and
 * supplies AbstractCreditsInitAction with an endpoint, names, error codes and one request header.
 * It runs through the inherited executeAction with loading disabled.
 */
package com.quanerex.android.creditcard.paymentflow.actions

import android.net.Uri
import com.quanerex.android.creditcard.paymentflow.actions.networking.Api
import com.quanerex.android.credits.floxclient.models.Url
import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.mobile_actions.core.base.ActionClient

open class PaymentFlowAction(
    private val queryParams: Map<String, String>,
    private val fragment: String?
) : AbstractCreditsInitAction(queryParams, fragment) {

    override val crashContext: String = "credit-card-payment-flow-and"

    override val moduleName: String = "CreditCardPaymentFlow"

    /**
     * Defaults to the production base URL plus the payment-flow path; as a var, it can be replaced
     * after construction.
     */
    override var api: Api = Api(
        baseUrl = Url.MP_PROD.toString(),
        path = "/credit-card/mobile/payment-flow"
    )

    override val errorTeam: String = "CCC"

    override val defaultError: String = "01"

    override val headers: Map<String, String> = mapOf(
        "x-with-actions" to "true"
    )

    /**
     * Maps every query parameter name to getQueryParameter, which returns only the first value, so
     * "a=1&a=2" yields a -> "1".
     */
    constructor(deeplink: Uri) : this(
        deeplink.queryParameterNames.associateWith { key -> deeplink.getQueryParameter(key) },
        deeplink.fragment
    )

    override suspend fun execute(client: ActionClient): Result<Unit> = executeAction(client)

    override suspend fun getLoadingType(): Action.LoadingType.Disabled = Action.LoadingType.Disabled
}
