/*
 * Builds the input for posting a payment through the unified payment v2 flow from the selling data
 * held in the repository, and writes selected values back into that data. getFeatureData reads the
 * current source snapshot and requires a set of fields through safe. It assembles headers, amounts
 * and card, device, site and installment details into one PostUnifiedPaymentV2Input wrapped in a
 * Result. Each update method replaces the repository's source with a modified copy, so a later
 * getFeatureData call sees the idempotency key, missing payment data, installment flag or currency
 * conversion flag it set. All four methods cast the data source to DefaultDataRepository.
 */
package com.mercadopago.selling.data.plugin.unifiedpaymentv2.post

import com.mercadopago.selling.data.DataRepositoryMarker
import com.mercadopago.selling.data.DefaultDataRepository
import com.mercadopago.selling.data.domain.mappers.CardTypeMapper
import com.mercadopago.selling.data.domain.model.PaymentIdsModel
import com.mercadopago.selling.data.domain.model.SellingFeature
import com.mercadopago.selling.data.domain.model.unifiedpaymentv2.AmountInput2
import com.mercadopago.selling.data.domain.model.unifiedpaymentv2.HeaderInput
import com.mercadopago.selling.data.domain.model.unifiedpaymentv2.PostUnifiedPaymentV2Input
import com.mercadopago.selling.data.domain.model.unifiedpaymentv2.model.MissingPaymentData
import com.mercadopago.selling.utils.extensions.orZero

/**
 * Class that handles the payment information posting with the Unified Payment API.
 *
 * @param sellingDataSource [DataRepositoryMarker] instance.
 * @param cardTypeMapper [CardTypeMapper] instance.
 */
