package com.mercadopago.selling.data.plugin.signature

import com.google.android.gms.internal.mlkit_vision_face.h5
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

    /**
     * Recomputed on each read. Anything thrown while building the model becomes a failed Result.
     */
    override val featureData: Result<SignatureInput>
        get() = runCatching {
            val data = h5.b(this, (sellingDataSource as DefaultDataRepository).sellingData, "sellingData")
            val deviceModel = h5.b(this, data.deviceModel, "deviceModel")
            val installmentModel = h5.b(this, data.installmentModel, "installmentModel")
            // Used directly with no presence check, unlike the models above.
            val paymentAmountModel = data.paymentAmountModel
            SignatureModel(
                siteId = data.siteModel.siteId,
                amount = h5.b(this, paymentAmountModel.amount, "amount") + paymentAmountModel.tip.orZero(),
                installmentQty = h5.b(this, installmentModel.quantity, "quantity").toInt(),
                totalAmount = paymentAmountModel.totalPaid,
                installmentAmount = installmentModel.installmentAmount,
                cardType = data.cardModel?.type,
                poiModel = h5.b(this, deviceModel.poiModel, "poiModel"),
            ).let(signatureMapper::toSignatureInput)
        }
}
