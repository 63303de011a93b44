/*
 * Reports whether the payments SDK is initialized, as a payment status. getInstance lazily builds
 * one shared validator whose checker comes from the factory, and performValidation turns that
 * checker's answer into a status with statusOf.
 */
package com.quanerex.android.nfcpayments.core.core.paymentstatus.validation

import android.content.Context
import com.quanerex.android.nfcpayments.core.authentication.user.AuthenticatedUserIdProvider
import com.quanerex.android.nfcpayments.core.authentication.user.UserIdProvider
import com.quanerex.android.nfcpayments.core.core.paymentstatus.model.ValidatorWithSdkDependency
import com.quanerex.android.nfcpayments.core.initialization.checker.InitializationChecker
import com.quanerex.android.nfcpayments.core.initialization.checker.SdkInitializationCheckerFactory
import com.quanerex.android.nfcpayments.core.initialization.checker.SdkInitializationCheckerImpl

/**
 * Validator that checks whether the NFC Payments component has been initialized.
 */
class NfcPaymentsInitializedConstraintValidator(
    initializeChecker: InitializationChecker,
    userAccess: UserIdProvider = AuthenticatedUserIdProvider(),
) : ValidatorWithSdkDependency(
    initializeChecker,
    userAccess
) {

    override val name = "NfcPaymentsInitialized"

    override val description = "is_nfc_payments_initialized"

    /**
     * The checker must be an SdkInitializationCheckerImpl, or this cast throws.
     */
    override suspend fun performValidation() =
        statusOf((initializeChecker as SdkInitializationCheckerImpl).isSdkInitialized())

    companion object {

        // Volatile lets the unlocked first read in getInstance see an instance that another thread
        // has already published.
        @Volatile
        private var instance: NfcPaymentsInitializedConstraintValidator? = null

        /**
         * Gets the singleton instance of [NfcPaymentsInitializedConstraintValidator].
         *
         * @param context The application context.
         * @return The singleton instance of [NfcPaymentsInitializedConstraintValidator].
         */
        fun getInstance(
            context: Context,
        ): NfcPaymentsInitializedConstraintValidator =
            instance ?: synchronized(this) {
                // The second null check inside the lock means two threads that both missed the
                // first check still build only one validator.
                instance ?: NfcPaymentsInitializedConstraintValidator(
                    SdkInitializationCheckerFactory.create(context),
                ).also {
                    // Only the first call's context is used, and later contexts are ignored.
                    instance = it
                }
            }
    }
}
