/*
 * Models the screen as exactly one of three states: empty, ready, or an error that carries the
 * exception behind it.
 */
package com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.domain.model

sealed class PixHomeState : PixHomeBaseState {

    object EmptyState : PixHomeState()
    object ReadyState : PixHomeState()
    data class ErrorState(val failure: Exception) : PixHomeState() {
        override fun toString(): String {
            return "Error(failure=$failure)"
        }
    }
}
