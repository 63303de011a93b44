/*
 * Supplies a () -> PutCardTokensCardMapper factory wrapping the PutCardTokensBaseMapper that
 * PutCardTokensMappersModuleLoad1 builds; PutCardTokensMappersModuleLoad3 in turn resolves this
 * card mapper from ServiceLocator.
 */
package com.mercadopago.selling.payment.plugin.putcardtokens.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.plugin.putcardtokens.data.mapper.PutCardTokensBaseMapper
import com.mercadopago.selling.payment.plugin.putcardtokens.data.mapper.PutCardTokensCardMapper

/**
 * Builds the [PutCardTokensCardMapper] binding.
 */
internal object PutCardTokensMappersModuleLoad2 : () -> PutCardTokensCardMapper {
    override fun invoke(): PutCardTokensCardMapper =
        PutCardTokensCardMapper(
            ServiceLocator.get(PutCardTokensBaseMapper::class.java) as PutCardTokensBaseMapper
        )
}
