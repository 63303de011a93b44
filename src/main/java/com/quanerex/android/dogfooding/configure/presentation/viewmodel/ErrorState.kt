/*
 * Wraps a Failure as a view state; its toString prints it as Error(...).
 */
package com.quanerex.android.dogfooding.configure.presentation.viewmodel

data class ErrorState(
    val failure: Failure,
) : ViewModelContract {
    override fun toString(): String = "Error(failure=$failure)"
}
