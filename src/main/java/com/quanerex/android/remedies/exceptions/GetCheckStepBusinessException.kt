/*
 * Business-rule failure on the check-step screen; the caller sets the error value and status code.
 */
package com.quanerex.android.remedies.exceptions

class GetCheckStepBusinessException(
    message: String,
    override val errorValue: String,
    override val statusCode: Int
) : IVException(message) {
    override val screen: String
        get() = "check_step_activity"
}
