/*
 * Builds tracking events for the installments screen. Each method sets the event path and a new
 * EventData on this tracker and returns the tracker, so further calls can be chained on it.
 */
package com.mercadopago.payment.flow.fcu.engine.screen_actions.installmens.analytics

import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.PaymentRepository
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.InstallmentCost
import com.mercadopago.payment.flow.fcu.utils.tracking.EventData
import com.mercadopago.payment.flow.fcu.utils.tracking.MposTracker
import java.math.BigDecimal

open class InstallmentsAnalytics(private val paymentRepository: PaymentRepository) :
    MposTracker() {

    open fun trackInstallments(
        totalAmount: BigDecimal?,
        installments: List<InstallmentCost>?,
        paymentMethodId: String?,
        isAhora12: Boolean
    ): InstallmentsAnalytics {
        this.path = "payment/installments"

        val eventData = EventData().apply {
            // -1 stands for an unknown total, and [0] for a missing installment list.
            this["total_amount"] = totalAmount ?: BigDecimal(-1)
            this["installments"] = installments?.map { it.installment } ?: listOf(0)
            this["payment_method"] = paymentMethodId ?: "undefined"

            // Only "ttp" gets charge_of, read from the repository and left out when null. Every
            // other value, including null, gets is_ahora_12 instead.
            when (paymentMethodId) {
                "ttp" -> {
                    val value = paymentRepository.getInterestInCharge()
                    if (value != null) {
                        this["charge_of"] = value
                    }
                }

                else -> {
                    this["is_ahora_12"] = isAhora12
                }
            }
        }
        // Replaces any event data left by an earlier call.
        this.eventData = eventData
        return this
    }

    open fun trackInstallmentSelected(
        paymentMethod: String?,
        installmentNumber: Int?,
        installmentTotal: BigDecimal?
    ) = apply {
        this.path = "payment/installments/select"
        val eventData = EventData().apply {
            // A null installment number throws here after the path has already changed, and the
            // old eventData stays in place.
            this["installment_selected"] = installmentNumber!!
            this["installment_total"] = installmentTotal ?: 0
            // Stored even when null, unlike in trackInstallments, which substitutes "undefined".
            this["payment_method"] = paymentMethod
        }

        this.eventData = eventData
    }

}
