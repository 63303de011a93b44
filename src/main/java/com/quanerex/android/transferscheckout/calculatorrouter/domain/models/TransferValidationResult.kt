/*
 * Represents one transfer validation outcome: a failure, a deeplink redirect, or validated account
 * data.
 */
package com.quanerex.android.transferscheckout.calculatorrouter.domain.models

import com.quanerex.android.transferscheckout.calculatorrouter.data.models.TransferAccountData

/**
 * Sealed, so an exhaustive when needs no else branch.
 */
sealed class TransferValidationResult {

    data class Error(val exception: Throwable) : TransferValidationResult()
    data class Redirect(val deeplink: String) : TransferValidationResult()
    data class Success(val transfersAccountData: TransferAccountData) : TransferValidationResult()
}
