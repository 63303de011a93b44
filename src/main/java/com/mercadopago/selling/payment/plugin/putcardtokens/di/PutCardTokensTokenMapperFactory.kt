/*
 * Builds a PutCardTokensTokenMapper whose cardMapper is the PutCardTokensCardMapper from the
 * ServiceLocator. That card mapper is itself built around a PutCardTokensMapper by its own
 * factory.
 */
package com.mercadopago.selling.payment.plugin.putcardtokens.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.plugin.putcardtokens.data.mapper.PutCardTokensCardMapper
import com.mercadopago.selling.payment.plugin.putcardtokens.data.mapper.PutCardTokensTokenMapper

/**
 * Factory para [PutCardTokensTokenMapper].
 */
internal object PutCardTokensTokenMapperFactory : () -> PutCardTokensTokenMapper {

    override fun invoke(): PutCardTokensTokenMapper {
        val locator = ServiceLocator.instance
        return PutCardTokensTokenMapper(
            cardMapper = locator.get(PutCardTokensCardMapper::class.java)
        )
    }
}
