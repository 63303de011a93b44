/*
 * Keeps the AutosuggestRepository it is constructed with as private state.
 */
package com.quanerex.android.autosuggest.domain.useCases

import com.quanerex.android.autosuggest.domain.repositories.AutosuggestRepository

class SuggestionsUseCase(
    private val repository: AutosuggestRepository
)
