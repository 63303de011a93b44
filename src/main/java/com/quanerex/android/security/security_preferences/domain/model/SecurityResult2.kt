/*
 * Outcome type: Success holds any value, even null, while Failure holds an RMError and a reason
 * that defaults to "Failed".
 */
package com.quanerex.android.security.security_preferences.domain.model

import com.quanerex.android.risk_management.riskmanagement.rmModel.RMError

sealed class SecurityResult2 {
    data class Success(val value: Any?) : SecurityResult2()

    data class Failure(
        val error: RMError,
        val reason: String = "Failed"
    ) : SecurityResult2()
}
