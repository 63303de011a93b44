/*
 * Supplies a new CongratsRepositoryHelper on each call, built without any dependencies.
 */
package com.mercadopago.selling.congrats.di

import com.mercadopago.selling.congrats.data.repository.CongratsRepositoryHelper

object CongratsRepositoryHelperFactory : () -> CongratsRepositoryHelper {
    override fun invoke() = CongratsRepositoryHelper()
}
