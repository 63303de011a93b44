package com.mercadopago.selling.data.domain.user

/**
 * Built by the selling modules' factories and handed on; it keeps what it was built with.
 */
class UserRepositoryImpl
