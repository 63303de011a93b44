/*
 * Supplies a () -> PutCardTokensResultMapper factory over the resolved PutCardTokensCardMapper, so
 * resolving it walks result mapper, card mapper, base mapper; the repository factory then consumes
 * this result mapper.
 */
package com.mercadopago.selling.payment.plugin.putcardtokens.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.plugin.putcardtokens.data.mapper.PutCardTokensCardMapper
import com.mercadopago.selling.payment.plugin.putcardtokens.data.mapper.PutCardTokensResultMapper

/**
 * Builds the [PutCardTokensResultMapper] binding.
 */
internal object PutCardTokensMappersModuleLoad3 : () -> PutCardTokensResultMapper {
    override fun invoke(): PutCardTokensResultMapper =
        PutCardTokensResultMapper(
            ServiceLocator.get(PutCardTokensCardMapper::class.java) as PutCardTokensCardMapper
        )
}
