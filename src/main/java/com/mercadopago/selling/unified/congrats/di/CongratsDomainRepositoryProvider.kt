/*
 * Supplies a CongratsDomainRepository as a no-argument function, and each call builds a new
 * repository that takes no dependencies.
 */
package com.mercadopago.selling.unified.congrats.di

import com.mercadopago.selling.unified.congrats.domain.repository.CongratsDomainRepository

@Suppress("FunctionName")
internal object CongratsDomainRepositoryProvider : () -> CongratsDomainRepository{

    override fun invoke(): CongratsDomainRepository {
        return CongratsDomainRepository()
    }
}
