/*
 * Decides whether the seller qualifies for BIMO by loading the seller flow, fetching init
 * configurations for that seller and scanning the returned features. Both constructor dependencies
 * must be the concrete implementations that the method casts them to.
 */
package com.mercadopago.android.isp.nopos.qr.domain.usecase.bimo

import com.mercadopago.android.isp.point.commons.data.repository.InitConfigurationsRepositoryImpl
import com.mercadopago.android.isp.point.commons.domain.repository.ActivityRepository
import com.mercadopago.android.isp.point.commons.utils.currency.Currency
import com.mercadopago.payment.flow.fcu.core.repositories.impls.SellerFlowRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.StatusRepo
import com.mercadopago.payment.flow.fcu.utils.network.ApiResult

class IsBIMOCompliantUseCase(
    private val sellerRepository: StatusRepo,
    private val initConfigurationsRepository: ActivityRepository
) {
  suspend operator fun invoke(): Boolean {
    (sellerRepository as SellerFlowRepositoryImpl).getSellerFlow().let { seller ->
      val result = (initConfigurationsRepository as InitConfigurationsRepositoryImpl).getInitConfigurations(seller)
      // A failed request counts as not compliant instead of being rethrown.
      return when (result) {
        is ApiResult.Success -> {
          // A null body or a null feature list falls through to false, and null entries inside the
          // list never match.
          val response = result.data
          // Compliant when the enabled foreign currencies feature lists USD
          response?.features?.any { feature ->
            feature?.name == "foreign_currencies" && feature.enabled == true &&
                feature.details?.currencies?.any { it.currency == Currency.USD.code } == true
          } ?: false
        }
        is ApiResult.Error -> false
      }
    }
  }
}
