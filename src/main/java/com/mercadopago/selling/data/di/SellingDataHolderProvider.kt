/*
 * Creates a new SellingDataHolder, with no constructor arguments, every time it is invoked.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.SellingDataHolder

internal object SellingDataHolderProvider : () -> SellingDataHolder {
    override fun invoke(): SellingDataHolder {
        return SellingDataHolder()
    }
}
