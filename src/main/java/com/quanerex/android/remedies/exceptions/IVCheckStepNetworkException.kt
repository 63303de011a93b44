/*
 * Network exception where the caller names the screen; the error value "99" and status 500 are
 * fixed.
 */
package com.quanerex.android.remedies.exceptions

class IVCheckStepNetworkException(
    message: String,
    override val screen: String
) :
    IVException(message) {
    override val errorValue: String
        get() = "99"
    override val statusCode: Int
        get() = 500
}
