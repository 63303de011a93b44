/*
 * Builds the signature step's input from the shared selling data. It gathers site, amounts,
 * installments, card type and poiModel into a SignatureModel, then maps that through
 * SignatureMapper to a SignatureInput. Required fields go through requireField inside runCatching,
 * so a missing one fails the Result.
 */
package com.mercadopago.selling.data.plugin.signature

import com.mercadopago.selling.data.domain.exception.requireField
import com.mercadopago.selling.data.DataRepositoryMarker
import com.mercadopago.selling.data.DefaultDataRepository
import com.mercadopago.selling.data.domain.model.SellingFeature
import com.mercadopago.selling.data.domain.model.signature.SignatureModel
import com.mercadopago.selling.data.domain.model.signature.mapper.SignatureMapper
import com.mercadopago.selling.utils.extensions.orZero

internal class SignatureStepImpl(
    private val sellingDataSource: DataRepositoryMarker,
    private val signatureMapper: SignatureMapper,
) : SignatureStepPlugin {

    override val sellingFeature: SellingFeature
        get() = SellingFeature.SIGNATURE

    override val featureData: Result<SignatureInput>
        get() = runCatching {
            val data = requireField((sellingDataSource as DefaultDataRepository).sellingData, "sellingData")
            val deviceModel = requireField(data.deviceModel, "deviceModel")
            val installmentModel = requireField(data.installmentModel, "installmentModel")
            val paymentAmountModel = data.paymentAmountModel
            // amount includes the tip, with orZero covering a missing tip, so an amount of 100
            // with a tip of 10 gives 110. totalAmount is copied from totalPaid unchanged, and the
            // installment quantity is converted to Int.
            SignatureModel(
                siteId = data.siteModel.siteId,
                amount = requireField(paymentAmountModel.amount, "amount") + paymentAmountModel.tip.orZero(),
                installmentQty = requireField(installmentModel.quantity, "quantity").toInt(),
                totalAmount = paymentAmountModel.totalPaid,
                installmentAmount = installmentModel.installmentAmount,
                cardType = data.cardModel?.type,
                poiModel = requireField(deviceModel.poiModel, "poiModel"),
            ).let(signatureMapper::toSignatureInput)
        }
}
