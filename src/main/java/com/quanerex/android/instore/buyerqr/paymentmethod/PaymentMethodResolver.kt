package com.quanerex.android.instore.buyerqr.paymentmethod

import com.quanerex.android.instore.buyerqr.dtos.BuyerQrPaymentMethod
import com.quanerex.android.instore.buyerqr.dtos.PayerInfo
import com.quanerex.android.instore.core.smarttokenization.SmartTokenizationContract
import com.quanerex.android.melidata.TrackType
import com.quanerex.android.smarttokenization.core.SmartTokenizationEngine
import com.quanerex.android.smarttokenization.core.appmonitoring.AppMonitoringEvents

/**
 * Picks the payment method to pre-select on the buyer QR screen.
 *
 * When ESC validation is enabled, a method is only picked if it has a stored ESC.
 */
internal open class PaymentMethodResolver(
  private val smartTokenizationProvider: SmartTokenizationContract,
  private val escValidationEnabled: Boolean?,
) {
    fun selectPaymentMethod(payerInfo: PayerInfo, mapper: PaymentMethodMapper): BuyerQrPaymentMethod? {
        // Needs a non-null cvvPaymentsEnabled, then either CVV payments or paymentMethodsEnabled,
        // and at least one payment method. This check makes the `!!` below hold.
        val qrEnabled = payerInfo.cvvPaymentsEnabled != null &&
            (payerInfo.cvvPaymentsEnabled == true || payerInfo.paymentMethodsEnabled) &&
            !payerInfo.paymentMethods.isNullOrEmpty()

        if (!qrEnabled) return null

        val allMethods = mapper.mapToBuyerQrPaymentMethods(payerInfo.paymentMethods!!)
        val cvvPaymentsEnabled = payerInfo.cvvPaymentsEnabled
        // Fetched lazily and at most once, so the tokenization provider is only touched when an
        // ESC check actually runs.
        var smartTokenization: SmartTokenizationEngine? = null

        // Looks up the stored ESC of the card and tracks whether it was found.
        fun hasEsc(method: BuyerQrPaymentMethod): Boolean {
            if (smartTokenization == null) smartTokenization = smartTokenizationProvider.getSmartTokenization()
            val state = (smartTokenization as SmartTokenizationEngine).state
            val esc = state.escApi.getESC(method.id, null, null)
            state.tracker.trackEvent(
                "/has_esc_validation",
                mapOf(
                    "card_id" to (method.id ?: ""),
                    "has_esc" to (esc.length > 0)
                ),
                TrackType.APP,
                AppMonitoringEvents.HAS_ESC_VALIDATION.eventName,
                null
            )
            // An empty ESC counts as not stored. Every card checked sends one tracking event, even
            // those that are later skipped.
            return esc.length > 0
        }

        for (method in allMethods) {
            // Selected account money ("0") not blocked by regulations wins first, even with ESC
            // validation on. Otherwise, with ESC validation the first card with an ESC wins
            // whether or not it is selected. Without it, the first selected method wins.
            if (method.isSelected && method.id == "0" && !method.isRegulationsDisabled) {
                // Selected account money not blocked by regulations: deselect it and use it
                method.isSelected = false
            } else if (escValidationEnabled!!) {
                if (!hasEsc(method)) continue
            } else if (!method.isSelected) {
                continue
            }
            return method
        }

        // Fallback: the first method, unless it is disabled.
        if (cvvPaymentsEnabled != null && !allMethods[0].isDisabled) return allMethods[0]

        return null
    }
}
