package com.mercadopago.android.isp.point.softpos.commons.presentation.installments

import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.LimitRepo
import com.mercadopago.payment.flow.fcu.engine.screen_actions.installmens.analytics.InstallmentsAnalytics
import java.math.BigDecimal

class SoftPosInstallmentsAnalytics(
    paymentRepository: LimitRepo,
) : InstallmentsAnalytics(paymentRepository) {
    override fun trackInstallments(
        amount: BigDecimal?,
        options: List<*>?,
        preSelectedInstallmentsId: String?,
        isHighlighted: Boolean,
    ): InstallmentsAnalytics {
        super.trackInstallments(amount, options, preSelectedInstallmentsId, isHighlighted)
        // super runs first so that eventData is filled before "sdk"/"mpp" is passed to EventData.set. A
        // null eventData skips that step, and returning this keeps calls chainable.
        eventData?.let { it.set("sdk", "mpp") }
        return this
    }

    override fun trackInstallmentSelected(
        selectedInstallments: String?,
        quotationsId: Int?,
        additionalAmount: BigDecimal?,
    ): InstallmentsAnalytics {
        super.trackInstallmentSelected(selectedInstallments, quotationsId, additionalAmount)
        // Same ordering as trackInstallments: the base event is built first, then "sdk"/"mpp" is
        // added.
        eventData?.let { it.set("sdk", "mpp") }
        return this
    }
}
