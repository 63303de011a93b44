/*
 * Supplies the card token id from the selling data as a Result, recomputed on every read of
 * featureData; a wrong repository type or missing selling data becomes a failure inside
 * runCatching.
 */
package com.mercadopago.selling.data.plugin.deletecardtoken

import com.mercadopago.selling.data.domain.exception.requireField
import com.mercadopago.selling.data.DataRepositoryMarker
import com.mercadopago.selling.data.DefaultDataRepository
import com.mercadopago.selling.data.domain.model.SellingFeature

class DeleteCardTokenPlugin2(
    private val sellingDataSource: DataRepositoryMarker,
) : DeleteCardTokenPlugin {

    override val sellingFeature = SellingFeature.DELETE_CARD_TOKEN_PLUGIN

    override val featureData: Result<String?>?
        get() = runCatching {
            val sellingDataModel = (sellingDataSource as DefaultDataRepository).getSource()
            // Fails when the selling data is missing.
            requireField(sellingDataModel, "sellingData")
            // Card data and token are not checked: cardModel is read with a safe call, so a
            // missing one yields a successful null.
            sellingDataModel!!.cardModel?.tokenId
        }
}
