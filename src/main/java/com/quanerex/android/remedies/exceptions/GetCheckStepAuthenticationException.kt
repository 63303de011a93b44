/*
 * Authentication failure on the check-step screen: the status is fixed to HTTP 403 and the error
 * value comes from the ErrorUXCode authentication entry.
 */
package com.quanerex.android.remedies.exceptions

import com.quanerex.android.remedies.enums.ErrorUXCode
import java.net.HttpURLConnection

class GetCheckStepAuthenticationException (message: String) : IVException(message) {
    override val statusCode: Int
        get() = HttpURLConnection.HTTP_FORBIDDEN
    override val errorValue: String
        get() = ErrorUXCode.CHECK_STEP_API_RESULT_IS_NULL_ERROR_CODE_AUTHENTICATION_ERROR.value
    override val screen: String
        get() = "check_step_activity"

}
