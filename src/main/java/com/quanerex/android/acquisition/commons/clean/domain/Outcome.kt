/*
 * Holds either success data or a Failure.
 */
package com.quanerex.android.acquisition.commons.clean.domain

sealed class Outcome {
    data class Success(val data: Any) : Outcome()
    data class Error(val failure: Failure) : Outcome()
}
