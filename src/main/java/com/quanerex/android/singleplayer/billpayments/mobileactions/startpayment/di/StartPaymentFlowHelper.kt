/*
 * Turns a start-payment deeplink into a typed model, and turns that model into a flow initializer.
 * mapToModel reads the "flow" entry of the deeplink map and matches it to a StartPaymentActionFlow
 * regardless of case. It then hands the deeplink and bundle to the matching per-flow mapper and
 * reports every failure as a MappingException. invoke branches on the model's subtype. Bill
 * payments are built through a PayStrategyFactory for the current site, barcode and without-bill
 * payments come from FlowInitializer factory methods, and resume yields no initializer.
 */
package com.quanerex.android.singleplayer.billpayments.mobileactions.startpayment.di

import android.os.Bundle

import com.quanerex.android.singleplayer.billpayments.common.configuration.SiteIdProvider
import com.quanerex.android.singleplayer.billpayments.common.dto.GenericListItem
import com.quanerex.android.singleplayer.billpayments.common.utils.MappingException
import com.quanerex.android.singleplayer.billpayments.home.paystrategy.PayStrategyFactory
import com.quanerex.android.singleplayer.billpayments.mobileactions.startpayment.domain.StartPaymentActionFlow
import com.quanerex.android.singleplayer.billpayments.mobileactions.startpayment.domain.StartPaymentActionModel
import com.quanerex.android.singleplayer.billpayments.mobileactions.startpayment.mapper.StartPaymentActionMapper
import com.quanerex.android.singleplayer.billpayments.mobileactions.startpayment.mapper.barcode.StartPaymentBarcodeMapper
import com.quanerex.android.singleplayer.billpayments.mobileactions.startpayment.mapper.resume.StartPaymentResumeMapper
import com.quanerex.android.singleplayer.billpayments.mobileactions.startpayment.mapper.withbill.StartPaymentWithBillMapper
import com.quanerex.android.singleplayer.billpayments.mobileactions.startpayment.mapper.withoutbill.StartPaymentWithoutBillMapper
import com.quanerex.android.singleplayer.billpayments.requireddata.flow.FlowInitializer

import java.util.Locale

internal object StartPaymentFlowHelper {

    operator fun invoke(
        params: StartPaymentActionModel,
    ): FlowInitializer? {
        // The factory is created on each call from the site name, so the strategy for bill
        // payments follows whatever site is reported when invoke runs.
        val payStrategyFactory = PayStrategyFactory().create(SiteIdProvider().getSiteName())

        // This when has no else branch, so a new model subtype needs its own branch here. The
        // barcode branch passes null as its last argument, and resume returns null.
        return when (params) {
            is StartPaymentActionModel.StartPaymentWithbill -> {
                // Fallback: builds the flow from a list item made of the bill data
                fun createCustomBillPayment() = GenericListItem
                    .fromDebtId(
                        params.getProductType().toString(),
                        params.getProductSubType(),
                        params.getDebtId()
                    )
                    .let { genericListItem -> payStrategyFactory.createFlowFromListItem(genericListItem) }

                // A services id that is null or empty falls through to the list-item fallback. For
                // example, a services id of "" fails takeIf, so createCustomBillPayment() builds
                // the flow.
                val initializer = params.getServicesId()
                    ?.takeIf { it.isNotEmpty() }
                    ?.let {
                        // An empty product subtype reaches createFlow as null rather than "".
                        payStrategyFactory.createFlow(
                            params.getProductType(),
                            it,
                            params.getDebtId(),
                            params.getProductSubType().takeIf { it.isNotEmpty() },
                            params.getSubTypeId()
                        )
                    }
                    ?: createCustomBillPayment()
                params.getServicesId()?.let { initializer }
                initializer
            }
            is StartPaymentActionModel.StartPaymentBarcode -> FlowInitializer.fromBarcode(
                params.getBarcode(),
                params.getProductId(),
                params.getProductType(),
                params.getAdditionalInfo(),
                params.getProductSubType(),
                params.getProductSubTypeId(),
                null
            )
            is StartPaymentActionModel.StartPaymentWithoutbill -> FlowInitializer.fromProductWithoutBill(
                params.getProductId(),
                params.getProductType(),
                params.getAccountId(),
                params.getAmount()
            )
            is StartPaymentActionModel.StartPaymentResume -> null
        }
    }

    /**
     * Builds the model for one deeplink by choosing the mapper from the "flow" parameter. Every
     * error, including an unknown flow name, surfaces as MappingException.
     */
    @Throws(MappingException::class)
    fun mapToModel(
        deeplink: LinkedHashMap<String, Any?>,
        bundle: Bundle?,
    ): StartPaymentActionModel {
        val mapper = StartPaymentActionMapper(
            StartPaymentWithBillMapper(),
            StartPaymentWithoutBillMapper(),
            StartPaymentBarcodeMapper(),
            StartPaymentResumeMapper()
        )
        try {
            // A missing "flow" key and a key mapped to null are both reported as a missing
            // parameter.
            if (deeplink["flow"] == null) {
                throw mapper.missingParameterException("flow")
            }
            // A non-string value, such as the number 5, fails the cast and is reported as an
            // invalid type for "flow".
            val flowName = try {
                deeplink["flow"] as String
            } catch (e: ClassCastException) {
                throw mapper.invalidTypeException("flow")
            }
            // Uppercasing with Locale.ROOT keeps "withbill" mapping to "WITHBILL" even under
            // locales such as Turkish, where default-locale uppercasing of "i" differs.
            val upperFlowName = flowName.uppercase(Locale.ROOT)
            return when (StartPaymentActionFlow.fromName(upperFlowName)) {
                StartPaymentActionFlow.WITHBILL -> mapper.withBillMapper.map(deeplink, bundle)
                StartPaymentActionFlow.WITHOUTBILL -> mapper.withoutBillMapper.map(deeplink, bundle)
                StartPaymentActionFlow.BARCODE -> mapper.barcodeMapper.map(deeplink, bundle)
                StartPaymentActionFlow.RESUME -> mapper.resumeMapper.map(deeplink, bundle)
                // An unrecognised name such as "refund" reaches this branch and is reported as
                // "REFUND", its uppercased form.
                null -> throw mapper.unknownValueException(upperFlowName)
            }
        } catch (e: Throwable) {
            // Everything thrown in the try block is wrapped again, including the mapper's own
            // exceptions. Callers therefore see one MappingException whose message includes the
            // cause's message.
            throw MappingException("Error mapping parameters: ${e.message}", e)
        }
    }
}
