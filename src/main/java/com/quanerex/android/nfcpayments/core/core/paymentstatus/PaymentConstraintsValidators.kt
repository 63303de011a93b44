/*
 * Collects ten constraint validators into one list when the class is constructed. Each validator
 * is fetched through its getInstance factory with the same context. The list is filled once in
 * init, in a fixed order, and callers reach it through the public validators property. The class
 * performs no validation itself.
 */
package com.quanerex.android.nfcpayments.core.core.paymentstatus

import android.content.Context
import com.quanerex.android.nfcpayments.core.core.paymentstatus.model.ConstraintValidator
import com.quanerex.android.nfcpayments.core.core.paymentstatus.validation.CardActiveConstraintValidator
import com.quanerex.android.nfcpayments.core.core.paymentstatus.validation.DefaultCardConstraintValidator
import com.quanerex.android.nfcpayments.core.core.paymentstatus.validation.DefaultTapAndPayConstraintValidator
import com.quanerex.android.nfcpayments.core.core.paymentstatus.validation.EnoughPaymentKeysConstraintValidator
import com.quanerex.android.nfcpayments.core.core.paymentstatus.validation.NfcActivatedConstraintValidator
import com.quanerex.android.nfcpayments.core.core.paymentstatus.validation.NfcPaymentsInitializedConstraintValidator
import com.quanerex.android.nfcpayments.core.core.paymentstatus.validation.PaymentKeysExpiryValidator
import com.quanerex.android.nfcpayments.core.core.paymentstatus.validation.RestrictiveTapAndPayValidator
import com.quanerex.android.nfcpayments.core.core.paymentstatus.validation.TapAndPayAllowsToContinueValidator
import com.quanerex.android.nfcpayments.core.core.paymentstatus.validation.TokenReadyValidator

internal class PaymentConstraintsValidators(context: Context) {

    /**
     * Exposed as a val, but the ArrayList itself stays mutable, so any holder can still add or
     * remove validators after construction.
     */
    val validators = arrayListOf<ConstraintValidator>()

    init {
        validators.apply {
            // Entries are appended in the order written. Anyone iterating validators therefore
            // meets the card-active validator first and the token-ready validator last, with
            // payment-key expiry ahead of the enough-payment-keys check.
            addAll(
                listOf(
                    CardActiveConstraintValidator.getInstance(context),
                    DefaultCardConstraintValidator.getInstance(context),
                    DefaultTapAndPayConstraintValidator.getInstance(context),
                    NfcActivatedConstraintValidator.getInstance(context),
                    NfcPaymentsInitializedConstraintValidator.getInstance(context),
                    PaymentKeysExpiryValidator.getInstance(context),
                    EnoughPaymentKeysConstraintValidator.getInstance(context),
                    RestrictiveTapAndPayValidator.getInstance(context),
                    TapAndPayAllowsToContinueValidator.getInstance(context),
                    TokenReadyValidator.getInstance(context)
                )
            )
        }
    }
}
