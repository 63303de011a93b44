/*
 * Decides which message and continue state the transfer amount field shows. It copies a
 * TransferAmountRules into instance fields, then walks an ordered list of site, flow and limit
 * checks. The first check that matches picks a handler, which builds a TransferAmountEvent.Field
 * from text on the rules. The handlers and isAmountAboveAvailable read the fields that execute
 * sets, so they give meaningful results only after execute has run for the current rules. The
 * result's type is always set to Amount.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.amount.useCase

import com.google.android.gms.internal.mlkit_vision_common.R3
import com.mercadopago.android.moneyout.commons.utils.isSiteMLM
import com.mercadopago.android.moneyout.commons.utils.isSiteMLC
import com.mercadopago.android.moneyout.commons.utils.isSiteMLA
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.mercadopago.android.moneyout.features.unifiedhub.amount.model.TransferAmountEvent
import com.mercadopago.android.moneyout.features.unifiedhub.amount.model.TransferAmountRules
import com.mercadopago.android.moneyout.features.unifiedhub.transfer.TransferSessionRepository

/**
 * Holds the values from the last execute call as mutable state, so each call replaces what the
 * previous one stored.
 */
class ValidateMoneyAmountUseCase(val transferSessionRepository: TransferSessionRepository) {

    // User selected amount
    var amount: Double = 0.0

    /**
     * Hard ceiling, checked only on MLA and before any other rule; null skips the check.
     */
    var maxLimit: Double? = null

    // Maximum amount allowed
    var maxAllowed: Double = 0.0

    // Minimum amount allowed
    var minAllowed: Double = 0.0

    /**
     * Falls back to maxAllowed when the rules give no cap availability.
     */
    var availableAmount: Double = 0.0

    var customCap: Double? = null

    /**
     * Taken from hasAcceptedOptions; in the MLA branch of onAmountGreaterThanMaxAllowed it decides
     * both the self-account message and whether continuing is allowed.
     */
    var isLimitApplicable: Boolean = true

    var accountNumber: String? = null

    /**
     * Only whether it is null matters here: a non-null value selects the scheduled-limit branches
     * of the multiple destination flow.
     */
    var scheduledLimit: Double? = null

    /**
     * Defaults to 0.0, so with the flag on and no cap limit, any positive amount that reaches the
     * last check counts as above it.
     */
    var limitAmount: Double = 0.0

    suspend fun execute(amount: Double, type: TransferAmountRules): TransferAmountEvent.Field {
        this.amount = amount
        maxLimit = type.amountMaxLimit
        maxAllowed = type.amountMaxLength
        minAllowed = type.amountMinLength
        availableAmount = type.capAvailability ?: maxAllowed
        customCap = type.capCustom
        isLimitApplicable = type.hasAcceptedOptions
        accountNumber = type.identificationNumber
        scheduledLimit = type.scheduleLimitMaxAllowed
        limitAmount = type.capLimit ?: 0.0
        val isFlagEnabled = FeatureFlagChecker.isFeatureEnabled("enable_mlc_calculator_limits", false)
        // True only when the flag is off on MLC; this widens the following over-available check to
        // include MLC.
        val isMLCLimitEnable = !isFlagEnabled && isSiteMLC()
        return when {
            isSiteMLA() && maxLimit?.let { this.amount > it } == true -> onAmountGreaterThanMaxLimit(type)
            // The multi-line condition after this branch reduces to two parts. First, the site is
            // MLM, MLA, or MLC with the flag off. Second, availableAmount < amount <= maxAllowed.
            // Example: on MLM with maxAllowed 1000 and capAvailability 300, an amount of 500
            // matches and gets the daily limit message with continue enabled.
            isSiteMLA() && customCap?.let { this.amount > it } == true -> onAmountGreaterThanCapCustom(type)
            ((!isMLCLimitEnable && isSiteMLM().not() && isSiteMLA().not()) ||
                isAmountAboveAvailable().not() || (this.amount <= maxAllowed).not()).not() -> onAmountGreaterThanAvailable(type)
            // These checks come before the max and min checks, so in the multiple destination flow
            // an amount above availableAmount never reaches those checks.
            transferSessionRepository.isMultiplesDestinationFlow() && availableAmount <= 0 && scheduledLimit != null -> onZeroScheduleLimitCapAvailable(type)
            transferSessionRepository.isMultiplesDestinationFlow() && isAmountAboveAvailable() && scheduledLimit != null -> onAmountGreaterThanScheduledCapAvailable(type)
            transferSessionRepository.isMultiplesDestinationFlow() && isAmountAboveAvailable() -> onAmountGreaterThanAvailable(type)
            // The over-available branch requires amount <= maxAllowed, so amounts above maxAllowed
            // fall through to here unless an MLA limit or a multiple destination check matched
            // first.
            this.amount > maxAllowed -> onAmountGreaterThanMaxAllowed(type)
            this.amount < minAllowed -> onAmountLessThanMinAllowed(type)
            // With the flag on, both of these checks come after the max and min checks, so they
            // only see amounts within range.
            isFlagEnabled && isAmountAboveAvailable() -> onAmountGreaterThanMaxAllowedMLC(type)
            isFlagEnabled && (this.amount > limitAmount) -> onAmountGreaterThanScheduledCapAvailableMLC(type)
            else -> onValidAmount(type)
        }.copy(type = TransferAmountEvent.Field.Type.Amount)
    }

