/*
 * Picks the congrats summary adapter by the session's site id and returns it already built by
 * buildSummary. "MLC" gets ShortSummaryAdapter and "MLA" gets PcjSummaryAdapter; every other id
 * goes to BaseSummaryAdapter. Each adapter receives the same session source, presenter and limit
 * repository.
 */
package com.mercadopago.android.isp.point.commons.presentation.congrats.factory

import com.mercadopago.android.isp.point.commons.presentation.congrats.CongratsPresenter
import com.mercadopago.android.isp.point.commons.presentation.congrats.adapter.BaseSummaryAdapter
import com.mercadopago.android.isp.point.commons.presentation.congrats.adapter.CongratsCardListener
import com.mercadopago.android.isp.point.commons.presentation.congrats.adapter.PcjSummaryAdapter
import com.mercadopago.android.isp.point.commons.presentation.congrats.adapter.ShortSummaryAdapter
import com.mercadopago.payment.flow.fcu.core.repositories.SessionInfoRepository
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.LimitRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource

class CongratsAdapterFactory(
    private val sessionRepository: SessionInfoSource,
    private val paymentRepository: LimitRepo
) {

    fun createAdapter(presenter: CongratsPresenter): CongratsCardListener {
        return with(sessionRepository) {
            // The cast means the injected SessionInfoSource must really be a
            // SessionInfoRepository, or this line throws ClassCastException before any adapter is
            // made.
            val siteId = (this as SessionInfoRepository).getSessionInfo().siteId
            when {
                siteId == "MLC" -> {
                    ShortSummaryAdapter(this, presenter, paymentRepository)
                        .buildSummary()
                }
                siteId == "MLA" -> {
                    PcjSummaryAdapter(this, presenter, paymentRepository)
                        .buildSummary()
                }
                else -> {
                    // Covers any site id that is not exactly "MLC" or "MLA", including a null id.
                    BaseSummaryAdapter(this,presenter, paymentRepository)
                        .buildSummary()
                }
            }
        }
    }

}
