/*
 * Pairs a selling feature with a fetch of its card token input, returned inside a Result.
 */
package com.mercadopago.selling.data.plugin.putcardtokens

import com.mercadopago.selling.data.domain.model.SellingFeature
import com.mercadopago.selling.data.domain.model.putcardtokens.PutCardTokensInput

/**
 * Implemented by PutCardTokensPlugin2.
 */
interface PutCardTokensPlugin {
    val sellingFeature: SellingFeature

    /**
     * The input comes wrapped in Result, so callers must check for success before using it.
     */
    fun getFeatureData(): Result<PutCardTokensInput>
}
