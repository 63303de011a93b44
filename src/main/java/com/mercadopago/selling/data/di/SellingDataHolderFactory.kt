package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.SellingDataHolder

/**
 * Factory for retrieving an instance of [SellingDataHolder].
 */
internal object SellingDataHolderFactory : () -> SellingDataHolder by {
    /**
     * Each invocation runs this lambda, so every call returns a new SellingDataHolder.
     */
    SellingDataHolder()
}
