package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.dopayment.factory

import com.mercadopago.android.isp.point.softpos.sdk.commons.domain.usecase.LoggerUseCase
import com.mercadopago.android.isp.point.softpos.sdk.commons.domain.usecase.TtpCardReaderUseCase
import com.mercadopago.android.isp.point.softpos.sdk.commons.presentation.cardreader.CardReaderDataSource
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase.GetSoftposFlowUseCase
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.analytics.SoftposErrorAnalytics
import com.mercadopago.payment.flow.fcu.core.repositories.SessionInfoRepository
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.domain.models.isMLA

/**
 * Holds the dependencies used to build either the MLA or the MLB do-payment presenter.
 */
class TtpDoPaymentPresenterFactory(
    val loggerUseCase: LoggerUseCase,
    val paymentUseCase: CardReaderDataSource,
    val ttpPaymentUseCase: TtpCardReaderUseCase,
    val analytics: SoftposErrorAnalytics,
    val sessionRepository: SessionInfoSource,
    val selectedFlowUseCase: GetSoftposFlowUseCase
) {
    /**
     * Indicates whether the current session is MLA.
     */
    val isMla by lazy { isMLA((sessionRepository as SessionInfoRepository).sessionInfo) }
}
