package com.mercadopago.selling.data.facade

import com.mercadopago.selling.data.domain.user.UserRepository

/**
 * Built by the selling modules' factories and handed on; it keeps what it was built with.
 */
class UserSessionFacade(
    val userRepository: UserRepository
)
