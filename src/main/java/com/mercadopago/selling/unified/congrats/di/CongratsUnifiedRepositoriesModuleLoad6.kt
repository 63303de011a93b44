/*
 * Factory that returns a new CongratsRepositoryProvider on each invoke, built with no arguments
 * and no service-locator lookups.
 */
package com.mercadopago.selling.unified.congrats.di

import com.mercadopago.selling.unified.congrats.domain.repository.CongratsRepositoryProvider

/**
 * Load Lambda 6: CongratsRepositoryProvider
 */
internal object CongratsUnifiedRepositoriesModuleLoad6 : () -> CongratsRepositoryProvider {
    override fun invoke(): CongratsRepositoryProvider {
        return CongratsRepositoryProvider()
    }
}
