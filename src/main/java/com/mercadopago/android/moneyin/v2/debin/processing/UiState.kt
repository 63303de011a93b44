/*
 * Sealed set of screen states; texts may be null.
 */
package com.mercadopago.android.moneyin.v2.debin.processing

sealed class UiState {
    object EmptyUiState : UiState()
    data class ShowInfoUiState(val texts: Map<String, String>?) : UiState()
    /**
     * Pairs the thrown error with an integer code.
     */
    data class ShowErrorUiState(val error: Throwable, val code: Int) : UiState()
    object InitialUiState : UiState()
}
