/*
 * Sorts load failures into three kinds: one shared network failure, a server error with a code and
 * optional message, or any other throwable.
 */
package com.quanerex.android.dogfooding.configure.presentation.viewmodel

sealed class Failure {
    class NetworkFailure private constructor() : Failure() {
        companion object {
            val instance = NetworkFailure()
        }
    }
    data class ServerError(val code: Int, val message: String?) : Failure()
    data class UnknownError(val throwable: Throwable) : Failure()
}
