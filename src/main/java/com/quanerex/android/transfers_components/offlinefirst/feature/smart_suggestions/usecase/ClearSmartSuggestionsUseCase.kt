/*
 * Accepts a PixHomeRepository only as a plain constructor parameter, so instances keep no
 * reference to it.
 */
package com.quanerex.android.transfers_components.offlinefirst.feature.smart_suggestions.usecase

import com.quanerex.android.transfers_components.offlinefirst.domain.repository.PixHomeRepository

internal class ClearSmartSuggestionsUseCase(repository: PixHomeRepository)
