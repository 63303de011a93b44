/*
 * Keeps a PixHomeRepository in a private read-only property; the class is internal, so only its
 * module can construct it.
 */
package com.quanerex.android.transfers_components.offlinefirst.feature.smart_suggestions.usecase

import com.quanerex.android.transfers_components.offlinefirst.domain.repository.PixHomeRepository

internal class ObserveSmartSuggestionsUseCase(private val repository: PixHomeRepository)
