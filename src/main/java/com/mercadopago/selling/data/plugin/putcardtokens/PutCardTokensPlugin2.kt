package com.mercadopago.selling.data.plugin.putcardtokens

import com.google.android.gms.internal.mlkit_vision_face.h5
import com.mercadopago.selling.data.DataRepositoryMarker
import com.mercadopago.selling.data.DefaultDataRepository
import com.mercadopago.selling.data.domain.model.SellingFeature
import com.mercadopago.selling.data.domain.model.putcardtokens.PutCardTokensInput

class PutCardTokensPlugin2(private val sellingDataSource: DataRepositoryMarker) : PutCardTokensPlugin {

    override val sellingFeature = SellingFeature.PUT_CARD_TOKENS

    /**
     * A failed cast or a missing required field becomes a failed Result rather than a thrown
     * exception, so callers must check it.
     */
    override fun getFeatureData(): Result<PutCardTokensInput> = runCatching {
        // Throws ClassCastException for any other DataRepositoryMarker. After this line,
        // sellingDataSource is smart-cast for the calls below.
        sellingDataSource as DefaultDataRepository

        val sellingModel = sellingDataSource.getSellingModelData()
        h5.b(this, sellingModel, "sellingData")
        val paymentModel = sellingModel!!.paymentModel
        h5.b(this, paymentModel, "paymentModel")
        val missingPaymentData = paymentModel!!.missingPaymentData
        h5.b(this, missingPaymentData, "missingPaymentData")
        val cardModel = sellingModel.cardModel
        h5.b(this, cardModel, "cardModel")
        val cardData = cardModel!!.presentModel
        h5.b(this, cardData, "presentModel")
        // track1, ksn, securityCode and signature are passed through even when null. Only the
        // holder model, card token id and product id are forced non-null.
        val track1 = cardData!!.track1
        val ksn = cardData.ksn
        val securityCode = cardData.securityCode
        val holderModel = cardModel.holderModel
        h5.b(this, holderModel, "holderModel")
        val signature = sellingModel.signatureModel?.signature
        val cardTokenId = missingPaymentData!!.cardTokenId
        h5.b(this, cardTokenId, "cardTokenId")
        val productId = paymentModel.paymentIdsModel?.productId
        h5.b(this, productId, "productId")
        PutCardTokensInput(track1,
            ksn,
            securityCode,
            holderModel!!,
            signature,
            cardTokenId!!,
            productId!!)
    }
}
