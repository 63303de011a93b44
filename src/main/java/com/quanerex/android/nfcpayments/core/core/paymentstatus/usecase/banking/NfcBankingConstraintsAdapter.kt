package com.quanerex.android.nfcpayments.core.core.paymentstatus.usecase.banking

import com.quanerex.android.nfcpayments.core.core.paymentstatus.model.ConstraintValidator

/**
 * Adapter that delegates to a banking constraints use case.
 */
class NfcBankingConstraintsAdapter(private val constraintsUseCase: BankingConstraintsUseCase) :
    BankingConstraintsUseCase {
    /**
     * Retrieves device specific constraints.
     *
     * @return MutableSet<ConstraintValidator>.
     */
    override suspend fun getDeviceConstraints(): MutableSet<ConstraintValidator<*>>{
        // Returns the wrapped use case's set as it is, so callers mutating it act on whatever the
        // wrapped use case handed back.
        return constraintsUseCase.getDeviceConstraints()
    }


    /**
     * Retrieves banking specific constraints.
     *
     * @return MutableSet<ConstraintValidator>.
     */
    override suspend fun getBankingConstraints(): MutableSet<ConstraintValidator<*>>{
        return constraintsUseCase.getBankingConstraints()
    }

    /**
     * Validates the banking constraints for the given token state.
     */
    override suspend fun validateBankingConstraints(
        tokenReady: Boolean?,
        expiryDateValid: Boolean?,
        enoughPaymentKeys: Boolean?,
    ): Result<Unit> {

        // The nullable flags are passed through unchanged; no null defaulting happens at this
        // layer.
        return constraintsUseCase.validateBankingConstraints(
            tokenReady,
            expiryDateValid,
            enoughPaymentKeys
        )

    }


    /**
     * Retrieves the validation result for device checks.
     *
     * @return A result including device validation result and constraint validators.
     */
    override suspend fun getDeviceValidationResult(tokenReady: Boolean?, expiryDateValid: Boolean?, enoughPaymentKeys: Boolean?,
    ): Result<PaymentsStatusResult>
    {
        return constraintsUseCase.getDeviceValidationResult(tokenReady,expiryDateValid,enoughPaymentKeys)
    }

    /**
     * Validates the banking constraints first, then returns the combined validation result.
     *
     * @return A result including the combined validation result.
     */
    override suspend fun combineWithDeviceConstraintsAndGetValidationResult(
        tokenReady: Boolean?,
        expiryDateValid: Boolean?,
        enoughPaymentKeys: Boolean?,): Result<PaymentsStatusResult>
    {
        // Always runs before the combined call; its Result is not inspected, so the combined call
        // below runs whatever this returns.
        constraintsUseCase.validateBankingConstraints(
            tokenReady, expiryDateValid, enoughPaymentKeys,
        )

        return constraintsUseCase.combineWithDeviceConstraintsAndGetValidationResult(
            tokenReady,
            expiryDateValid,
            enoughPaymentKeys)
    }
}
