/*
 * Marks one of two outcomes, SUCCESS or FAILURE, carrying no data.
 */
package com.quanerex.android.login.challenges

internal enum class LoginIdentificationHandlerPath {
    SUCCESS,
    FAILURE
}
