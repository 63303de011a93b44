/*
 * Holds a QrRepository privately and declares no members that use it.
 */
package com.mercadopago.android.isp.nopos.qr.domain.usecase.bimo

import com.mercadopago.android.isp.nopos.qr.domain.repository.QrRepository

class BimoUseCaseBase(private val bimoRepository: QrRepository)
