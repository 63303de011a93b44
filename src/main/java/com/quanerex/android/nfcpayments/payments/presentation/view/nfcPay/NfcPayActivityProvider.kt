/*
 * Produces values for the NFC pay activity by route index, reading the activity's intent,
 * authPromptInfo, authentication and origin values as each route needs them.
 */
package com.quanerex.android.nfcpayments.payments.presentation.view.nfcPay

import com.quanerex.android.nfcpayments.core.authentication.domain.AuthenticationInputFactory
import com.quanerex.android.nfcpayments.core.authentication.domain.AuthenticationRunnerFactory
import com.quanerex.android.nfcpayments.core.authentication.domain.AuthenticationContract
import com.quanerex.android.nfcpayments.core.authentication.domain.model.AuthPromptInfo
import com.quanerex.android.nfcpayments.core.authentication.domain.provider.verifier.PaymentAuthVerifierProvider
import com.quanerex.android.nfcpayments.payments.presentation.viewmodel.PaymentViewModelFactory

// Builds one of the activity's lazily created values, selected by routeIndex.
private class NfcPayActivityProvider(
    private val activity: NfcPayActivity,
    private val routeIndex: Int,
) : () -> Any {
    /**
     * Any index outside 0 to 3, including a negative one, builds the view model factory.
     */
    override fun invoke(): Any = when (routeIndex) {
        0 -> {
            AuthenticationInputFactory().create(activity)
        }
        1 -> {
            AuthenticationRunnerFactory().create(
                activity,
                PaymentAuthVerifierProvider()
            ).also { it.input = activity.authPromptInfo.value as AuthPromptInfo }
        }
        2 -> {
            activity.intent?.data?.path ?: ""
        }
        3 -> {
            // Uses the from query parameter when present, otherwise localClassName; for example, a
            // URI ending in ?from=home yields home.
            activity.intent?.data?.getQueryParameter("from") ?: activity.localClassName
        }
        else -> PaymentViewModelFactory(
            activity,
            activity.authentication.value as AuthenticationContract,
            activity.origin.value as String
        )
    }
}
