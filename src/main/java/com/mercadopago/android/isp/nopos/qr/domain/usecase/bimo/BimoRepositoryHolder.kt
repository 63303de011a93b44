/*
 * Holds one QrRepository instance, exposed read-only through its public property.
 */
package com.mercadopago.android.isp.nopos.qr.domain.usecase.bimo

import com.mercadopago.android.isp.nopos.qr.domain.repository.QrRepository

class BimoRepositoryHolder(
  val bimoRepository: QrRepository
)