    /**
     * Strict comparison: an amount equal to availableAmount is not above it.
     */
    fun isAmountAboveAvailable() = amount > availableAmount

    suspend fun onAmountGreaterThanAvailable(type: TransferAmountRules) = TransferAmountEvent.Field(
        showDisclaimer = false,
        infoMessage = type.getDailyLimitMessage(),
        link = type.getOtherDateMessage(),
        isEnableContinue = true
    )

    suspend fun onAmountGreaterThanCapCustom(type: TransferAmountRules) = TransferAmountEvent.Field(
        showDisclaimer = false,
        infoMessage = type.getCapCustomExceededTitle(),
        link = type.getCapCustomExceededSubtitle(),
        isEnableContinue = false
    )

    /**
     * Reached from execute only when amount > maxAllowed. The MLM and MLA branches that test
     * amount <= availableAmount can therefore match only when capAvailability was set above
     * maxAllowed.
     */
    suspend fun onAmountGreaterThanMaxAllowed(type: TransferAmountRules): TransferAmountEvent.Field = when {
        transferSessionRepository.isMultiplesDestinationFlow() -> {
            // Here a set scheduledLimit makes an over-maximum amount count as valid.
            if (scheduledLimit != null) {
                onValidAmount(type)
            } else {
                TransferAmountEvent.Field(
                    showDisclaimer = false,
                    infoMessage = type.getDisclaimer(),
                    link = type.getOtherDateMessage(),
                    isEnableContinue = true
                )
            }
        }
        isSiteMLM() && amount <= availableAmount -> onValidAmount(type)
        isSiteMLM() -> TransferAmountEvent.Field(
            showDisclaimer = false,
            infoMessage = type.getDailyLimitMessage(),
            link = type.getBalanceAndCapExceededMessage()
        )
        isSiteMLC() -> TransferAmountEvent.Field(
            showDisclaimer = false,
            infoMessage = type.getScheduleAvailableTitle()
        )
        isSiteMLA() && isAmountAboveAvailable() -> TransferAmountEvent.Field(
            showDisclaimer = false,
            infoMessage = type.getDailyLimitMessage(),
            link = type.getAmountAndLimitMessage()
        )
        isSiteMLA() && amount <= availableAmount -> {
            // Transfer to the account matching the rules' identification number
            val isSelfAccount = isLimitApplicable &&
                TransferSessionRepository.bankAccount?.identification?.number == accountNumber
            // The == comparison is null-safe. If both the stored bank account number and
            // accountNumber are null, the account counts as matching, as long as isLimitApplicable
            // is true.
            if (isSelfAccount) {
                TransferAmountEvent.Field(
                    showDisclaimer = false,
                    infoMessage = type.getInsufficientFundsError(),
                    link = type.getSelfAccountDisclaimer()
                )
            } else {
                // Here isLimitApplicable alone decides the result. True shows the disclaimer with
                // an empty message and allows continuing; false shows the schedule title and
                // blocks continuing.
                val enableContinue = isLimitApplicable
                TransferAmountEvent.Field(
                    showDisclaimer = isLimitApplicable,
                    infoMessage = if (!isLimitApplicable) type.getScheduleAvailableTitle() else "",
                    isEnableContinue = enableContinue
                )
            }
        }
        else -> TransferAmountEvent.Field(
            showDisclaimer = false,
            infoMessage = type.getAmountMaxLengthError()
        )
    }

    suspend fun onAmountGreaterThanMaxAllowedMLC(type: TransferAmountRules): TransferAmountEvent.Field = TransferAmountEvent.Field(
        showDisclaimer = false,
        infoMessage = type.getOtherDateMaxTitle(),
        link = type.getDailyLimitMaxSubtitle(),
        isEnableContinue = true
    )

    suspend fun onAmountGreaterThanMaxLimit(type: TransferAmountRules) = TransferAmountEvent.Field(
        showDisclaimer = false,
        infoMessage = type.getMaxAmountExceededMessage()
    )

    /**
     * Blocks continuing when the multiple destination amount exceeds availability under a
     * scheduled limit.
     */
    suspend fun onAmountGreaterThanScheduledCapAvailable(type: TransferAmountRules) = TransferAmountEvent.Field(
        showDisclaimer = false,
        infoMessage = type.getScheduledLimitError(),
        isEnableContinue = false
    )

    suspend fun onAmountGreaterThanScheduledCapAvailableMLC(type: TransferAmountRules) = TransferAmountEvent.Field(
        showDisclaimer = false,
        infoMessage = type.getOtherDateCapTitle(),
        link = type.getDailyLimitCapSubtitle(),
        isEnableContinue = true
    )

    suspend fun onAmountLessThanMinAllowed(type: TransferAmountRules) = TransferAmountEvent.Field(
        showDisclaimer = false,
        infoMessage = type.getAmountMinLengthError()
    )

    suspend fun onValidAmount(type: TransferAmountRules) = TransferAmountEvent.Field(
        showDisclaimer = true,
        infoMessage = type.getDisclaimer(),
        isEnableContinue = true
    )

    /**
     * Used when the multiple destination flow has a scheduled limit but availableAmount is zero or
     * below; it blocks continuing.
     */
    suspend fun onZeroScheduleLimitCapAvailable(type: TransferAmountRules) = TransferAmountEvent.Field(
        showDisclaimer = false,
        infoMessage = type.getScheduledZeroLimitError(),
        isEnableContinue = false
    )
}
