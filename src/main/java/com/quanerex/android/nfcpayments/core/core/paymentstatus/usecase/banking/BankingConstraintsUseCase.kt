package com.quanerex.android.nfcpayments.core.core.paymentstatus.usecase.banking

import com.quanerex.android.nfcpayments.core.core.paymentstatus.model.ConstraintValidator

/**
 * Interface for banking constraints use cases, providing methods for case validation and retrieval.
 */
interface BankingConstraintsUseCase {
    /**
     * Retrieves device specific constraints.
     *
     * @return MutableSet<ConstraintValidator>.
     */
    suspend fun getDeviceConstraints(): MutableSet<ConstraintValidator<*>>

    /**
     * Retrieves banking specific constraints.
     *
     * @return MutableSet<ConstraintValidator>.
     */
    suspend fun getBankingConstraints(): MutableSet<ConstraintValidator<*>>

    /**
     * Validates the banking constraints for the given token state.
     */
    suspend fun validateBankingConstraints(
        tokenReady: Boolean?,
        expiryDateValid: Boolean?,
        enoughPaymentKeys: Boolean?,
    ): Result<Unit>

    /**
     * Retrieves the validation result for device checks.
     *
     * @return A result including device validation result and constraint validators.
     */
    suspend fun getDeviceValidationResult(
        tokenReady: Boolean?,
        expiryDateValid: Boolean?,
        enoughPaymentKeys: Boolean?,
    ): Result<PaymentsStatusResult>

    /**
     * Combines the validation result for device checks with banking checks and returns the result.
     *
     * @return A result including the combined validation result.
     */
    suspend fun combineWithDeviceConstraintsAndGetValidationResult(
        tokenReady: Boolean?,
        expiryDateValid: Boolean?,
        enoughPaymentKeys: Boolean?,
    ): Result<PaymentsStatusResult>
}
