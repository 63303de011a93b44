/*
 * Builds a UnifiedPaymentInput for a card-present payment from the selling data in a
 * DefaultDataRepository, plus card fields from CardPresentUnifiedDataSource and transaction fields
 * from TransactionDataSource. createUnifiedPayment reads the required models and calls the card
 * source before the transaction source. It then fills the input, and any required value that is
 * null raises a SellingDataException tagged with feature and the field name. All of this runs
 * inside runCatching, so those exceptions, a failed cast, or an error thrown by either data source
 * come back as a failed Result instead of propagating.
 */
package com.mercadopago.selling.data.plugin.unifiedpayment

import com.mercadopago.selling.data.DataRepositoryMarker
import com.mercadopago.selling.data.DefaultDataRepository
import com.mercadopago.selling.data.domain.exception.SellingDataException
import com.mercadopago.selling.data.domain.model.unifiedpayment.UnifiedPaymentInput
import com.mercadopago.selling.data.plugin.unifiedpayment.datasource.CardPresentUnifiedDataSource
import com.mercadopago.selling.data.plugin.unifiedpayment.datasource.TransactionDataSource

/**
 * feature is passed to every SellingDataException raised here, next to the name of the missing
 * field.
 */
internal class UnifiedPaymentRepository(
    private val sellingDataSource: DataRepositoryMarker,
    private val unifiedTransactionDataSource: TransactionDataSource,
    private val cardUnifiedDataSource: CardPresentUnifiedDataSource,
    private val feature: String
) : UnifiedPaymentPlugin {

    override fun createUnifiedPayment(): Result<UnifiedPaymentInput> {

        return runCatching {
            // sellingDataSource must be a DefaultDataRepository; any other implementation makes
            // this cast throw, and runCatching turns that into a failure.
            val sellingData = (sellingDataSource as DefaultDataRepository).sellingData
                ?: throw SellingDataException(feature, "sellingData")
            val paymentModel = sellingData.paymentModel
                ?: throw SellingDataException(feature, "paymentModel")
            val paymentMethodModel = paymentModel.paymentMethodModel
                ?: throw SellingDataException(feature, "paymentMethodModel")
            val postPaymentModel = paymentModel.postPaymentModel
                ?: throw SellingDataException(feature, "postPostPaymentModel")
            val deviceModel = sellingData.deviceModel
                ?: throw SellingDataException(feature, "deviceModel")
            val installmentModel = sellingData.installmentModel
                ?: throw SellingDataException(feature, "installmentModel")
            val cardModel = sellingData.cardModel
                ?: throw SellingDataException(feature, "cardModel")
            // paymentAmountModel is not null-checked here; its amount is checked when the input is
            // built.
            val paymentAmountModel = sellingData.paymentAmountModel
            // Card fields are built first, so if both sources lack data, the card source's
            // exception is the one returned. Both calls read selling data themselves rather than
            // using the models checked above.
            val cardUnifiedModel = cardUnifiedDataSource.createCardFields()
            val unifiedPaymentFields = unifiedTransactionDataSource.createTransactionFields()

            // Arguments are evaluated in order, so the first missing required field stops the
            // build and names that field. Optional values such as installmentsCost, totalPaid,
            // issuerId, bin, processor and aid pass through as found. doNotCheckDuplicates is the
            // inverse of the control flag: with duplicate checking enabled it is false.
            val unifiedPaymentInput = UnifiedPaymentInput(
                cardFields = cardUnifiedModel,
                reason = postPaymentModel.reason ?: throw SellingDataException(feature, "reason"),
                installmentsQuantity = installmentModel.quantity?.toInt() ?: throw SellingDataException(feature, "quantity"),
                paymentMethodName = paymentMethodModel.name ?: throw SellingDataException(feature, "paymentMethodModel.name"),
                amount = paymentAmountModel.amount ?: throw SellingDataException(feature, "amount"),
                fields = unifiedPaymentFields,
                doNotCheckDuplicates = !sellingData.controlModel.isDuplicateCheckEnabled,
                financingCost = installmentModel.financingCost ?: throw SellingDataException(feature, "financingCost"),
                poiModel = deviceModel.poiModel ?: throw SellingDataException(feature, "poiModel"),
                readingMethod = cardModel.readingMethod ?: throw SellingDataException(feature, "readingMethod"),
                installmentsCost = installmentModel.financingFeeAmount,
                totalPaid = paymentAmountModel.totalPaid,
                currencyId = sellingData.siteModel.currencyId,
                pinValidation = postPaymentModel.transactionData!!.pinValidation,
                issuerId = cardModel.issuerId,
                bin = cardModel.bin,
                processor = postPaymentModel.processor,
                pointOfInteraction = deviceModel.pointOfInteraction ?: throw SellingDataException(feature, "pointOfInteraction"),
                posId = postPaymentModel.posId?.toLong() ?: throw SellingDataException(feature, "posId"),
                storeId = postPaymentModel.storeId?.toLong() ?: throw SellingDataException(feature, "storeId"),
                aid = paymentModel.paymentMethodModel?.aid,
            )

            // The lambda's last value becomes the successful Result.
            unifiedPaymentInput
        }
    }
}
