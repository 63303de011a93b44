/*
 * Actions sent to the CVV screen; UpdateInputValue carries the current input length.
 */
package com.quanerex.android.smarttokenization.presentation.viewmodel

sealed class UiAction {

    data class UpdateInputValue(val length: Int): UiAction()
}
