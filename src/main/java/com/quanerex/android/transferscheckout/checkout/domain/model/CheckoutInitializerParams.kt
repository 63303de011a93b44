package com.quanerex.android.transferscheckout.checkout.domain.model

import com.quanerex.android.transfers_components.metadata.model.TransferRequestUserInput
import com.quanerex.android.transferscheckout.checkout.data.model.CheckoutInitializerMetadataBody
import com.quanerex.android.transferscheckout.checkout.data.model.CheckoutInitializerMetadataUserInputBody

/**
 * What the checkout initializer is started with: the deeplink's query parameters and the user
 * input kept in the transfer metadata. The ids are read from the query parameters and are null
 * when absent.
 */
data class CheckoutInitializerParams(
    val queryParameters: Map<String, String>,
    val preferenceUserInput: TransferRequestUserInput?,
) {
    val journeyId: String? get() = queryParameters["journey_id"]
    val flowId: String? get() = queryParameters["flow_id"]
    val idempotencyKey: String? get() = queryParameters["idempotency_key"]

    /**
     * The request body: every query parameter in its order, then the user input and location
     * under "metadata" when there is any.
     */
    fun toBody(): LinkedHashMap<String, Any> {
        val body = LinkedHashMap<String, Any>(queryParameters)
        preferenceUserInput?.let { input ->
            body["metadata"] = CheckoutInitializerMetadataBody(
                location = input.location,
                userInput = CheckoutInitializerMetadataUserInputBody(
                    flowType = input.flowType,
                    inputType = input.inputType,
                    value = input.value,
                ),
            )
        }
        return body
    }
}
