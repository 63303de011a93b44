/*
 * States of one card verification: Idle before anything starts, InProgress, Success with an
 * optional Boolean, or Failure wrapping the SDK failure.
 */
package com.quanerex.android.nfcpushprovisioning.core.card.verification.model

import com.quanerex.android.nfcpushprovisioning.core.base.model.OperationResult

internal sealed class VerificationState {

    object Idle : VerificationState()

    object InProgress : VerificationState()

    class Success(private val result: Boolean?) : VerificationState()

    class Failure(val error: OperationResult.Failure) : VerificationState()
}
