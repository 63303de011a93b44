/*
 * Holds the inputs for associating a card and a lazily created use case, and leaves execute to
 * subclasses that choose their own result type. Inputs arrive either through the primary
 * constructor or as a list of named parameters that the secondary constructor parses. In the
 * second case the flow type is always TAP_TO_EVERYTHING, not the FORM default.
 */
package com.quanerex.android.mobileactions.actions.association

import com.quanerex.android.ccapcommons.util.JsonUtil
import com.quanerex.android.cardform.data.model.response.PaymentMethod
import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.mobileactions.actions.ActionParameter
import com.quanerex.android.mobileactions.actions.association.model.FlowType
import com.quanerex.android.mobileactions.domain.usecase.AssociateCardUseCase

internal abstract class BaseAssociateCardAction<out T>(
    val flowId: String,
    val productId: String,
    val cardTokenId: String,
    val publicKey: String? = null,
    val paymentMethod: PaymentMethod,
    val issuerId: String,
    val bin: String,
    val allowThirdPartyCard: Boolean = true,
    val activateCard: Boolean = true,
    val flowType: FlowType = FlowType.FORM
): Action<T> {

    /**
     * Created on first access, so building an action does not create the use case until a
     * subclass's execute reads it.
     */
    internal val useCase by lazy {
        AssociateCardUseCase()
    }

    override suspend fun getLoadingType(): Action.LoadingType {
        return Action.LoadingType.Requested()
    }

    abstract override suspend fun execute(client: ActionClient): Result<T>

    /**
     * Missing text parameters become empty strings, except publicKey, which stays null. Each
     * boolean defaults to true when absent, but any present value other than a case-insensitive
     * "true" gives false, so "yes" becomes false. The payment method is decoded from JSON, and bin
     * is matched by the literal name "bin".
     */
    constructor(parameters: List<ActionParameter>): this(
        flowId = parameters.find { it.name == PARAM_FLOW_ID }?.value.orEmpty(),
        productId = parameters.find { it.name == PARAM_PRODUCT_ID }?.value.orEmpty(),
        cardTokenId = parameters.find { it.name == PARAM_CARD_TOKEN_ID }?.value.orEmpty(),
        publicKey = parameters.find { it.name == PARAM_PUBLIC_KEY }?.value,
        paymentMethod = parameters.find { it.name == PARAM_PAYMENT_METHOD }?.value
            ?.let { JsonUtil.fromJson(it, PaymentMethod::class.java) }
            ?: throw IllegalArgumentException("Payment method is required"),
        issuerId = parameters.find { it.name == PARAM_ISSUER_ID }?.value.orEmpty(),
        bin = parameters.find { it.name == "bin" }?.value.orEmpty(),
        allowThirdPartyCard = parameters.find { it.name == PARAM_ALLOW_THIRD_PARTY_CARD }?.value?.toBoolean() ?: true,
        activateCard = parameters.find { it.name == PARAM_ACTIVATE_CARD }?.value?.toBoolean() ?: true,
        flowType = FlowType.TAP_TO_EVERYTHING
    )

    companion object {

        // These keys are matched against parameter names in the list constructor. The card token
        // key is the same "token_id" name that AssociateCardByTteAction writes into its results.
        const val PARAM_FLOW_ID = "flowId"
        const val PARAM_PRODUCT_ID = "productId"
        const val PARAM_CARD_TOKEN_ID = "token_id"
        const val PARAM_PUBLIC_KEY = "publicKey"
        const val PARAM_PAYMENT_METHOD = "paymentMethod"
        const val PARAM_ISSUER_ID = "issuerId"
        const val PARAM_ALLOW_THIRD_PARTY_CARD = "allowThirdPartyCard"
        const val PARAM_ACTIVATE_CARD = "activateCard"
    }
}
