/*
 * A waiting-state error whose fields are all optional; toString labels it Error, not ErrorState2.
 */
package com.quanerex.android.instore.presentation.viewmodels.waiting

internal data class ErrorState2(
    val throwable: Throwable? = null,
    val statusCode: Int? = null,
    val message: String? = null,
) : WaitingState {
    override fun toString(): String = "Error(throwable=$throwable, statusCode=$statusCode, message=$message)"
}
