/*
 * Returns one of six values for a PaymentActivity, picked by the index fixed at construction, each
 * time the instance is invoked as a function. Nothing is cached here, so every call builds a new
 * object or reads the preference or intent again.
 */
package com.quanerex.android.nfcpayments.payments.presentation.view

import com.quanerex.android.nfcpayments.core.authentication.domain.AuthenticationInputFactory
import com.quanerex.android.nfcpayments.core.authentication.domain.AuthenticationRunnerFactory
import com.quanerex.android.nfcpayments.core.authentication.domain.provider.verifier.PaymentAuthVerifierProvider
import com.quanerex.android.nfcpayments.payments.data.datasource.local.storage.SharedPreferencesStorage
import com.quanerex.android.nfcpayments.payments.presentation.viewmodel.PaymentViewModelFactory

internal class ActivityValueSupplier(
    private val activity: PaymentActivity,
    private val index: Int
) : () -> Any {

    /**
     * Index 2 and the fallback branch read activity.lazyExtra, activity.lazyFlag and
     * activity.paymentTitle at call time. Any index outside 0 to 4, negatives included, builds the
     * view model factory.
     */
    override fun invoke(): Any = when (index) {
        0 -> AuthenticationInputFactory().create(activity)
        1 -> SharedPreferencesStorage(activity.applicationContext).preferences
            .getBoolean("NFC_RESTYLING_FEATURE_FLAG", false)
        2 -> AuthenticationRunnerFactory().create(activity, PaymentAuthVerifierProvider())
            .also { runner -> runner.inputBody = activity.lazyExtra.value }
        3 -> activity.intent?.data?.path.orEmpty()
        // If there is no intent, no data URI or no from parameter, the activity's local class name
        // is returned instead.
        4 -> activity.intent?.data?.getQueryParameter("from")
            ?: activity.localClassName
        else -> PaymentViewModelFactory(
            activity = activity,
            authenticationInput = activity.lazyFlag.value,
            paymentTitle = activity.paymentTitle.value
        )
    }
}
