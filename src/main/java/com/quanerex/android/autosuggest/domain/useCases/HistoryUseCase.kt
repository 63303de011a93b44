/*
 * Holds an AutosuggestRepository reference but declares no members or behaviour yet.
 */
package com.quanerex.android.autosuggest.domain.useCases

import com.quanerex.android.autosuggest.domain.repositories.AutosuggestRepository

class HistoryUseCase(private val repository: AutosuggestRepository) {
}
