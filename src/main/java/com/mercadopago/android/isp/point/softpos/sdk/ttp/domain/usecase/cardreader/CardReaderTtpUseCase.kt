/*
 * Bundles a card reader data source, an NFC antenna position use case, a logger and a payment
 * repository into one value with no logic of its own.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase.cardreader

import com.mercadopago.android.isp.point.commons.domain.repository.PaymentRepository
import com.mercadopago.android.isp.point.softpos.sdk.commons.domain.usecase.LoggerUseCase
import com.mercadopago.android.isp.point.softpos.sdk.commons.presentation.cardreader.CardReaderDataSource
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase.NfcAntennaPositionUseCase

/**
 * Equality and copy cover all four properties, but only paymentUseCase can be read from outside.
 */
data class CardReaderTtpUseCase(
    val paymentUseCase: CardReaderDataSource,
    private val nfcAntennaPositionUseCase: NfcAntennaPositionUseCase,
    private val loggerUseCase: LoggerUseCase,
    private val flagRepository: PaymentRepository
)
