/*
 * Builds a UserSessionFacade around the UserRepository that ServiceLocator resolves at invoke
 * time; the CardFacade, PaymentFacade, PaymentStatusFacade and SellingFacade providers all request
 * this facade.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.domain.user.UserRepository
import com.mercadopago.selling.data.facade.UserSessionFacade
import com.mercadopago.selling.di.impl.ServiceLocator

internal object UserSessionFacadeProvider : () -> UserSessionFacade {
    override fun invoke(): UserSessionFacade {
        return UserSessionFacade(
            userRepository = ServiceLocator.instance.get(UserRepository::class.java),
        )
    }
}
