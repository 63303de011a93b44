package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.domain.user.UserRepository
import com.mercadopago.selling.data.domain.user.UserRepositoryImpl

/**
 * Factory for retrieving an instance of [UserRepository]
 */
internal object UserRepositoryFactory : () -> UserRepository by { UserRepositoryImpl() }
