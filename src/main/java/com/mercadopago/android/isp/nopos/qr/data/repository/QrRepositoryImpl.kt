/*
 * Implements QrRepository with a private AdviceDataSourceFactory and declares no members of its
 * own.
 */
package com.mercadopago.android.isp.nopos.qr.data.repository

import com.mercadopago.android.isp.nopos.qr.domain.repository.QrRepository
import com.mercadopago.payment.flow.fcu.core.datasources.AdviceDataSourceFactory

internal class QrRepositoryImpl(private val dataSource: AdviceDataSourceFactory): QrRepository
