/*
 * Checks a list of feature constraints in order and reports whether all are enabled. It returns
 * Stop when every constraint is enabled and Continue at the first one that is not; both results
 * are tagged FEATURE_CONSTRAINT_VERIFICATION.
 */
package com.quanerex.android.nfcpayments.core.initialization.usecase.process

import com.quanerex.android.commons.logging.Log
import com.quanerex.android.nfcpayments.core.core.featureconstraint.FeatureConstraint
import com.quanerex.android.nfcpayments.core.initialization.usecase.domain.InitializationResult2
import com.quanerex.android.nfcpayments.core.initialization.usecase.domain.InitializationUseCase
import com.quanerex.android.nfcpayments.core.initialization.usecase.domain.SdkInitProcess

class FeatureConstraintProcess(
    constraintList: List<FeatureConstraint>
) : InitializationUseCase {

    companion object {}

    private val constraints = constraintList

    override suspend fun execute(): InitializationResult2 {
        // Starts as Stop, so an empty constraint list yields Stop.
        var result: InitializationResult2 = InitializationResult2.Stop(SdkInitProcess.FEATURE_CONSTRAINT_VERIFICATION)
        for (constraint in constraints) {
            if (!constraint.isEnabled()) {
                Log.debug("NFC INIT :: FEATURE_CONSTRAINT_VERIFICATION :: constraint not satisfied :: ")
                result = InitializationResult2.Continue(SdkInitProcess.FEATURE_CONSTRAINT_VERIFICATION)
                // Breaks on the first disabled constraint, so later ones are never evaluated. For
                // example, with five constraints and the second disabled, only two isEnabled calls
                // run.
                break
            }
        }
        return result
    }
}
