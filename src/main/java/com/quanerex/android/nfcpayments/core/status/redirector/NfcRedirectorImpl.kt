/*
 * Decides which deeplink, if any, the NFC payments flow opens next and keeps it in redirectUrl.
 * updateNextDirection returns early unless NFC payments and HCE are both supported, then lets
 * checkIfReplenishmentIsNeeded set an offline out-of-payment link. Only if that leaves redirectUrl
 * null does it read the per-user first-use flag and possibly set the informative-screen link.
 */
package com.quanerex.android.nfcpayments.core.status.redirector

import android.content.Context
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.nfcpayments.core.core.NfcDeviceSupport
import com.quanerex.android.nfcpayments.core.core.paymentstatus.usecase.banking.BankingConstraintsUseCase
import com.quanerex.android.nfcpayments.core.core.paymentstatus.usecase.payments.FirstUsePaymentProvider
import com.quanerex.android.nfcpayments.core.utils.NetworkUtils

/**
 * Implementation of the NFC redirector that decides which deeplink, if any,
 * the NFC payments flow should redirect to next.
 */
class NfcRedirectorImpl(
    private val context: Context,
    private val nfcConstraints: BankingConstraintsUseCase,
) : StatusRedirector {
    /**
     * Null means no redirect; an early return from updateNextDirection leaves the previous value
     * untouched.
     */
    var redirectUrl: String? = null

    private suspend fun checkIfReplenishmentIsNeeded() {
        val deviceConstraintsValid = nfcConstraints.getDeviceConstraints()
        val isNetworkAvailable = NetworkUtils.isNetworkAvailable(context)

        // Banking constraints are only read when device constraints hold and the network is down;
        // in every other case the result is cleared.
        if (!deviceConstraintsValid || isNetworkAvailable) {
            redirectUrl = null
            return
        }

        val bankingConstraintsValid = nfcConstraints.getBankingConstraints()
        if (!bankingConstraintsValid) {
            redirectUrl = "mercadopago://nfc-payments/andes-feedback?type=offline_out_of_payment"
        } else {
            redirectUrl = null
        }
    }

    suspend fun updateNextDirection() {
        // Guard: Platform and HCE checks first
        if (!NfcDeviceSupport.isNfcPaymentsEnabled(context) || !NfcDeviceSupport.isHceSupported(context)
        ) {
            return
        }

        checkIfReplenishmentIsNeeded()

        val flow = FirstUsePaymentProvider.createFirstUsePayment(context)
        if (redirectUrl == null) {
            // Per-user flag stored once the first payment has been made
            val userId = AuthenticationFacade.getUserId()
            // Without a user id the flag stays false, so no informative-screen redirect is set.
            var hasFirstUsePayment = false
            if (userId != null) {
                val key = "first_use_payment_flag_" + userId
                hasFirstUsePayment = flow.preferences.getBoolean(key, false)
            }
            if (hasFirstUsePayment) {
                redirectUrl = "mercadopago://nfc-payments/informative-screen?from=nfc_payment_flow"
            }
        }
    }

    companion object {
        private const val stableVersion = 0
    }
}
