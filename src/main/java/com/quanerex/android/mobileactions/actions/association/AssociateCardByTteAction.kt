/*
 * Associates a card through the association use case from tap-to-everything parameters and reports
 * the result in the TteParam shape it received. The constructor turns the incoming TteParam list
 * into named action parameters, which the base class parses into fields. Execute passes those
 * fields to the use case, then maps the returned card back to TteParams or passes the failure on.
 */
package com.quanerex.android.mobileactions.actions.association

import com.quanerex.android.ccapcommons.util.JsonUtil
import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.mobileactions.actions.ActionParameter
import com.quanerex.android.mobileactions.actions.adapter.ActionParameterMapper
import com.quanerex.android.mobileactions.data.model.error.TttErrorMapper
import com.mercadopago.android.isp.point.mpoc.tte.model.TteParam

/**
 * Construction throws IllegalArgumentException when no payment method parameter is present,
 * because the base list constructor requires one.
 */
internal class AssociateCardByTteAction(private val tteParams: List<TteParam>) :
    BaseAssociateCardAction<List<TteParam>>(ActionParameterMapper.toActionParameters(tteParams)){

    /**
     * Overrides the base default, which returns a Requested loading type.
     */
    override suspend fun getLoadingType(): Action.LoadingType {
        return Action.LoadingType.Disabled
    }

    override suspend fun execute(client: ActionClient): Result<List<TteParam>> {
        return useCase.associateCard(
            publicKey,
            cardTokenId,
            paymentMethod,
            issuerId,
            bin,
            allowThirdPartyCard,
            activateCard,
            productId,
            flowId,
            flowType
        ).fold(
            onSuccess = { card ->
                listOf(
                    ActionParameter("id", card.id.orEmpty()),
                    ActionParameter("token_id", card.cardTokenId),
                    ActionParameter("bin", card.bin.orEmpty()),
                    ActionParameter("securityCode", card.securityCode?.let { JsonUtil.toJson(it) }.orEmpty()),
                    ActionParameter("paymentMethods", JsonUtil.toJson(card.paymentMethods)),
                    ActionParameter("createNewToken", card.createNewToken.toString()),
                    ActionParameter("success_message", JsonUtil.toJson(card))
                ).let {
                    // A null security code becomes an empty string. success_message carries the
                    // whole card as JSON alongside its separate fields.
                    Result.success(ActionParameterMapper.toTteParams(it))
                }
            },
            onFailure = { throwable ->
                // Prefer the TTE-specific error when the failure can be mapped to one
                Result.failure(TttErrorMapper.map(throwable) ?: throwable)
            }
        )
    }

    companion object
}
