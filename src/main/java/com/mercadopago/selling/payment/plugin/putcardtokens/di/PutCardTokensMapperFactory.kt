/*
 * Supplies PutCardTokensMapper as a new instance with no dependencies, the lowest level of the
 * card tokens mapper chain.
 */
package com.mercadopago.selling.payment.plugin.putcardtokens.di

import com.mercadopago.selling.payment.plugin.putcardtokens.data.mapper.PutCardTokensMapper

/**
 * Factory para [PutCardTokensMapper].
 */
internal object PutCardTokensMapperFactory : () -> PutCardTokensMapper {

    override fun invoke(): PutCardTokensMapper = PutCardTokensMapper()
}
