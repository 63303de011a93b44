/*
 * Builds a PdvIntegratorData, the widest of these payloads, from a Bundle or a deep-link Uri. Each
 * path reads ten keys covering the payment intent, payment type, voucher, installment cost,
 * terminal printing, ticket number, marketplace id, external reference and timer settings, then
 * passes them positionally to the private builder. The finished object and its source are then
 * handed to appendBaseData from the base class. Because the builder's arguments are positional,
 * any new field must keep the same order in the builder's parameters, in both call sites and in
 * the PdvIntegratorData constructor.
 */
package com.mercadopago.payment.flow.fcu.module.integrators.data.factory

import android.net.Uri
import android.os.Bundle
import com.mercadopago.payment.flow.fcu.module.integrators.data.IntegratorData
import com.mercadopago.payment.flow.fcu.module.integrators.data.PdvIntegratorData
import com.mercadopago.payment.flow.fcu.module.integrators.utils.queryParameterIsNullOrEmpty

internal class PdvIntegratorDataFactory : BaseIntegratorDataFactory() {

    private fun buildPdvIntegratorData(paymentIntentId: String?, paymentType: String?, voucherType: String?, installmentsCost: String?,
                                       printOnTerminal: Boolean, ticketNumber: String?, marketplaceId: String?, externalReference: String?,
                                       needTimer: Boolean, initialTime: Int): PdvIntegratorData {
       // Arguments are passed by position, so swapping two String parameters such as ticketNumber
       // and marketplaceId would compile but store values in the wrong fields.
       return PdvIntegratorData(paymentIntentId, paymentType, voucherType,
           installmentsCost, printOnTerminal, ticketNumber, marketplaceId,
           externalReference, needTimer, initialTime)
    }

    override fun getIntegratorDataFromBundle(bundle: Bundle): IntegratorData {
        val paymentIntentId = bundle.getString("payment_intent_id")
        val paymentType = bundle.getString("payment_type")
        val voucherType = bundle.getString("voucher_type")
        val installmentsCost = bundle.getString("installments_cost")
        // Only print_on_terminal gets an explicit default here, and it matches getBoolean's own
        // default of false. need_timer and initial_time fall to false and 0 when missing.
        val printOnTerminal = bundle.getBoolean("print_on_terminal", false)
        val ticketNumber = bundle.getString("ticket_number")
        val marketplaceId = bundle.getString("marketplace_id")
        val externalReference = bundle.getString("external_reference")
        val needTimer = bundle.getBoolean("need_timer")
        val initialTime = bundle.getInt("initial_time")
        val pdvIntegratorData = buildPdvIntegratorData(paymentIntentId, paymentType, voucherType,
            installmentsCost, printOnTerminal, ticketNumber, marketplaceId,
            externalReference, needTimer, initialTime)
        appendBaseData(pdvIntegratorData, bundle)
        return pdvIntegratorData
    }

    override fun getIntegratorDataFromUri(data: Uri): IntegratorData {
        val paymentIntentId = data.getQueryParameter("payment_intent_id")
        val paymentType = data.getQueryParameter("payment_type")
        val voucherType = data.getQueryParameter("voucher_type")
        val installmentsCost = data.getQueryParameter("installments_cost")
        // A missing parameter yields false through the elvis operator. An empty or non-"true"
        // value such as "1" also yields false, because toBoolean accepts only "true" in any letter
        // case.
        val printOnTerminal = data.getQueryParameter("print_on_terminal")?.toBoolean() ?: false
        val ticketNumber = data.getQueryParameter("ticket_number")
        val marketplaceId = data.getQueryParameter("marketplace_id")
        val externalReference = data.getQueryParameter("external_reference")
        val needTimer = data.getQueryParameter("need_timer").queryParameterIsNullOrEmpty("false")
        // The fallback "15" means a link without initial_time produces 15 after toInt, while a
        // non-numeric value makes toInt throw NumberFormatException.
        val initialTime = data.getQueryParameter("initial_time").queryParameterIsNullOrEmpty("15")
        val pdvIntegratorData =  buildPdvIntegratorData(paymentIntentId, paymentType, voucherType,
            installmentsCost, printOnTerminal, ticketNumber, marketplaceId,
            externalReference, needTimer.toBoolean(), initialTime.toInt())
        appendBaseData(pdvIntegratorData, data)
        return pdvIntegratorData
    }
}
