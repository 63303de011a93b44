/*
 * Reads the SELLING_FRAMEWORK_QR_MPOS_ANDROID initiative by reaching through the injected use case
 * to its repository, and returns the first entry's result flag.
 */
package com.mercadopago.android.isp.nopos.qr.domain.usecase.bimo

import com.mercadopago.android.isp.point.commons.data.ignite.IgniteUseCase
import com.mercadopago.android.isp.point.commons.data.repository.IgniteRepositoryImpl
import com.mercadopago.payment.flow.fcu.utils.network.getOrDefault

class IsSellingFrameworkQREnabled(
    private val igniteUseCase: IgniteUseCase
) {

  suspend operator fun invoke(): Boolean {
    val initiativeUseCase = igniteUseCase.initiativeUseCase
    // The repository must be an IgniteRepositoryImpl, because the fetch is called on the cast.
    with((initiativeUseCase.repository as IgniteRepositoryImpl).fetchInitiatives("SELLING_FRAMEWORK_QR_MPOS_ANDROID")) {
      val initiativeResult = getOrDefault(null)
      // A null result, an empty list or a missing flag gives false.
      return initiativeResult?.firstOrNull()?.result ?: false
    }
  }

}
