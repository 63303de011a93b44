/*
 * Supplies a CongratsCacheRepository as a no-argument function, and each call builds a new
 * repository that takes no dependencies.
 */
package com.mercadopago.selling.unified.congrats.di

import com.mercadopago.selling.unified.congrats.data.repository.CongratsCacheRepository

@Suppress("FunctionName")
internal object CongratsCacheRepositoryProvider : () -> CongratsCacheRepository{
    override fun invoke(): CongratsCacheRepository {
        return CongratsCacheRepository()
    }

}
