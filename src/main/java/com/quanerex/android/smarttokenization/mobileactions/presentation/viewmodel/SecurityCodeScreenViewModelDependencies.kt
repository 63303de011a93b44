package com.quanerex.android.smarttokenization.mobileactions.presentation.viewmodel

import com.quanerex.android.smarttokenization.core.EscEngine
import com.quanerex.android.smarttokenization.core.track.Tracker2
import com.quanerex.android.smarttokenization.mobileactions.domain.CardTokenizer

/**
 * Both use cases share the CardTokenizer type, so swapping them in positional arguments still
 * compiles.
 */
data class SecurityCodeScreenViewModelDependencies(
    val tokenizeUseCase: CardTokenizer,
    val clearEscCapUseCase: CardTokenizer,
    val escEngine: EscEngine,
    val tracker: Tracker2,
)
