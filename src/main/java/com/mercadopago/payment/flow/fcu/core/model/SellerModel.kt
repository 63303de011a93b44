package com.mercadopago.payment.flow.fcu.core.model

import com.mercadopago.payment.flow.fcu.core.repositories.impls.SellerFlowRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.StatusRepo
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator

/**
 * Model that reads the seller flow from the seller repository.
 */
open class SellerModel(private val sellerRepository: StatusRepo =
                                    ServiceLocator.resolve(StatusRepo::class.java, null)) {

  /**
   * Retrieves the seller flow of the seller repository.
   */
  fun getSellerId(): String? {
    // The injected repository must be a SellerFlowRepositoryImpl, or this cast throws
    // ClassCastException. The returned value is its sellerFlow.
    return (sellerRepository as SellerFlowRepositoryImpl).getSellerFlow()
  }

}
