/*
 * Assembles a new CardReadDelegate on each invoke from three ServiceLocator lookups: client
 * information, the card read repository and the commons mapper.
 */
package com.quanerex.android.instore.selling.facade.di

import com.quanerex.android.instore.selling.facade.domain.model.cardread.delegate.CardReadDelegate
import com.mercadopago.selling.clientinformation.ClientInformationRepository
import com.mercadopago.selling.data.facade.CardReadRepository
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.utils.commons.mapper.CommonsMapper

object CardReadDelegateFactory : () -> CardReadDelegate {
    /**
     * Kotlin evaluates these arguments in the order written, so ClientInformationRepository is
     * fetched first. A null or wrongly typed result makes its as cast throw, and the later lookups
     * never run.
     */
    override fun invoke(): CardReadDelegate =
        CardReadDelegate(clientInformationRepository = ServiceLocator.get(
            ClientInformationRepository::class.java) as ClientInformationRepository,
            cardReadRepository = ServiceLocator.get(
                CardReadRepository::class.java) as CardReadRepository,
            commonsMapper = ServiceLocator.get(
                CommonsMapper::class.java) as CommonsMapper
            )
}
