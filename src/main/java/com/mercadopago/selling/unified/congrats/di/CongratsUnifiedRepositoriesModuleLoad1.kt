/*
 * Factory that builds a new CongratsRepositoryImpl on each invoke, with no constructor arguments
 * and no service-locator lookups.
 */
package com.mercadopago.selling.unified.congrats.di

import com.mercadopago.selling.unified.congrats.data.repository.CongratsRepositoryImpl

/**
 * Load Lambda 1: CongratsRepositoryImpl
 */
internal object CongratsUnifiedRepositoriesModuleLoad1 : () -> CongratsRepositoryImpl {
    override fun invoke(): CongratsRepositoryImpl = CongratsRepositoryImpl()
}
