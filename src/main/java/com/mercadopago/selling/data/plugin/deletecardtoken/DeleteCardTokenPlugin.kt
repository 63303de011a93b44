/*
 * Gives the delete-card-token feature and its optional string data.
 */
package com.mercadopago.selling.data.plugin.deletecardtoken

import com.mercadopago.selling.data.domain.model.SellingFeature

/**
 * Implemented by DeleteCardTokenPlugin2.
 */
interface DeleteCardTokenPlugin {
    val sellingFeature: SellingFeature

    /**
     * A null Result and a success holding null are separate cases for callers.
     */
    val featureData: Result<String?>?
}
