package com.quanerex.android.singleplayer.billpayments.mobileactions.startpayment.repository

import com.quanerex.android.singleplayer.billpayments.common.data.ResponseErrorMapper
import com.quanerex.android.singleplayer.billpayments.mobileactions.startpayment.service.StartPaymentBody
import com.quanerex.android.singleplayer.billpayments.mobileactions.startpayment.service.StartPaymentService
import com.quanerex.android.singleplayer.billpayments.utility.dto.PatchUtilityBody
import com.quanerex.android.singleplayer.billpayments.utility.dto.PostUtilityFactory

/**
 * StartPaymentRepository
 *
 * Implementa repositório específico para a action StartPaymentAction.
 *
 * Usa StartPaymentBody para construir o request body correto baseado na action.
 *
 */
class StartPaymentRepository constructor(
    internal val service: StartPaymentService,
    private val body: StartPaymentBody
) : ResponseErrorMapper() {

    override fun getFlowName() = "StartPaymentAction error:"

    /**
     * Constrói o request correto baseado no tipo de StartPaymentBody.
     * PostBody → PostUtilityFactory
     * PatchBody → PatchUtilityBody
     */
    fun buildRequest(): Any {
        // Returns Any, so the caller must handle either a PostUtilityFactory result or a
        // PatchUtilityBody. Both are tagged with origin "mobile_action".
        return when (body) {
            is StartPaymentBody.StartPaymentPostBody -> {
                PostUtilityFactory.createBody(
                    body.flowInitializer,
                    body.requiredData,
                    "mobile_action"
                )
            }
            is StartPaymentBody.StartPaymentPatchBody -> {
                // The patch request carries the debt, reminder and account ids as given. Only the
                // post request goes through flowInitializer.
                PatchUtilityBody(
                    body.requiredData,
                    body.debtId,
                    body.reminderId,
                    body.accountId,
                    "mobile_action"
                )
            }
        }
    }
}
