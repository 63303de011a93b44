package com.quanerex.android.nfcpayments.core.core.paymentstatus.model

import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.nfcpayments.core.authentication.user.UserIdProvider
import com.quanerex.android.nfcpayments.core.core.paymentstatus.model.PaymentStatus.Pending
import com.quanerex.android.nfcpayments.core.initialization.checker.InitializationChecker

/**
 * Base class for any [ConstraintValidator] class that depends on the SDK being initialized
 * and on a user logged in through [AuthenticationFacade]; otherwise its status is [Pending]
 *
 * @hide
 */
abstract class ValidatorWithSdkDependency(
    val initializeChecker: InitializationChecker,
    private val userAccess: UserIdProvider
) : StatusPublisher() {
    override suspend fun validate(): PaymentStatus = safeValidation()

    /**
     * performValidation runs only when the SDK is initialized and a user is logged in. Otherwise
     * the result is Pending, not Unsatisfied, meaning not yet known. Subclasses can rely on both
     * conditions inside performValidation.
     */
    private suspend fun safeValidation(): PaymentStatus {
        val validationResult: PaymentStatus =
            if (initializeChecker.isSDKInitialized() && AuthenticationFacade.isUserLogged()) {
                performValidation()
            } else {
                Pending
            }
        return validationResult
    }

    abstract suspend fun performValidation(): PaymentStatus
}
