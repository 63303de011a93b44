/*
 * Factory that returns a new CongratsDomainRepository on each invoke, built with no arguments and
 * no service-locator lookups.
 */
package com.mercadopago.selling.unified.congrats.di

import com.mercadopago.selling.unified.congrats.domain.repository.CongratsDomainRepository

/**
 * Load Lambda 5: CongratsDomainRepository
 */
internal object CongratsUnifiedRepositoriesModuleLoad5 : () -> CongratsDomainRepository {
    override fun invoke(): CongratsDomainRepository {
        return CongratsDomainRepository()
    }
}