class UnifiedPaymentV2PostPayment(
    override val sellingDataSource: DataRepositoryMarker,
    override val cardTypeMapper: CardTypeMapper
) : UnifiedPaymentV2PostPlugin {

    override val sellingFeature: SellingFeature
        get() = feature

    private val feature = SellingFeature.UNIFIED_PAYMENT_V2

    /**
     * Any exception in the block, including the cast below or one raised by safe, is returned as
     * Result.failure rather than thrown.
     */
    override fun getFeatureData(): Result<PostUnifiedPaymentV2Input> {
        return sellingDataSource.runCatching {

            val sellingData = (this as DefaultDataRepository).source.safe("sellingData")

            with(sellingData) {

                // siteModel itself is used without safe; only its siteId is required, while
                // currencyId and location below may pass through as null.
                val siteId = siteModel.siteId.safe("siteId")

                val paymentModel = paymentModel.safe("paymentModel")
                val postPaymentModel = paymentModel.postPaymentModel.safe("postPostPaymentModel")
                val taxModel = paymentModel.taxModel
                val selectedPaymentMethod = paymentModel.selectedPaymentMethod

                val deviceModel = deviceModel.safe("deviceModel")
                val pointOfInteractionModel = deviceModel.pointOfInteraction.safe("pointOfInteraction")
                val networkDataModel = deviceModel.networkData

                val poiType = pointOfInteractionModel.type.safe("poiType")
                val serialNumber = pointOfInteractionModel.serialNumber.safe("serialNumber")

                val transactionDataModel = postPaymentModel.transactionData.safe("transactionData")
                val trxId = paymentModel.trxId.safe("trxId")

                val cardModel = cardModel.safe("cardModel")
                val cardPresentModel = cardModel.presentModel.safe("cardPresentModel")
                val cardType = cardModel.type

                val amountModel = paymentAmountModel
                // The posted amount includes the tip, with orZero applied to the tip. For example,
                // amount 100 with tip 10 gives 110.
                val amount = amountModel.amount.safe("amount").add(amountModel.tip.orZero())

                // The idempotency id read from here is sent twice, inside the headers and as a
                // top-level field, so both always carry the same value.
                val paymentIds = paymentModel.paymentIdsModel.safe("paymentsIdsModel")
                val productId = paymentIds.productId

                val appVersion = appVersion.safe("appVersion")
                val idempotencyId = paymentIds.idempotencyId.safe("idempotencyId")

                val poiModel = deviceModel.poiModel.safe("poiModel")
                val readingMethod = cardModel.readingMethod.safe("readingMethod")

                // A missing voucherModel leaves the voucher null instead of failing the request.
                val otp = paymentModel.voucherModel?.otp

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

                val tokenId = cardModel.tokenId

                // Fields not read through safe are optional and may be null. With no
                // installmentModel, all installment fields are null.
                PostUnifiedPaymentV2Input(
                    voucher = otp,
                    siteId = siteId,
                    headers = headerModel,
                    amount = amountInput,
                    poiModel = poiModel,
                    readingMethod = readingMethod,
                    idempotencyId = idempotencyId,
                    productId = productId,
                    cardType = cardType,
                    reason = postPaymentModel.reason,
                    currentInstallments = installmentModel?.quantity,
                    installmentScheme = installmentModel?.scheme,
                    installmentAmount = installmentModel?.installmentAmount,
                    financeType = installmentModel?.financeType,
                    pointOfInteraction = pointOfInteractionModel,
                    netAmount = amountModel.totalPaid?.subtract(amount),
                    tip = amountModel.tip,
                    transactionDataModel = transactionDataModel,
                    doNotCheckDuplicates = !controlModel.checkForDuplicatedPayments,
                    presentModel = cardPresentModel,
                    posId = postPaymentModel.posId,
                    storeId = postPaymentModel.storeId,
                    processor = postPaymentModel.processor,
                    paymentMethodId = paymentModel.paymentMethodId,
                    currencyId = siteModel.currencyId,
                    issuerId = cardModel.issuerId,
                    tokenId = tokenId,
                    trxId = trxId,
                    cartId = paymentIds.cartId,
                    location = siteModel.location,
                    networkDataModel = networkDataModel,
                    taxModel = taxModel?.condition,
                    selectedPaymentMethod = selectedPaymentMethod,
                    missingPaymentData = paymentModel.missingPaymentData?.actions,
                    dynamicCurrencyConversion = controlModel.dynamicCurrencyConversion,
                    hash = paymentModel.missingPaymentData?.dcc?.hash,
                    integrationFieldsModel = paymentModel.integrationFieldsModel,
                    allowDynamicFinancing = controlModel.allowDynamicFinancing,
                    dynamicFinancingSelectionType = paymentModel.dynamicFinancingSelectionType,
                    financingGroup = installmentModel?.financingGroup
                )
            }
        }
    }

    /**
     * Updates the repository idempotency key.
     *
     * @param idempotenceKey [String] to be updated in the repository.
     */
    fun updateIdempotencyKey(idempotenceKey: String) {
        // Unlike getFeatureData, this cast is not wrapped in runCatching, so any other repository
        // type throws ClassCastException to the caller.
        val dataRepository = sellingDataSource as DefaultDataRepository
        val sellingData = dataRepository.source
        // When the repository holds no selling data, the call does nothing.
        sellingData?.let { data ->
            val paymentModel = data.paymentModel
            // Null propagates through each step: without a paymentModel or paymentIdsModel, the
            // stored value stays null and no key is stored.
            val newPaymentModel: PaymentIdsModel? =
                paymentModel?.paymentIdsModel?.withIdempotencyId(idempotenceKey)
            val paymentData = paymentModel?.copy(paymentIdsModel = newPaymentModel)
            // The whole snapshot is replaced with a copy rather than changed in place, so the next
            // getFeatureData reads the new idempotency key in both places it is sent.
            dataRepository.source = data.copy(paymentModel = paymentData)
        }
    }

    /**
     * Updates the repository with new missing payment data model values
     * and whether installments need to be shown.
     *
     * @param missingPaymentData [MissingPaymentData] with the actions and DCC model values.
     */
    fun updatePaymentModel(missingPaymentData: MissingPaymentData?) {
        // This cast also throws outside any Result when the data source is not a
        // DefaultDataRepository.
        val dataRepository = sellingDataSource as DefaultDataRepository
        val sellingData = dataRepository.source
        sellingData?.let { data ->
            val paymentData =
                data.paymentModel?.copy(missingPaymentData = missingPaymentData)
            val storedControlModel = data.controlModel
            val updatedControlModel =
                storedControlModel.copy(needShowInstallments = missingPaymentData != null)
            dataRepository.source = data.copy(
                paymentModel = paymentData,
                controlModel = updatedControlModel
            )
        }
    }

    /**
     * Updates the repository with [dynamicCurrencyConversion]
     */
    fun updateCardFlag(dynamicCurrencyConversion: Boolean) {
        // The cast can throw here as it can in the other update methods, and a null source makes
        // the call do nothing.
        val dataRepository = sellingDataSource as DefaultDataRepository
        val sellingData = dataRepository.source
        sellingData?.let { data ->
            val updatedControlModel = data.controlModel.copy(
                dynamicCurrencyConversion = dynamicCurrencyConversion
            )
            // getFeatureData sends this controlModel flag as dynamicCurrencyConversion, so the
            // next payment input reflects the value set here.
            dataRepository.source = data.copy(controlModel = updatedControlModel)
        }
    }
}
