/*
 * Creates a new UserRepositoryImpl exposed as the UserRepository type, needing no dependencies.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.domain.user.UserRepository
import com.mercadopago.selling.data.domain.user.UserRepositoryImpl

internal object UserRepositoryProvider : () -> UserRepository {
    override fun invoke(): UserRepository {
        return UserRepositoryImpl()
    }
}
