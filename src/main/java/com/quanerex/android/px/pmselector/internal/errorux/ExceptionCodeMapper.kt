/*
 * Turns a caught exception into a small integer error code by testing its type against four
 * exception classes in order, for reporting failures by number.
 */
package com.quanerex.android.px.pmselector.internal.errorux

import com.quanerex.android.px.pmselector.core.exception.IntegratorSideException
import com.quanerex.android.px.pmselector.core.exception.ServerSideException
import com.quanerex.android.px.pmselector.core.exception.SmartTokenizationException
import com.quanerex.android.px.pmselector.core.exception.TimeoutException

/**
 * Maps an exception to its error code; unknown exceptions share the server-side code.
 */
internal object ExceptionCodeMapper {

    @JvmStatic
    fun toErrorCode(e: Exception): Int {
        // Branches are tested top to bottom and the first match wins, so TimeoutException gives 4,
        // while something like IllegalStateException falls through to 2.
        return when {
            e is IntegratorSideException -> 1
            e is ServerSideException -> 2
            e is SmartTokenizationException -> 3
            e is TimeoutException -> 4
            else -> 2
        }
    }

}
