/*
 * Check-step backend call error with a fixed status code of 230, the matching ErrorUXCode value
 * and the check_step_activity screen.
 */
package com.quanerex.android.remedies.exceptions

import com.quanerex.android.remedies.enums.ErrorUXCode

class GetCheckStepBackendApiCallErrorException(message: String) : IVException(message) {
    override val statusCode: Int
        get() = 230
    override val errorValue: String
        get() = ErrorUXCode.CHECK_STEP_BACKEND_API_CALL_ERROR.value
    override val screen: String
        get() = "check_step_activity"
}
