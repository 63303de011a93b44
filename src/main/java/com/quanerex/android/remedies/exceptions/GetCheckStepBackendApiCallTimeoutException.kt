/*
 * Check-step backend call timeout with a fixed status code of 231, the timeout ErrorUXCode value
 * and the check_step_activity screen name.
 */
package com.quanerex.android.remedies.exceptions

import com.quanerex.android.remedies.enums.ErrorUXCode

class GetCheckStepBackendApiCallTimeoutException(message: String) : IVException(message) {
    override val statusCode: Int
        get() = 231
    override val errorValue: String
        get() = ErrorUXCode.CHECK_STEP_BACKEND_API_CALL_TIMEOUT_ERROR.value
    override val screen: String
        get() = "check_step_activity"
}
