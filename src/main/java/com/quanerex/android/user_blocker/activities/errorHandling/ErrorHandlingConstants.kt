/*
 * Holds one companion constant, DEFAULT_VALUE, fixed at zero for error-handling code.
 */
package com.quanerex.android.user_blocker.activities.errorHandling

class ErrorHandlingConstants {
    companion object {
        const val DEFAULT_VALUE: Int = 0
    }
}
