/*
 * Resolves a ReaderConfigRepository through ServiceLocator, so a lazy delegate can create the
 * repository on first access; params may be null.
 */
package com.mercadopago.mpos.fcu.features.cardreader.model

import com.mercadopago.mpos.fcu.repositories.ReaderConfigRepository
import com.mercadopago.payment.flow.fcu.di.ModuleParams
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator

class ReaderRepositoryLazyInit(private val params: ModuleParams?) : Function0<ReaderConfigRepository> {
  override fun invoke(): ReaderConfigRepository {
    return ServiceLocator.resolve(ReaderConfigRepository::class.java, params)
  }
}
