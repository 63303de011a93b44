/*
 * Bundles the analytics, session, traffic, flow, user-status, bad-tap and card-reader dependencies
 * as public read-only properties and derives one flag from the session info. It has no methods, so
 * callers read these properties directly.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.cardreader.presenter.factory

import com.mercadopago.android.isp.point.softpos.sdk.commons.domain.repository.DomainRepository
import com.mercadopago.android.isp.point.softpos.sdk.commons.domain.usecase.TtpCardReaderUseCase
import com.mercadopago.android.isp.point.softpos.sdk.commons.presentation.cardreader.badtap.BadTapCallback
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase.GetSoftposFlowUseCase
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase.cardreader.CardReaderTtpUseCase
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.analytics.SoftposErrorAnalytics
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.module.utm.model.TrafficDataStore
import com.mercadopago.payment.flow.fcu.domain.models.isMLA

/**
 * Being internal, it can only be used inside this module.
 */
internal class CardReaderTtpPresenterFactory(
    val analytics: SoftposErrorAnalytics,
    val sessionRepository: SessionInfoSource,
    val trafficAnalyticsDelegate: TrafficDataStore,
    val selectedFlowUseCase: GetSoftposFlowUseCase,
    val userStatusRepository: DomainRepository,
    val badTapHandler: BadTapCallback,
    val cardReaderTtpUseCase: CardReaderTtpUseCase,
    val paymentMpocFacade: TtpCardReaderUseCase
) {
    /**
     * Typed as Lazy, so callers must read .value; sessionInfo is read on that first read, not at
     * construction, and the result is then cached, so later session changes are not seen.
     */
    val isMla: Lazy<Boolean> = lazy {
        isMLA(sessionRepository.sessionInfo)
    }
}
