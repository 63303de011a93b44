package com.quanerex.android.nfcpayments.core.core.paymentstatus

import android.content.Context
import com.quanerex.android.nfcpayments.core.core.paymentstatus.model.ConstraintValidator
import com.quanerex.android.nfcpayments.core.core.paymentstatus.usecase.banking.BankingStatusHolder
import com.quanerex.android.nfcpayments.core.core.paymentstatus.usecase.banking.ConstraintsValidationResult
import com.quanerex.android.nfcpayments.core.core.paymentstatus.validation.CardActiveConstraintValidator
import com.quanerex.android.nfcpayments.core.core.paymentstatus.validation.DefaultCardConstraintValidator
import com.quanerex.android.nfcpayments.core.core.paymentstatus.validation.DefaultTapAndPayConstraintValidator
import com.quanerex.android.nfcpayments.core.core.paymentstatus.validation.DeviceSettingsConstraint
import com.quanerex.android.nfcpayments.core.core.paymentstatus.validation.EnoughPaymentKeysConstraintValidator
import com.quanerex.android.nfcpayments.core.core.paymentstatus.validation.NfcActivatedConstraintValidator
import com.quanerex.android.nfcpayments.core.core.paymentstatus.validation.NfcPaymentsInitializedConstraintValidator
import com.quanerex.android.nfcpayments.core.core.paymentstatus.validation.PaymentKeysExpiryValidator
import com.quanerex.android.nfcpayments.core.core.paymentstatus.validation.RestrictiveTapAndPayValidator
import com.quanerex.android.nfcpayments.core.core.paymentstatus.validation.TapAndPayAllowsToContinueValidator
import com.quanerex.android.nfcpayments.core.core.paymentstatus.validation.TokenReadyValidator
import com.quanerex.android.nfcpayments.core.core.paymentstatus.validation.ValidatorFactory
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

/**
 * Collects all the constraints that must be checked to determine
 * whether the user can proceed with NFC payments.
 *
 * @property constraints The list of constraints that must be met.
 * @property webkitConstraints The list of constraints to be used in the web payment flow.
 */
class PaymentConstraintsListManager(context: Context) {
    private val constraints = arrayListOf<ConstraintValidator>()

    /**
     * Property initializers and init blocks run in declaration order. This block runs before
     * webkitConstraints and allConstraints are assigned, so it must not read them.
     */
    init {
        constraints.addAll(
            listOf(
                NfcPaymentsInitializedConstraintValidator.getInstance(context),
                CardActiveConstraintValidator.getInstance(context),
                DefaultCardConstraintValidator.getInstance(context),
                NfcActivatedConstraintValidator.getInstance(context),
                PaymentKeysExpiryValidator.getInstance(context),
                EnoughPaymentKeysConstraintValidator.getInstance(context),
                TapAndPayAllowsToContinueValidator.getInstance(context),
            ),
        )

        // The flag is read once, at construction, so the extra validator is added or left out for
        // the lifetime of this instance. checkInvalidFilter, by contrast, reads the flag on every
        // call.
        if (BankingStatusHolder.isKeepNiteFFEnabled()) {
            constraints.add(ValidatorFactory.createValidator(context))
        }
    }

    /**
     * List of constraints that need to be validated
     * before moving forward with a webkit payment.
     */
    val webkitConstraints = listOf(
        NfcActivatedConstraintValidator.getInstance(context),
        DefaultTapAndPayConstraintValidator.getInstance(context),
        TokenReadyValidator.getInstance(context),
        RestrictiveTapAndPayValidator.getInstance(context),
    )

    /**
     * List of constraints that need to be validated
     * before moving forward with a webkit action.
     */
    internal val allConstraints = this.webkitConstraints +
        listOf(
            CardActiveConstraintValidator.getInstance(context),
            ValidatorFactory.createValidator(
                context
            ),
            DeviceSettingsConstraint.getInstance(context),
        )

    /**
     * Check if a validator is not satisfied or invalid based on the quick win payment feature flag state.
     *
     * @param validator The validator to check.
     * @return `true` if the validator is not satisfied or invalid, `false` otherwise.
     */
    private suspend fun checkInvalidFilter(
        validator: ConstraintValidator,
    ): Boolean = if (BankingStatusHolder.isKeepNiteFFEnabled()) !validator.checkSatisfied() else validator.isNotSatisfied()

    /**
     * Combines payment constraints from both payment constraints and device settings constraints,
     * and validates them to check if all constraints are satisfied.
     */
    suspend fun combinePaymentWithDeviceConstraintsAndValidate(
        deviceSettingsConstraint: List<ConstraintValidator>,
    ): Boolean {
        // This local shadows the constraints field.
        val constraints = validatePaymentConstraints(deviceSettingsConstraint)
        return constraints.allConstraintsSatisfied
    }

    /**
     *  This method returns the current value of the native payment constraints used in WebKit.
     *  The values are represented as a map where the keys are the descriptions of the constraints
     *  and the values indicate whether each constraint is satisfied.
     */
    suspend fun getPaymentNativeConstraintsState(): Map<String, Boolean> {
        // associate keeps the last value for a repeated key, so two validators with the same
        // description produce one entry.
        return webkitConstraints.associate { it.description to it.isSatisfied() }
    }

    /**
     *  This method returns the current value of the constraints used in WebKit NFC Interop.
     *  The values are represented as a map where the keys are the descriptions of the constraints
     *  and the values indicate whether each constraint is satisfied.
     */
    suspend fun getWebkitConstraints(): Map<String, Boolean> {
        // Entries follow allConstraints order, with the webkit constraints first and the extra
        // ones after.
        return allConstraints.associate { it.description to it.isSatisfied() }
    }

    /**
     *  Returns a boolean value indicating whether the
     *  current state of all validators is satisfied.
     *  If any validator is not satisfied, the method returns false.
     */
    suspend fun paymentConstraintsAreSatisfied(): Boolean {
        // all stops at the first validator that returns false, so validators after it are not
        // evaluated. Order in the list therefore decides which checks run.
        return constraints.all { it.isSatisfied() }
    }

    /**
     *  Returns an object containing the invalid validators, all checked validators and an overall validation result.
     *  If any of the validators report an invalid state, the result has
     *  allConstraintsSatisfied set to false,
     *  If all the validators return valid states, allConstraintsSatisfied is set to true.
     */
    suspend fun validatePaymentConstraints(
        deviceSettingsConstraint: List<ConstraintValidator>,
    ): ConstraintsValidationResult {
        // This builds a new list and leaves the field unchanged. Device constraints are checked
        // after the payment ones. An empty list checks only the payment constraints, and a
        // validator present in both lists is checked twice.
        val constraintsList = (constraints + deviceSettingsConstraint)
        // Unlike paymentConstraintsAreSatisfied, filter evaluates every validator, so the result
        // lists all failing ones and not just the first.
        val invalidConstraints = constraintsList.filter { checkInvalidFilter(it) }

        // allConstraints receives only the failing validators, while constraints receives every
        // validator that was checked.
        return ConstraintsValidationResult(
            allConstraintsSatisfied = invalidConstraints.isEmpty(),
            allConstraints = invalidConstraints,
            constraints = constraintsList,
        )
    }
}
