/*
 * Converts the integration-layer difference validation into the domain model of the same name,
 * copying the amounts and the message unchanged and mapping each button target to its same-named
 * constant.
 */
package com.quanerex.android.amountscreen.integration.model.configuration

import com.quanerex.android.amountscreen.model.configuration.DifferenceValidation as ScoDifferenceValidation

fun DifferenceValidation.toDomainModel(): ScoDifferenceValidation = ScoDifferenceValidation(
    minAmount = minAmount,
    maxAmount = maxAmount,
    buttonTarget = when (buttonTarget) {
        DifferenceValidation.ButtonTarget.PRIMARY -> ScoDifferenceValidation.ButtonTarget.PRIMARY
        DifferenceValidation.ButtonTarget.SECONDARY -> ScoDifferenceValidation.ButtonTarget.SECONDARY
        DifferenceValidation.ButtonTarget.BOTH -> ScoDifferenceValidation.ButtonTarget.BOTH
    },
    errorMessage = errorMessage
)
