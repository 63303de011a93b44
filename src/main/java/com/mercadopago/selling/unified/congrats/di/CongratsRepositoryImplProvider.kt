/*
 * Assembles a CongratsRepositoryImpl from the CongratsRemoteDataSource and
 * CongratsRemoteConfigSource registered in ServiceLocator, and both are looked up again on every
 * call.
 */
package com.mercadopago.selling.unified.congrats.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.unified.congrats.data.remote.datasource.CongratsRemoteConfigSource
import com.mercadopago.selling.unified.congrats.data.remote.datasource.CongratsRemoteDataSource
import com.mercadopago.selling.unified.congrats.data.repository.CongratsRepositoryImpl

@Suppress("FunctionName")
internal object CongratsRepositoryImplProvider : () -> CongratsRepositoryImpl  {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): CongratsRepositoryImpl  {
        val locator = ServiceLocator
        // Both sources are resolved before the constructor runs, in argument order: the data
        // source first, then the config source.
        return CongratsRepositoryImpl(
            congratsRemoteDataSource = locator.get(CongratsRemoteDataSource::class.java),
            congratsRemoteConfigSource = locator.get(CongratsRemoteConfigSource::class.java)
        )
    }
}
