/*
 * Wraps the UserRepository resolved from ServiceLocator in a new UserFacade whenever invoked; the
 * repository is the only dependency.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.domain.user.UserRepository
import com.mercadopago.selling.data.facade.UserFacade
import com.mercadopago.selling.di.impl.ServiceLocator

/**
 * Factory for retrieving an instance of [UserFacade]
 */
internal object UserFacadeFactory : () -> UserFacade by {
    UserFacade(ServiceLocator.get(UserRepository::class.java))
}
