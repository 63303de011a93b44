/*
 * States the CVV screen observes: setup with its config, whether the input is complete, the
 * tokenization outcome wrapped as a Result, and abort.
 */
package com.quanerex.android.smarttokenization.presentation.viewmodel

import com.quanerex.android.smarttokenization.core.model.CardToken
import com.quanerex.android.smarttokenization.core.model.securitycode.SecurityCodeConfig

sealed class UiState {

    data class LoadScreen(val securityCodeConfig: SecurityCodeConfig): UiState()
    data class FilledInput(val filled: Boolean): UiState()
    data class TokenizationResult(val resultCardToken: Result<CardToken>): UiState()
    object Abort: UiState()
}
