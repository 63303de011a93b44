/*
 * Supplies a dependency-free () -> PutCardTokensBaseMapper factory, the root that the card and
 * result mapper factories build on.
 */
package com.mercadopago.selling.payment.plugin.putcardtokens.di

import com.mercadopago.selling.payment.plugin.putcardtokens.data.mapper.PutCardTokensBaseMapper

/**
 * Builds the [PutCardTokensBaseMapper] binding.
 */
internal object PutCardTokensMappersModuleLoad1 : () -> PutCardTokensBaseMapper {
    override fun invoke(): PutCardTokensBaseMapper = PutCardTokensBaseMapper()
}
