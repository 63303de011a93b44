/*
 * Builds the input for patching a payment through the unified payment v2 flow from the selling
 * data held in the repository. getFeatureData reads one snapshot of that data and requires a set
 * of fields through safe. It assembles headers, amounts and card, device and installment details
 * into a PatchPaymentInput wrapped in a Result. It reads the data and never writes it.
 */
package com.mercadopago.selling.data.plugin.unifiedpaymentv2.patch

import com.mercadopago.selling.data.DataRepositoryMarker
import com.mercadopago.selling.data.DefaultDataRepository
import com.mercadopago.selling.data.domain.model.SellingFeature
import com.mercadopago.selling.data.domain.model.unifiedpaymentv2.AmountInput2
import com.mercadopago.selling.data.domain.model.unifiedpaymentv2.HeaderInput
import com.mercadopago.selling.data.domain.model.unifiedpaymentv2.PatchPaymentInput

/**
 * Class that provides the payment information for patching a payment with the Unified Payment API.
 *
 * @param sellingDataSource [DataRepositoryMarker] instance.
 */

class UnifiedPaymentV2Patch(
    override val sellingDataSource: DataRepositoryMarker,
) : UnifiedPaymentV2PatchPlugin {

    /**
     * The custom getter reads feature at call time, so it can be declared above the field it
     * returns.
     */
    override val sellingFeature: SellingFeature
        get() = feature

    private val feature = SellingFeature.UNIFIED_PAYMENT_V2

    /**
     * The header and amount inputs are built the same way as in the post-payment plugin, so a
     * header field added there may need adding here too.
     */
    override fun getFeatureData(): Result<PatchPaymentInput> {
        // Any exception thrown in this block, including a failed cast of the data source to
        // DefaultDataRepository, comes back as Result.failure instead of propagating to the
        // caller.
        return sellingDataSource.runCatching {

            val sellingData = (this as DefaultDataRepository).source.safe("sellingData")
            // controlModel is used without safe; its retry and currency conversion flags feed the
            // header and the final input.
            val controlModel = sellingData.controlModel

            with(sellingData) {

                // Inside with(sellingData), the right-hand name resolves to the sellingData
                // property, because a local val is not in scope in its own initializer.
                val appVersion = appVersion.safe("appVersion")

                val paymentModel = paymentModel.safe("paymentModel")
                val paymentIds = paymentModel.paymentIdsModel.safe("paymentIdsModel")

                val deviceModel = deviceModel.safe("deviceModel")
                val pointOfInteraction = deviceModel.pointOfInteraction.safe("pointOfInteraction")
                val poiType = pointOfInteraction.type.safe("poiType")
                val serialNumber = pointOfInteraction.serialNumber.safe("serialNumber")

                // Only amount is required here; totalPaid is passed through as is, including null.
                val amountModel = paymentAmountModel
                val idempotencyId = paymentIds.idempotencyId.safe("idempotencyId")
                val amount = amountModel.amount.safe("amount")
                val poiModel = deviceModel.poiModel.safe("poiModel")

                val cardModel = cardModel.safe("cardModel")
                val readingMethod = cardModel.readingMethod.safe("readingMethod")

                val headerModel = HeaderInput(
                    appVersion = appVersion,
                    poiType = poiType,
                    serialNumber = serialNumber,
                    retryPayment = controlModel.isRetryPayment,
                    idempotencyId = idempotencyId
                )

                val amountInput = AmountInput2(
                    amount = amount,
                    totalPaid = amountModel.totalPaid
                )

                val trxId = paymentModel.trxId.safe("trxId")

                // Optional values stay null when their source is missing. For example, with no
                // installmentModel, all three installment fields are null. issuerId is converted
                // to a string only when present.
                PatchPaymentInput(
                    headerInput = headerModel,
                    amountInput = amountInput,
                    poiModel = poiModel,
                    readingMethod = readingMethod,
                    trxId = trxId,
                    currentInstallments = installmentModel?.selectedInstallment?.installmentsCount,
                    issuerId = cardModel.issuerId?.toString(),
                    paymentMethodId = paymentModel.paymentMethodId,
                    bin = cardModel.bin,
                    dynamicCurrencyConversion = controlModel.dynamicCurrencyConversion,
                    financeType = installmentModel?.financeType,
                    financingGroup = installmentModel?.financingGroup
                )
            }
        }
    }
}
