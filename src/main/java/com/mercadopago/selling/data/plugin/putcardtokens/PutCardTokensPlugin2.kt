/*
 * Builds the card-token feature input from the selling model held by the repository. It takes the
 * card's present data, the holder, an optional signature, the card token id and the product id.
 * Every read runs inside runCatching, so a failed cast of the data source, an exception from
 * requireField or a null hit by !! comes back as a failed Result instead of being thrown.
 */
package com.mercadopago.selling.data.plugin.putcardtokens

import com.mercadopago.selling.data.domain.exception.requireField
import com.mercadopago.selling.data.DataRepositoryMarker
import com.mercadopago.selling.data.DefaultDataRepository
import com.mercadopago.selling.data.domain.model.SellingFeature
import com.mercadopago.selling.data.domain.model.putcardtokens.PutCardTokensInput

class PutCardTokensPlugin2(private val sellingDataSource: DataRepositoryMarker) : PutCardTokensPlugin {

    override val sellingFeature = SellingFeature.PUT_CARD_TOKENS

    override fun getFeatureData(): Result<PutCardTokensInput> = runCatching {
        // The cast checks the concrete type and smart-casts sellingDataSource, which lets the next
        // line call getSellingModelData. Any other DataRepositoryMarker throws ClassCastException,
        // and runCatching turns it into a failed Result.
        sellingDataSource as DefaultDataRepository

        val sellingModel = sellingDataSource.getSellingModelData()
        requireField(sellingModel, "sellingData")
        val paymentModel = sellingModel!!.paymentModel
        requireField(paymentModel, "paymentModel")
        val missingPaymentData = paymentModel!!.missingPaymentData
        requireField(missingPaymentData, "missingPaymentData")
        val cardModel = sellingModel.cardModel
        requireField(cardModel, "cardModel")
        val cardData = cardModel!!.presentModel
        requireField(cardData, "presentModel")
        // track1, ksn and securityCode go on without a check, unlike holderModel, cardTokenId and
        // productId.
        val track1 = cardData!!.track1
        val ksn = cardData.ksn
        val securityCode = cardData.securityCode
        val holderModel = cardModel.holderModel
        requireField(holderModel, "holderModel")
        // A missing signatureModel gives a null signature, not a failure.
        val signature = sellingModel.signatureModel?.signature
        val cardTokenId = missingPaymentData!!.cardTokenId
        requireField(cardTokenId, "cardTokenId")
        // productId sits behind a nullable paymentIdsModel, so if either one is absent,
        // requireField gets null.
        val productId = paymentModel.paymentIdsModel?.productId
        requireField(productId, "productId")
        PutCardTokensInput(track1,
            ksn,
            securityCode,
            holderModel!!,
            signature,
            cardTokenId!!,
            productId!!)
    }
}
