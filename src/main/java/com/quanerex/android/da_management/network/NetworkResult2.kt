/*
 * Two-case result of makeSafeRequest: Success2 holds the untyped body, and Failure holds a
 * TraceableError.
 */
package com.quanerex.android.da_management.network

import com.quanerex.android.da_management.commons.error.TraceableError

sealed class NetworkResult2 {
    class Success2(val value: Any?) : NetworkResult2()
    class Failure(val failure: TraceableError) : NetworkResult2()
}
