/*
 * Builds a PutCardTokensCardMapper that wraps the PutCardTokensMapper found in the ServiceLocator.
 * This card mapper is in turn what PutCardTokensTokenMapperFactory passes to the token mapper.
 */
package com.mercadopago.selling.payment.plugin.putcardtokens.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.plugin.putcardtokens.data.mapper.PutCardTokensCardMapper
import com.mercadopago.selling.payment.plugin.putcardtokens.data.mapper.PutCardTokensMapper

/**
 * Factory para [PutCardTokensCardMapper].
 */
internal object PutCardTokensCardMapperFactory : () -> PutCardTokensCardMapper {

    override fun invoke(): PutCardTokensCardMapper {
        val locator = ServiceLocator.instance
        return PutCardTokensCardMapper(
            mapper = locator.get(PutCardTokensMapper::class.java)
        )
    }
}
