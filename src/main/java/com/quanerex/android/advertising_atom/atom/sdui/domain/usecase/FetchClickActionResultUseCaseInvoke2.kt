package com.quanerex.android.advertising_atom.atom.sdui.domain.usecase

import com.quanerex.android.advertising_atom.atom.sdui.domain.model.SDUIComponent
import com.quanerex.android.advertising_atom.atom.sdui.domain.repository.SDUIRepository

/**
 * Fetches the SDUI component behind a click action from the given [url] through the
 * [SDUIRepository]. The fetched component is returned as is.
 */
class FetchClickActionResultUseCase(
    private val repository: SDUIRepository,
) {
    /**
     * No trace span is opened here, unlike FetchSDUIComponentUseCase; repository failures reach
     * the caller unchanged.
     */
    suspend operator fun invoke(url: String): SDUIComponent = repository.fetch(url)
}
